/*
 * Binds the option button and its FrameLayout for an XuanZeAdapter2 row holder by id, and nulls
 * both on unbind, which may run only once.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class XuanZeAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private XuanZeAdapter2.ViewHolder target;

  @UiThread
  public XuanZeAdapter2$ViewHolder_ViewBinding(XuanZeAdapter2.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks the id or the view has
    // a different type than the one requested.
    target.itemTingliXuanzeBtn = Utils.findRequiredViewAsType(source, R.id.item_tingli_xuanze_btn, "field 'itemTingliXuanzeBtn'", Button.class);
    target.itemTingliXuantzeLl = Utils.findRequiredViewAsType(source, R.id.item_tingli_xuantze_ll, "field 'itemTingliXuantzeLl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanZeAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTingliXuanzeBtn = null;
    target.itemTingliXuantzeLl = null;
  }
}
