/*
 * Connects XuanZeFragment21 to its inflated layout with ButterKnife. The constructor looks up each
 * view by id, assigns it to the matching fragment field, and gives the three buttons a
 * DebouncingOnClickListener that forwards to onViewClicked. The target and the three button views
 * are kept so that unbind can null the fragment's fields and remove the listeners. unbind works
 * once; a second call throws.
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

public class XuanZeFragment21_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private XuanZeFragment21 target;

  /**
   * Kept only so that unbind can remove the click listener from this button.
   */
  private View viewLearingBofangImgBtn;

  private View viewLearingLuyinImgBtn;

  private View viewLearingLingImgBtn;

  @UiThread
  public XuanZeFragment21_ViewBinding(final XuanZeFragment21 target, View source) {
    this.target = target;

    View view;
    target.learing21Rv = Utils.findRequiredViewAsType(source, R.id.learing_21_rv, "field 'learing21Rv'", RecyclerView.class);
    target.learingImg11 = Utils.findRequiredViewAsType(source, R.id.learing_img_1_1, "field 'learingImg11'", ImageView.class);
    target.learingImg1Ll = Utils.findRequiredViewAsType(source, R.id.learing_img_1_ll, "field 'learingImg1Ll'", LinearLayout.class);
    target.learingImg21 = Utils.findRequiredViewAsType(source, R.id.learing_img_2_1, "field 'learingImg21'", ImageView.class);
    target.learingImg22 = Utils.findRequiredViewAsType(source, R.id.learing_img_2_2, "field 'learingImg22'", ImageView.class);
    target.learingImg2Ll = Utils.findRequiredViewAsType(source, R.id.learing_img_2_ll, "field 'learingImg2Ll'", LinearLayout.class);
    target.learingImg31 = Utils.findRequiredViewAsType(source, R.id.learing_img_3_1, "field 'learingImg31'", ImageView.class);
    target.learingImg32 = Utils.findRequiredViewAsType(source, R.id.learing_img_3_2, "field 'learingImg32'", ImageView.class);
    target.learingImg33 = Utils.findRequiredViewAsType(source, R.id.learing_img_3_3, "field 'learingImg33'", ImageView.class);
    target.learingImg3Ll = Utils.findRequiredViewAsType(source, R.id.learing_img_3_ll, "field 'learingImg3Ll'", LinearLayout.class);
    target.learingImg41 = Utils.findRequiredViewAsType(source, R.id.learing_img_4_1, "field 'learingImg41'", ImageView.class);
    target.learingImg42 = Utils.findRequiredViewAsType(source, R.id.learing_img_4_2, "field 'learingImg42'", ImageView.class);
    target.learingImg43 = Utils.findRequiredViewAsType(source, R.id.learing_img_4_3, "field 'learingImg43'", ImageView.class);
    target.learingImg44 = Utils.findRequiredViewAsType(source, R.id.learing_img_4_4, "field 'learingImg44'", ImageView.class);
    target.learingImg4Ll = Utils.findRequiredViewAsType(source, R.id.learing_img_4_ll, "field 'learingImg4Ll'", LinearLayout.class);
    // For the buttons, the view is fetched once, cast into the field, remembered and given a
    // listener. The description names both the field and onViewClicked, so an error points at
    // both.
    view = Utils.findRequiredView(source, R.id.learing_bofang_img_btn, "field 'learingBofangImgBtn' and method 'onViewClicked'");
    target.learingBofangImgBtn = Utils.castView(view, R.id.learing_bofang_img_btn, "field 'learingBofangImgBtn'", ImageView.class);
    viewLearingBofangImgBtn = view;
    // The debouncing listener drops clicks that come in quick succession, so a rapid double tap
    // does not toggle recording twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.learing_luyin_img_btn, "field 'learingLuyinImgBtn' and method 'onViewClicked'");
    target.learingLuyinImgBtn = Utils.castView(view, R.id.learing_luyin_img_btn, "field 'learingLuyinImgBtn'", ImageView.class);
    viewLearingLuyinImgBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.learing_ling_img_btn, "field 'learingLingImgBtn' and method 'onViewClicked'");
    target.learingLingImgBtn = Utils.castView(view, R.id.learing_ling_img_btn, "field 'learingLingImgBtn'", TextView.class);
    viewLearingLingImgBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanZeFragment21 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learing21Rv = null;
    target.learingImg11 = null;
    target.learingImg1Ll = null;
    target.learingImg21 = null;
    target.learingImg22 = null;
    target.learingImg2Ll = null;
    target.learingImg31 = null;
    target.learingImg32 = null;
    target.learingImg33 = null;
    target.learingImg3Ll = null;
    target.learingImg41 = null;
    target.learingImg42 = null;
    target.learingImg43 = null;
    target.learingImg44 = null;
    target.learingImg4Ll = null;
    target.learingBofangImgBtn = null;
    target.learingLuyinImgBtn = null;
    target.learingLingImgBtn = null;

    // Removing the listeners means the kept views no longer reference the fragment through their
    // click handlers.
    viewLearingBofangImgBtn.setOnClickListener(null);
    viewLearingBofangImgBtn = null;
    viewLearingLuyinImgBtn.setOnClickListener(null);
    viewLearingLuyinImgBtn = null;
    viewLearingLingImgBtn.setOnClickListener(null);
    viewLearingLingImgBtn = null;
  }
}
