/*
 * Looks up each view that YouJiaoAdapter.ViewHolder needs inside one inflated row and stores it in
 * the holder's fields, then sets those fields back to null on unbind. The constructor resolves all
 * seven ids through findRequiredViewAsType, which throws if an id is absent or the view has
 * another type, so every field is non-null once construction returns. unbind works only once: a
 * second call throws because target is already null.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;

public class YouJiaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is kept only until unbind, and null here means the bindings
   * were cleared.
   */
  private YouJiaoAdapter.ViewHolder target;

  @UiThread
  public YouJiaoAdapter$ViewHolder_ViewBinding(YouJiaoAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only to build the error message when this view is missing or
    // has the wrong type.
    target.itemYouJiaoTitile = Utils.findRequiredViewAsType(source, R.id.item_you_jiao_titile, "field 'itemYouJiaoTitile'", TextView.class);
    target.itemYouJiaoContent = Utils.findRequiredViewAsType(source, R.id.item_you_jiao_content, "field 'itemYouJiaoContent'", TextView.class);
    target.itemYouJiaoImg = Utils.findRequiredViewAsType(source, R.id.item_you_jiao_img, "field 'itemYouJiaoImg'", SimpleDraweeView.class);
    target.itemYouJiaoLl = Utils.findRequiredViewAsType(source, R.id.item_you_jiao_ll, "field 'itemYouJiaoLl'", LinearLayout.class);
    target.itemYouJiaoTimes = Utils.findRequiredViewAsType(source, R.id.item_you_jiao_times, "field 'itemYouJiaoTimes'", TextView.class);
    target.itemYouJiaoLookeNum = Utils.findRequiredViewAsType(source, R.id.item_you_jiao_looke_num, "field 'itemYouJiaoLookeNum'", TextView.class);
    target.itemYouJiaoShareNum = Utils.findRequiredViewAsType(source, R.id.item_you_jiao_share_num, "field 'itemYouJiaoShareNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouJiaoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the check above instead
    // of nulling fields twice.
    this.target = null;

    target.itemYouJiaoTitile = null;
    target.itemYouJiaoContent = null;
    target.itemYouJiaoImg = null;
    target.itemYouJiaoLl = null;
    target.itemYouJiaoTimes = null;
    target.itemYouJiaoLookeNum = null;
    target.itemYouJiaoShareNum = null;
  }
}
