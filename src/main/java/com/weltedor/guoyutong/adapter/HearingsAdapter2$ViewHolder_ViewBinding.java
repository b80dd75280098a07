/*
 * Connects a HearingsAdapter2.ViewHolder to its row view: the constructor looks up the option text
 * view by its id and stores it on the holder, and unbind later clears that field and this binder's
 * own target reference.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class HearingsAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private HearingsAdapter2.ViewHolder target;

  @UiThread
  public HearingsAdapter2$ViewHolder_ViewBinding(HearingsAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.itemXuanCiTv = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_tv, "field 'itemXuanCiTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HearingsAdapter2.ViewHolder target = this.target;
    // unbind works only once; a second call finds target already null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemXuanCiTv = null;
  }
}
