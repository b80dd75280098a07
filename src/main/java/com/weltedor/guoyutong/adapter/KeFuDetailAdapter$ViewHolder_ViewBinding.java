/*
 * Connects a KeFuDetailAdapter.ViewHolder to its row view. The constructor finds the left-side
 * image, text and container and the right-side text, image and container by id, and stores them on
 * the holder. unbind later nulls all six fields and this binder's target.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class KeFuDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeFuDetailAdapter.ViewHolder target;

  @UiThread
  public KeFuDetailAdapter$ViewHolder_ViewBinding(KeFuDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemMsgLeftImg = Utils.findRequiredViewAsType(source, R.id.item_msg_left_img, "field 'itemMsgLeftImg'", ImageView.class);
    target.itemMsgLeftTv = Utils.findRequiredViewAsType(source, R.id.item_msg_left_tv, "field 'itemMsgLeftTv'", TextView.class);
    // Both containers are looked up because every row holds both sides and KeFuDetailAdapter hides
    // one of them per message.
    target.itemMsgLeftLl = Utils.findRequiredViewAsType(source, R.id.item_msg_left_ll, "field 'itemMsgLeftLl'", LinearLayout.class);
    target.itemMsgRightTv = Utils.findRequiredViewAsType(source, R.id.item_msg_right_tv, "field 'itemMsgRightTv'", TextView.class);
    target.itemMsgRightImg = Utils.findRequiredViewAsType(source, R.id.item_msg_right_img, "field 'itemMsgRightImg'", ImageView.class);
    // The layout must contain all six ids; a missing one makes the lookup fail with the field
    // description given here.
    target.itemMsgRightLl = Utils.findRequiredViewAsType(source, R.id.item_msg_right_ll, "field 'itemMsgRightLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeFuDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails at the null check instead
    // of repeating the work.
    this.target = null;

    target.itemMsgLeftImg = null;
    target.itemMsgLeftTv = null;
    target.itemMsgLeftLl = null;
    target.itemMsgRightTv = null;
    target.itemMsgRightImg = null;
    target.itemMsgRightLl = null;
  }
}
