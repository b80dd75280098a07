/*
 * Connects MineMedalActivity's @BindView fields and its onViewClicked handler to views by id, then
 * undoes all of it in unbind. Every view it looks up is required. The five clickable ones (back,
 * WeChat, friend circle, QQ and QQ zone) each get a debouncing listener that forwards to
 * onViewClicked. References to those five views are kept so unbind can remove their listeners
 * after nulling the activity's fields.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class MineMedalActivity_ViewBinding implements Unbinder {
  private MineMedalActivity target;

  /**
   * These view references are kept only so unbind can detach the click listeners set in the
   * constructor.
   */
  private View medalBackView;
  private View wechatView;
  private View friendCircleView;
  private View qqView;
  private View qqZoneView;

  /**
   * Uses the activity's decor view as the root for every lookup.
   */
  @UiThread
  public MineMedalActivity_ViewBinding(MineMedalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first required id missing from the layout stops binding with an
   * exception.
   */
  @UiThread
  public MineMedalActivity_ViewBinding(final MineMedalActivity target, View source) {
    this.target = target;

    View view;
    // medal_back is both a field and a click target, so it is looked up once and then cast, with a
    // description naming both uses.
    view = Utils.findRequiredView(source, R.id.medal_back, "field 'medalBack' and method 'onViewClicked'");
    target.medalBack = Utils.castView(view, R.id.medal_back, "field 'medalBack'", ImageView.class);
    medalBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled and re-enabled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.medalTitleText = Utils.findRequiredViewAsType(source, R.id.medal_title_text, "field 'medalTitleText'", TextView.class);
    target.medalTopTv = Utils.findRequiredViewAsType(source, R.id.medal_top_tv, "field 'medalTopTv'", TextView.class);
    target.medalTopTv2 = Utils.findRequiredViewAsType(source, R.id.medal_top_tv2, "field 'medalTopTv2'", TextView.class);
    target.medalTypeImg = Utils.findRequiredViewAsType(source, R.id.medal_type_img, "field 'medalTypeImg'", ImageView.class);
    target.medalMiddleImg = Utils.findRequiredViewAsType(source, R.id.medal_middle_img, "field 'medalMiddleImg'", ImageView.class);
    target.medalHeadImg = Utils.findRequiredViewAsType(source, R.id.medal_head_img, "field 'medalHeadImg'", ImageView.class);
    target.medalPorsenName = Utils.findRequiredViewAsType(source, R.id.medal_porsen_name, "field 'medalPorsenName'", TextView.class);
    target.medalPorsenContent = Utils.findRequiredViewAsType(source, R.id.medal_porsen_content, "field 'medalPorsenContent'", TextView.class);
    target.llShareview = Utils.findRequiredViewAsType(source, R.id.rl_shareview, "field 'llShareview'", RelativeLayout.class);
    // The share icons have no fields. They are looked up only to attach the listener, and the same
    // local view variable is reused for each one.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_friend_circle, "method 'onViewClicked'");
    friendCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_zone, "method 'onViewClicked'");
    qqZoneView = view;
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
    MineMedalActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed. After this point the activity's view fields
    // must not be used.
    target.medalBack = null;
    target.medalTitleText = null;
    target.medalTopTv = null;
    target.medalTopTv2 = null;
    target.medalTypeImg = null;
    target.medalMiddleImg = null;
    target.medalHeadImg = null;
    target.medalPorsenName = null;
    target.medalPorsenContent = null;
    target.llShareview = null;

    // Removing each listener drops the callback that still holds target.
    medalBackView.setOnClickListener(null);
    medalBackView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    friendCircleView.setOnClickListener(null);
    friendCircleView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    qqZoneView.setOnClickListener(null);
    qqZoneView = null;
  }
}
