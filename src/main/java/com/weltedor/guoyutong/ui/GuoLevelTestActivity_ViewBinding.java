/*
 * Connects GuoLevelTestActivity's annotated fields and click handler to the views of a layout and
 * later detaches them. The constructor finds each id in the source view, casts it to the field's
 * type and stores it on the target; for the three clickable ids it keeps the view and installs a
 * listener that forwards to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class GuoLevelTestActivity_ViewBinding implements Unbinder {
  private GuoLevelTestActivity target;

  private View rlBackView;

  private View guoLecelStartBtnView;

  private View guoLecelLookBtnView;

  @UiThread
  public GuoLevelTestActivity_ViewBinding(GuoLevelTestActivity target) {
    // Uses the window's decor view as root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuoLevelTestActivity_ViewBinding(final GuoLevelTestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guo_lecel_start_btn, "field 'guoLecelStartBtn' and method 'onViewClicked'");
    target.guoLecelStartBtn = Utils.castView(view, R.id.guo_lecel_start_btn, "field 'guoLecelStartBtn'", Button.class);
    guoLecelStartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text view has no click handler, so it is only found and cast.
    target.guoLecelNumTv = Utils.findRequiredViewAsType(source, R.id.guo_lecel_num_tv, "field 'guoLecelNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guo_lecel_look_btn, "field 'guoLecelLookBtn' and method 'onViewClicked'");
    target.guoLecelLookBtn = Utils.castView(view, R.id.guo_lecel_look_btn, "field 'guoLecelLookBtn'", TextView.class);
    guoLecelLookBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuoLevelTestActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.guoLecelStartBtn = null;
    target.guoLecelNumTv = null;
    target.guoLecelLookBtn = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    guoLecelStartBtnView.setOnClickListener(null);
    guoLecelStartBtnView = null;
    guoLecelLookBtnView.setOnClickListener(null);
    guoLecelLookBtnView = null;
  }
}
