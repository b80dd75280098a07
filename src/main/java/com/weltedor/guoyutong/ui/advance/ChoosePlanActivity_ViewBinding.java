/*
 * Finds the back row and the plan RecyclerView in ChoosePlanActivity's layout and sends the back
 * row's clicks to onViewClicked. A missing or wrongly typed view throws during construction.
 * unbind clears both fields and the back row's listener, and throws if called a second time.
 */
package com.weltedor.guoyutong.ui.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ChoosePlanActivity_ViewBinding implements Unbinder {
  private ChoosePlanActivity target;

  /**
   * Held only so unbind can detach the back row's click listener after the activity fields are
   * cleared.
   */
  private View rlBackView;

  @UiThread
  public ChoosePlanActivity_ViewBinding(ChoosePlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePlanActivity_ViewBinding(final ChoosePlanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.xuanTaocanRv = Utils.findRequiredViewAsType(source, R.id.xuan_taocan_rv, "field 'xuanTaocanRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.xuanTaocanRv = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
