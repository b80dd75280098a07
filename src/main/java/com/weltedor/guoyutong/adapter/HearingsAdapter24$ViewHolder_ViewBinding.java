/*
 * Connects a HearingsAdapter24.ViewHolder to its row view: the constructor finds the option text
 * view by id and stores it on the holder, and unbind later clears both that field and this
 * binder's target.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class HearingsAdapter24$ViewHolder_ViewBinding implements Unbinder {
  private HearingsAdapter24.ViewHolder target;

  @UiThread
  public HearingsAdapter24$ViewHolder_ViewBinding(HearingsAdapter24.ViewHolder target, View source) {
    this.target = target;

    target.itemXuanCiTv = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_tv, "field 'itemXuanCiTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HearingsAdapter24.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemXuanCiTv = null;
  }
}
