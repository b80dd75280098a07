/*
 * Binds the activity's container, progress bar and three image views by id, and throws if any of
 * them is missing. It routes clicks on the left button, right button and pause image to the
 * activity's single onViewClicked, which switches on the view id. unbind clears every bound field
 * and listener, and it may run only once.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ZhiNengClassPart2Activity_ViewBinding implements Unbinder {
  private ZhiNengClassPart2Activity target;

  private View leftBtnView;

  private View rightBtnView;

  private View zantingImgView;

  @UiThread
  public ZhiNengClassPart2Activity_ViewBinding(ZhiNengClassPart2Activity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiNengClassPart2Activity_ViewBinding(final ZhiNengClassPart2Activity target, View source) {
    this.target = target;

    View view;
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    // Each clickable view is kept in a field so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    leftBtnView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zanting_img, "field 'zantingImg' and method 'onViewClicked'");
    target.zantingImg = Utils.castView(view, R.id.zanting_img, "field 'zantingImg'", ImageView.class);
    zantingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiNengClassPart2Activity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.zantingImg = null;
    target.progressBar = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // classes.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    zantingImgView.setOnClickListener(null);
    zantingImgView = null;
  }
}
