/*
 * Binds the three text views of an XuanCiAdapter21 row holder from its inflated row and clears
 * them again. The constructor looks each view up by id and stores it in the holder, and unbind
 * nulls the same fields and may run only once.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class XuanCiAdapter21$ViewHolder_ViewBinding implements Unbinder {
  private XuanCiAdapter21.ViewHolder target;

  @UiThread
  public XuanCiAdapter21$ViewHolder_ViewBinding(XuanCiAdapter21.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row or
    // the view is not a TextView.
    target.itemXuanCiTv1 = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_tv1, "field 'itemXuanCiTv1'", TextView.class);
    target.itemXuanCiTv2 = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_tv2, "field 'itemXuanCiTv2'", TextView.class);
    target.itemXuanCiTv3 = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_tv3, "field 'itemXuanCiTv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanCiAdapter21.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemXuanCiTv1 = null;
    target.itemXuanCiTv2 = null;
    target.itemXuanCiTv3 = null;
  }
}
