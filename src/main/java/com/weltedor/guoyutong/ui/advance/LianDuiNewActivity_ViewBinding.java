/*
 * Binds LianDuiNewActivity's back button, counter text and fragment container into its fields, and
 * makes a click on the back button call onViewClicked(). The constructor fails if a required id is
 * missing or has the wrong type. unbind clears the fields and the listener and may run only once.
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

public class LianDuiNewActivity_ViewBinding implements Unbinder {
  private LianDuiNewActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the back button.
   */
  private View leftBtnView;

  @UiThread
  public LianDuiNewActivity_ViewBinding(LianDuiNewActivity target) {
    // Given only an activity, views are searched from its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LianDuiNewActivity_ViewBinding(final LianDuiNewActivity target, View source) {
    this.target = target;

    View view;
    // Found once as a View because it serves both the leftBtn field and the click listener; this
    // message is used in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.hearingTv = Utils.findRequiredViewAsType(source, R.id.hearing_tv, "field 'hearingTv'", TextView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianDuiNewActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.hearingTv = null;
    target.fragment = null;

    // Removing the listener stops a late click from reaching the released activity.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
  }
}
