/*
 * Binds XuanZeFragment22's views. The constructor finds each required view by id, casts it to the
 * field's type and assigns it to the fragment. Three of these views also forward clicks to
 * onViewClicked. It keeps its own references to those three views so unbind can detach their
 * listeners after it has nulled the fragment's fields.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class XuanZeFragment22_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private XuanZeFragment22 target;

  private View learingBofangImgBtnView;

  private View learingLuyinImgBtnView;

  private View learingLingImgBtnView;

  @UiThread
  public XuanZeFragment22_ViewBinding(final XuanZeFragment22 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated layout or has another
    // type, so a layout change that drops one of these ids fails at bind time.
    target.learing21Rv = Utils.findRequiredViewAsType(source, R.id.learing_21_rv, "field 'learing21Rv'", RecyclerView.class);
    target.learingHeadImg1 = Utils.findRequiredViewAsType(source, R.id.learing_head_img1, "field 'learingHeadImg1'", ImageView.class);
    target.learingHeadImg2 = Utils.findRequiredViewAsType(source, R.id.learing_head_img2, "field 'learingHeadImg2'", ImageView.class);
    target.learingImg = Utils.findRequiredViewAsType(source, R.id.learing_img, "field 'learingImg'", ImageView.class);
    target.learingImgLl = Utils.findRequiredViewAsType(source, R.id.learing_img_ll, "field 'learingImgLl'", LinearLayout.class);
    View view;
    // Clickable views are looked up once and then cast separately, so the same View serves as the
    // field value, the click source and the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.learing_bofang_img_btn, "field 'learingBofangImgBtn' and method 'onViewClicked'");
    target.learingBofangImgBtn = Utils.castView(view, R.id.learing_bofang_img_btn, "field 'learingBofangImgBtn'", ImageView.class);
    learingBofangImgBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives within the same
    // frame, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.learing_luyin_img_btn, "field 'learingLuyinImgBtn' and method 'onViewClicked'");
    target.learingLuyinImgBtn = Utils.castView(view, R.id.learing_luyin_img_btn, "field 'learingLuyinImgBtn'", ImageView.class);
    learingLuyinImgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.learing_ling_img_btn, "field 'learingLingImgBtn' and method 'onViewClicked'");
    target.learingLingImgBtn = Utils.castView(view, R.id.learing_ling_img_btn, "field 'learingLingImgBtn'", TextView.class);
    learingLingImgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanZeFragment22 target = this.target;
    // A second unbind throws instead of silently doing nothing; the fragment calls it once, from
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learing21Rv = null;
    target.learingHeadImg1 = null;
    target.learingHeadImg2 = null;
    target.learingImg = null;
    target.learingImgLl = null;
    target.learingBofangImgBtn = null;
    target.learingLuyinImgBtn = null;
    target.learingLingImgBtn = null;

    // Listeners are cleared so the detached views no longer hold the fragment through their click
    // callbacks.
    learingBofangImgBtnView.setOnClickListener(null);
    learingBofangImgBtnView = null;
    learingLuyinImgBtnView.setOnClickListener(null);
    learingLuyinImgBtnView = null;
    learingLingImgBtnView.setOnClickListener(null);
    learingLingImgBtnView = null;
  }
}
