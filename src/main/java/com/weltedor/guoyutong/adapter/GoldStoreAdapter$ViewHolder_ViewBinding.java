/*
 * Binds the image, name, price and container fields of a GoldStoreAdapter.ViewHolder to child
 * views found by id in a row, and nulls them again in unbind. The bind sets up a single target,
 * and the unbind may run once.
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

public class GoldStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoldStoreAdapter.ViewHolder target;

  @UiThread
  public GoldStoreAdapter$ViewHolder_ViewBinding(GoldStoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw IllegalStateException that names the
    // field.
    target.itemGoldStoreImg = Utils.findRequiredViewAsType(source, R.id.item_gold_store_img, "field 'itemGoldStoreImg'", SimpleDraweeView.class);
    target.itemGoldStoreName = Utils.findRequiredViewAsType(source, R.id.item_gold_store_name, "field 'itemGoldStoreName'", TextView.class);
    target.itemGoldStorePrice = Utils.findRequiredViewAsType(source, R.id.item_gold_store_price, "field 'itemGoldStorePrice'", TextView.class);
    target.itemGoldStoreLl = Utils.findRequiredViewAsType(source, R.id.item_gold_store_ll, "field 'itemGoldStoreLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldStoreAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGoldStoreImg = null;
    target.itemGoldStoreName = null;
    target.itemGoldStorePrice = null;
    target.itemGoldStoreLl = null;
  }
}
