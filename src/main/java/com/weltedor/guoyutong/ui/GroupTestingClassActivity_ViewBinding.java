/*
 * Binds GroupTestingClassActivity's container, progress bar and three image buttons by id. Clicks
 * on the left, right and zanting_img buttons go to its onViewClicked. The three clickable views
 * are also held here, so unbind can detach their listeners after the activity's own fields are
 * cleared. unbind runs once; a second call throws.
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

public class GroupTestingClassActivity_ViewBinding implements Unbinder {
  private GroupTestingClassActivity target;

  private View leftBtnView;

  private View rightBtnView;

  private View zantingImgView;

  @UiThread
  public GroupTestingClassActivity_ViewBinding(GroupTestingClassActivity target) {
    // Looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupTestingClassActivity_ViewBinding(final GroupTestingClassActivity target, View source) {
    this.target = target;

    View view;
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    // The description names both the field and the method, so a missing left_btn is reported
    // against both uses.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    leftBtnView = view;
    // All three buttons share onViewClicked, which receives the tapped view so it can tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zanting_img, "field 'zantingImg' and method 'onViewClicked'");
    target.zantingImg = Utils.castView(view, R.id.zanting_img, "field 'zantingImg'", ImageView.class);
    zantingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupTestingClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeat unbind fail at the check above.
    this.target = null;

    target.fragment = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.zantingImg = null;
    target.progressBar = null;

    // Listeners are removed through the saved views because the activity's fields were just set to
    // null.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    zantingImgView.setOnClickListener(null);
    zantingImgView = null;
  }
}
