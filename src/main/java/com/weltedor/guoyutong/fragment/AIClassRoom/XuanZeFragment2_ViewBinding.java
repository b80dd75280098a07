/*
 * Binds XuanZeFragment2's image, speaker icon and option list by id. Only the speaker icon
 * forwards clicks to onViewClicked, through a debouncing listener. unbind nulls the three fields,
 * detaches that listener and throws if the bindings were already cleared.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class XuanZeFragment2_ViewBinding implements Unbinder {
  private XuanZeFragment2 target;

  private View xuanCiLabaImgView;

  @UiThread
  public XuanZeFragment2_ViewBinding(final XuanZeFragment2 target, View source) {
    this.target = target;

    target.xuanCiImg = Utils.findRequiredViewAsType(source, R.id.xuan_ci_img, "field 'xuanCiImg'", ImageView.class);
    View view;
    // The speaker view is kept in its own field so unbind can remove its listener after the
    // fragment's field is nulled.
    view = Utils.findRequiredView(source, R.id.xuan_ci_laba_img, "field 'xuanCiLabaImg' and method 'onViewClicked'");
    target.xuanCiLabaImg = Utils.castView(view, R.id.xuan_ci_laba_img, "field 'xuanCiLabaImg'", ImageView.class);
    xuanCiLabaImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Required lookup: a missing id or a view that is not a RecyclerView throws while binding.
    target.xuanCiXuanzeRv = Utils.findRequiredViewAsType(source, R.id.xuan_ci_xuanze_rv, "field 'xuanCiXuanzeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanZeFragment2 target = this.target;
    // The target is cleared before the fields, so a repeated call fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuanCiImg = null;
    target.xuanCiLabaImg = null;
    target.xuanCiXuanzeRv = null;

    xuanCiLabaImgView.setOnClickListener(null);
    xuanCiLabaImgView = null;
  }
}
