/*
 * Binds MyCourseActivity's fields to views in its layout and routes clicks on the back and
 * completed-filter views to onViewClicked. The constructor finds each required view, casts it to
 * the field's type, and keeps the two clickable views so that unbind can detach their listeners.
 * unbind then clears every bound field and may run only once.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.guoyutong.R;

public class MyCourseActivity_ViewBinding implements Unbinder {
  private MyCourseActivity target;

  private View rlBackView;
  private View tvYiwanchengView;

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    // When no source view is given, the lookup runs against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while the previous one is
    // still being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMyCourse = Utils.findRequiredViewAsType(source, R.id.rv_my_course, "field 'rvMyCourse'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yiwancheng, "field 'tvYiwancheng' and method 'onViewClicked'");
    target.tvYiwancheng = Utils.castView(view, R.id.tv_yiwancheng, "field 'tvYiwancheng'", TextView.class);
    tvYiwanchengView = view;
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
    MyCourseActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rvMyCourse = null;
    target.refreshLayout = null;
    target.tvTitle = null;
    target.tvYiwancheng = null;

    // Removing the listeners drops their references to the activity along with the held views.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvYiwanchengView.setOnClickListener(null);
    tvYiwanchengView = null;
  }
}
