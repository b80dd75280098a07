/*
 * Connects MhkDengjiceshiNewActivity2's left_btn, hearing_tv and fragment fields to views found
 * under a source view, and routes left_btn clicks to onViewClicked through a
 * DebouncingOnClickListener. unbind clears those fields and the click listener; a second call
 * throws IllegalStateException.
 */
package com.weltedor.guoyutong.ui.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class MhkDengjiceshiNewActivity2_ViewBinding implements Unbinder {
  private MhkDengjiceshiNewActivity2 target;

  private View view2131296820;

  @UiThread
  public MhkDengjiceshiNewActivity2_ViewBinding(MhkDengjiceshiNewActivity2 target) {
    // Uses the window's decor view as the source, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MhkDengjiceshiNewActivity2_ViewBinding(final MhkDengjiceshiNewActivity2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no left_btn.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    // The view is kept so that unbind can remove the listener from the same view.
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.hearingTv = Utils.findRequiredViewAsType(source, R.id.hearing_tv, "field 'hearingTv'", TextView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MhkDengjiceshiNewActivity2 target = this.target;
    // A null target means unbind already ran, so calling it twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.hearingTv = null;
    target.fragment = null;

    view2131296820.setOnClickListener(null);
    view2131296820 = null;
  }
}
