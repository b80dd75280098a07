/*
 * Binds the single TextView of an XuanCiAdapter row into itemXuanCiTv by id, and clears it on
 * unbind. The lookup throws if the id is missing or the view is not a TextView, and a second
 * unbind throws too.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class XuanCiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XuanCiAdapter.ViewHolder target;

  @UiThread
  public XuanCiAdapter$ViewHolder_ViewBinding(XuanCiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemXuanCiTv = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_tv, "field 'itemXuanCiTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanCiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemXuanCiTv = null;
  }
}
