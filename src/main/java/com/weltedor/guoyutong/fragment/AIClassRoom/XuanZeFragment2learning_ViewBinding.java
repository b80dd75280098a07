/*
 * Binds XuanZeFragment2learning's picture, speaker icon and option grid by id. Only the speaker
 * icon forwards clicks to onViewClicked, through a debouncing listener. unbind nulls the three
 * fields, detaches that listener and throws if the bindings were already cleared.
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

public class XuanZeFragment2learning_ViewBinding implements Unbinder {
  private XuanZeFragment2learning target;

  /**
   * Kept apart from the fragment's field, so the listener can still be removed after that field is
   * nulled.
   */
  private View xuanCiLabaImgView;

  @UiThread
  public XuanZeFragment2learning_ViewBinding(final XuanZeFragment2learning target, View source) {
    this.target = target;

    target.xuanCiImg = Utils.findRequiredViewAsType(source, R.id.xuan_ci_img, "field 'xuanCiImg'", ImageView.class);
    View view;
    // The speaker view is found once, then cast and stored for the field, the click listener and
    // unbind.
    view = Utils.findRequiredView(source, R.id.xuan_ci_laba_img, "field 'xuanCiLabaImg' and method 'onViewClicked'");
    target.xuanCiLabaImg = Utils.castView(view, R.id.xuan_ci_laba_img, "field 'xuanCiLabaImg'", ImageView.class);
    xuanCiLabaImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xuanCiXuanzeRv = Utils.findRequiredViewAsType(source, R.id.xuan_ci_xuanze_rv, "field 'xuanCiXuanzeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanZeFragment2learning target = this.target;
    // A repeated unbind throws here; onDestroyView calls it once per view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuanCiImg = null;
    target.xuanCiLabaImg = null;
    target.xuanCiXuanzeRv = null;

    xuanCiLabaImgView.setOnClickListener(null);
    xuanCiLabaImgView = null;
  }
}
