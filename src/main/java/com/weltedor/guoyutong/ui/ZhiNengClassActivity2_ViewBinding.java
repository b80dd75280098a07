/*
 * Connects ZhiNengClassActivity2's annotated fields to views in its layout and sends clicks on the
 * two arrows and the pause icon to onViewClicked. The constructor looks up each view by id and
 * fails with an exception naming the field if a view is missing or has the wrong type. unbind
 * undoes all of this exactly once, clearing the fields and the listeners.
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

public class ZhiNengClassActivity2_ViewBinding implements Unbinder {
  private ZhiNengClassActivity2 target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View leftBtnView;

  private View rightBtnView;

  private View zantingImgView;

  @UiThread
  public ZhiNengClassActivity2_ViewBinding(ZhiNengClassActivity2 target) {
    // For an activity, the search for views starts at its window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiNengClassActivity2_ViewBinding(final ZhiNengClassActivity2 target, View source) {
    this.target = target;

    View view;
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    // The description string is used only in the exception message if the view cannot be found.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    leftBtnView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // quick double tap calls onViewClicked once.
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
    ZhiNengClassActivity2 target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.zantingImg = null;
    target.progressBar = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    zantingImgView.setOnClickListener(null);
    zantingImgView = null;
  }
}
