/*
 * Connects LearnCourseActivity's annotated view fields and click handler to its layout. The
 * constructor looks up each required view by id, casts it to the field's type, and routes clicks
 * on the back icon and the challenge button to onViewClicked through debouncing listeners. unbind
 * reverses this by nulling the fields and detaching the listeners, and can succeed only once.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class LearnCourseActivity_ViewBinding implements Unbinder {
  private LearnCourseActivity target;

  private View ivBackView;

  private View btnChuangGuanView;

  @UiThread
  public LearnCourseActivity_ViewBinding(LearnCourseActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnCourseActivity_ViewBinding(final LearnCourseActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when a required view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept so that unbind can detach its click listener later.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_chuang_guan, "field 'btnChuangGuan' and method 'onViewClicked'");
    target.btnChuangGuan = Utils.castView(view, R.id.btn_chuang_guan, "field 'btnChuangGuan'", Button.class);
    btnChuangGuanView = view;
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
    LearnCourseActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvJinbi = null;
    target.rvCourse = null;
    target.btnChuangGuan = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnChuangGuanView.setOnClickListener(null);
    btnChuangGuanView = null;
  }
}
