/*
 * Binds the two text views of an XuanCiAdapter3 row holder by id and nulls them on unbind, which
 * throws if it is called a second time.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class XuanCiAdapter3$ViewHolder_ViewBinding implements Unbinder {
  private XuanCiAdapter3.ViewHolder target;

  @UiThread
  public XuanCiAdapter3$ViewHolder_ViewBinding(XuanCiAdapter3.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw an exception naming the quoted field if the row layout lacks the id or
    // the view found is not a TextView.
    target.itemXuanCiTv = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_tv, "field 'itemXuanCiTv'", TextView.class);
    target.itemXuanCiTv2 = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_tv2, "field 'itemXuanCiTv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanCiAdapter3.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemXuanCiTv = null;
    target.itemXuanCiTv2 = null;
  }
}
