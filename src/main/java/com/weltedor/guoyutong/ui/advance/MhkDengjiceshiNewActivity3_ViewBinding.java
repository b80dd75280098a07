/*
 * Binds MhkDengjiceshiNewActivity3's views by ID onto its package-visible fields and routes taps
 * on the left button to onViewClicked through a debouncing listener; unbind reverses all of this.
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

public class MhkDengjiceshiNewActivity3_ViewBinding implements Unbinder {
  private MhkDengjiceshiNewActivity3 target;

  private View leftBtnView;

  @UiThread
  public MhkDengjiceshiNewActivity3_ViewBinding(MhkDengjiceshiNewActivity3 target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MhkDengjiceshiNewActivity3_ViewBinding(final MhkDengjiceshiNewActivity3 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing from the layout. The view is kept in
    // leftBtnView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    leftBtnView = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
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
    MhkDengjiceshiNewActivity3 target = this.target;
    // A second unbind fails here because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.hearingTv = null;
    target.fragment = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
  }
}
