/*
 * Finds the three text views of one ChengjidansAdapter row, stores them on its holder, and clears
 * them again on unbind.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ChengjidansAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChengjidansAdapter.ViewHolder target;

  @UiThread
  public ChengjidansAdapter$ViewHolder_ViewBinding(ChengjidansAdapter.ViewHolder target, View source) {
    this.target = target;

    // All three lookups are required, so the row layout must contain each id as a TextView, or
    // holder creation fails.
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemFenshu = Utils.findRequiredViewAsType(source, R.id.item_fenshu, "field 'itemFenshu'", TextView.class);
    target.itemYuanyin = Utils.findRequiredViewAsType(source, R.id.item_yuanyin, "field 'itemYuanyin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChengjidansAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call throws at the null check.
    this.target = null;

    target.itemTitle = null;
    target.itemFenshu = null;
    target.itemYuanyin = null;
  }
}
