/*
 * Looks up the four child views of a follow list row and stores them into the matching
 * MineFollowAdapter.ViewHolder fields, then clears them again. The constructor does every lookup
 * at once against the row's root view. unbind drops the holder reference and nulls each field, and
 * it may run only once per binding.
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

public class MineFollowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineFollowAdapter.ViewHolder target;

  @UiThread
  public MineFollowAdapter$ViewHolder_ViewBinding(MineFollowAdapter.ViewHolder target, View source) {
    // The holder is kept only so unbind can later reach the same fields it filled here.
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks this id or the view
    // there is of another class. The item_follow layout and these fields must therefore stay in
    // step.
    target.itemFollowImg = Utils.findRequiredViewAsType(source, R.id.item_follow_img, "field 'itemFollowImg'", ImageView.class);
    target.itemFollowName = Utils.findRequiredViewAsType(source, R.id.item_follow_name, "field 'itemFollowName'", TextView.class);
    target.itemFollowBtn = Utils.findRequiredViewAsType(source, R.id.item_follow_btn, "field 'itemFollowBtn'", TextView.class);
    target.itemFollowLl = Utils.findRequiredViewAsType(source, R.id.item_follow_ll, "field 'itemFollowLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFollowAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind twice throws here instead of running
    // again on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views.
    target.itemFollowImg = null;
    target.itemFollowName = null;
    target.itemFollowBtn = null;
    target.itemFollowLl = null;
  }
}
