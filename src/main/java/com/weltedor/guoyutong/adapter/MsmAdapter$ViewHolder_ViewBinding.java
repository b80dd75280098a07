/*
 * Looks up the five child views of a row in the item_msm layout and stores them into
 * MsmAdapter.ViewHolder, then clears them again. The constructor does every lookup at once from
 * the row's root view. unbind drops the holder and nulls each field, and it may run only once per
 * binding.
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

public class MsmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsmAdapter.ViewHolder target;

  @UiThread
  public MsmAdapter$ViewHolder_ViewBinding(MsmAdapter.ViewHolder target, View source) {
    // The holder is kept so unbind can later reach the same five fields filled here.
    this.target = target;

    // Each lookup throws, naming the quoted field, if item_msm lacks the id or the view there is
    // of another class. All five views must therefore exist in the layout, even ones the adapter
    // never changes.
    target.itemMsmImg = Utils.findRequiredViewAsType(source, R.id.item_msm_img, "field 'itemMsmImg'", ImageView.class);
    target.itemMsmName = Utils.findRequiredViewAsType(source, R.id.item_msm_name, "field 'itemMsmName'", TextView.class);
    target.itemMsmTime = Utils.findRequiredViewAsType(source, R.id.item_msm_time, "field 'itemMsmTime'", TextView.class);
    target.itemMsmPoint = Utils.findRequiredViewAsType(source, R.id.item_msm_point, "field 'itemMsmPoint'", TextView.class);
    target.itemMsmLl = Utils.findRequiredViewAsType(source, R.id.item_msm_ll, "field 'itemMsmLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsmAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row's views.
    target.itemMsmImg = null;
    target.itemMsmName = null;
    target.itemMsmTime = null;
    target.itemMsmPoint = null;
    target.itemMsmLl = null;
  }
}
