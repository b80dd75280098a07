/*
 * Binds the two TextViews of an XuanCiAdapter1 row, itemXuanCiTv and itemXuanCiTv2, by id, and
 * nulls both on unbind. A lookup throws when an id is missing or the view is not a TextView, and
 * unbind throws if called twice.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class XuanCiAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private XuanCiAdapter1.ViewHolder target;

  @UiThread
  public XuanCiAdapter1$ViewHolder_ViewBinding(XuanCiAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.itemXuanCiTv = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_tv, "field 'itemXuanCiTv'", TextView.class);
    target.itemXuanCiTv2 = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_tv2, "field 'itemXuanCiTv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanCiAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemXuanCiTv = null;
    target.itemXuanCiTv2 = null;
  }
}
