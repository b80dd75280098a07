/*
 * Binds the four view fields of a DoneClassAdapter.ViewHolder to the child views of one inflated
 * row, and clears them again. The constructor looks up each view by id in the row and casts it to
 * the field's type. unbind drops those references and may run only once per instance.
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

public class DoneClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoneClassAdapter.ViewHolder target;

  @UiThread
  public DoneClassAdapter$ViewHolder_ViewBinding(DoneClassAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from the row or the view has a different type.
    target.itemGwanchengImg = Utils.findRequiredViewAsType(source, R.id.item_gwancheng_img, "field 'itemGwanchengImg'", SimpleDraweeView.class);
    target.itemWanchengName = Utils.findRequiredViewAsType(source, R.id.item_wancheng_name, "field 'itemWanchengName'", TextView.class);
    target.itemWanchengPrice = Utils.findRequiredViewAsType(source, R.id.item_wancheng_price, "field 'itemWanchengPrice'", TextView.class);
    target.itemWanchengLl = Utils.findRequiredViewAsType(source, R.id.item_wancheng_ll, "field 'itemWanchengLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoneClassAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields means a second unbind call fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGwanchengImg = null;
    target.itemWanchengName = null;
    target.itemWanchengPrice = null;
    target.itemWanchengLl = null;
  }
}
