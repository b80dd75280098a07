/*
 * Butter Knife binding for PinYinFragment: it looks up the item RecyclerView, the image view and
 * the pronunciation-tip TextView by id and assigns them to the fragment's fields. unbind nulls all
 * three fields. PinYinFragment's reply handler checks sdvImg for null to detect this unbound
 * state. A second unbind throws IllegalStateException because the target reference is already
 * cleared.
 */
package com.weltedor.guoyutong.fragment.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;

public class PinYinFragment_ViewBinding implements Unbinder {
  private PinYinFragment target;

  @UiThread
  public PinYinFragment_ViewBinding(PinYinFragment target, View source) {
    this.target = target;

    target.rvShengmu = Utils.findRequiredViewAsType(source, R.id.rv_shengmu, "field 'rvShengmu'", RecyclerView.class);
    target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdv_img, "field 'sdvImg'", SimpleDraweeView.class);
    target.fayinJiqiaoTv = Utils.findRequiredViewAsType(source, R.id.fayin_jiqiao_tv, "field 'fayinJiqiaoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinYinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShengmu = null;
    target.sdvImg = null;
    target.fayinJiqiaoTv = null;
  }
}
