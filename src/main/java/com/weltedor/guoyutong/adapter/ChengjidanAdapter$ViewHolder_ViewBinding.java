/*
 * Finds the three text views of one ChengjidanAdapter row, stores them on its holder, and clears
 * them on unbind.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ChengjidanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChengjidanAdapter.ViewHolder target;

  @UiThread
  public ChengjidanAdapter$ViewHolder_ViewBinding(ChengjidanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view is required: a missing id, or a view that is not a TextView, fails during holder
    // creation with a message naming the field.
    target.itemChengjidanTitile = Utils.findRequiredViewAsType(source, R.id.item_chengjidan_titile, "field 'itemChengjidanTitile'", TextView.class);
    target.itemChengjidanQita = Utils.findRequiredViewAsType(source, R.id.item_chengjidan_qita, "field 'itemChengjidanQita'", TextView.class);
    target.itemChengjidanFenshu = Utils.findRequiredViewAsType(source, R.id.item_chengjidan_fenshu, "field 'itemChengjidanFenshu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChengjidanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, calling unbind twice throws at the null check instead of
    // repeating the work.
    this.target = null;

    target.itemChengjidanTitile = null;
    target.itemChengjidanQita = null;
    target.itemChengjidanFenshu = null;
  }
}
