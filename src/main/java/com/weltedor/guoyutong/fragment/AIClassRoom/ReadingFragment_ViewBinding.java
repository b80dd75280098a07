/*
 * Connects a ReadingFragment to its inflated view. The constructor looks up each view by id,
 * stores it in the matching fragment field, and routes clicks on the three buttons to
 * onViewClicked. unbind undoes all of this. The fragment keeps the returned Unbinder and calls
 * unbind from onDestroyView, so the bound fields hold views only between those two points.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ReadingFragment_ViewBinding implements Unbinder {
  private ReadingFragment target;

  /**
   * The clickable views are kept here so unbind can clear their listeners, which hold a reference
   * to the fragment.
   */
  private View learingBofangImgBtnView;
  private View learingLuyinImgBtnView;
  private View learingLingImgBtnView;

  @UiThread
  public ReadingFragment_ViewBinding(final ReadingFragment target, View source) {
    this.target = target;

    View view;
    target.learing21Rv = Utils.findRequiredViewAsType(source, R.id.learing_21_rv, "field 'learing21Rv'", RecyclerView.class);
    target.learingHeadImg1 = Utils.findRequiredViewAsType(source, R.id.learing_head_img1, "field 'learingHeadImg1'", ImageView.class);
    target.learingHeadImg2 = Utils.findRequiredViewAsType(source, R.id.learing_head_img2, "field 'learingHeadImg2'", ImageView.class);
    target.learingImg = Utils.findRequiredViewAsType(source, R.id.learing_img, "field 'learingImg'", ImageView.class);
    target.learingImgLl = Utils.findRequiredViewAsType(source, R.id.learing_img_ll, "field 'learingImgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.learing_bofang_img_btn, "field 'learingBofangImgBtn' and method 'onViewClicked'");
    target.learingBofangImgBtn = Utils.castView(view, R.id.learing_bofang_img_btn, "field 'learingBofangImgBtn'", ImageView.class);
    learingBofangImgBtnView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.learing_luyin_img_btn, "field 'learingLuyinImgBtn' and method 'onViewClicked'");
    target.learingLuyinImgBtn = Utils.castView(view, R.id.learing_luyin_img_btn, "field 'learingLuyinImgBtn'", ImageView.class);
    learingLuyinImgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.learing_ling_img_btn, "field 'learingLingImgBtn' and method 'onViewClicked'");
    target.learingLingImgBtn = Utils.castView(view, R.id.learing_ling_img_btn, "field 'learingLingImgBtn'", ImageView.class);
    learingLingImgBtnView = view;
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
    ReadingFragment target = this.target;
    // A second call throws, because the first call cleared target.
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

    learingBofangImgBtnView.setOnClickListener(null);
    learingBofangImgBtnView = null;
    learingLuyinImgBtnView.setOnClickListener(null);
    learingLuyinImgBtnView = null;
    learingLingImgBtnView.setOnClickListener(null);
    learingLingImgBtnView = null;
  }
}
