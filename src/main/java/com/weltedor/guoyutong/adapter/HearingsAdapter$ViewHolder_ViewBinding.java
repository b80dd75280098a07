/*
 * Binds the title, question text and nested RecyclerView fields of a HearingsAdapter.ViewHolder to
 * a row's child views, and nulls them in unbind. The constructor must run on the UI thread, and
 * unbind may be called only once.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class HearingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HearingsAdapter.ViewHolder target;

  @UiThread
  public HearingsAdapter$ViewHolder_ViewBinding(HearingsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemXuanCiTitile = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_titile, "field 'itemXuanCiTitile'", TextView.class);
    target.itemXuanCiTv = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_tv, "field 'itemXuanCiTv'", TextView.class);
    // The inner list is looked up as a RecyclerView, so the layout must hold one under this id or
    // the lookup throws.
    target.itemXuanCiRv = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_rv, "field 'itemXuanCiRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HearingsAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemXuanCiTitile = null;
    target.itemXuanCiTv = null;
    target.itemXuanCiRv = null;
  }
}
