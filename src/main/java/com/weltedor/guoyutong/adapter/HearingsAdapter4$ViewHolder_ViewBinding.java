/*
 * Connects a HearingsAdapter4.ViewHolder to its row view: the constructor finds the question
 * counter text, the question text and the nested options RecyclerView by id and stores them on the
 * holder. unbind nulls all three fields and the binder's target.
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

public class HearingsAdapter4$ViewHolder_ViewBinding implements Unbinder {
  private HearingsAdapter4.ViewHolder target;

  @UiThread
  public HearingsAdapter4$ViewHolder_ViewBinding(HearingsAdapter4.ViewHolder target, View source) {
    this.target = target;

    target.itemXuanCiTitile = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_titile, "field 'itemXuanCiTitile'", TextView.class);
    target.itemXuanCiTv = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_tv, "field 'itemXuanCiTv'", TextView.class);
    // The nested RecyclerView is found like the text views; its layout manager and adapter are set
    // later, in HearingsAdapter4.onBindViewHolder.
    target.itemXuanCiRv = Utils.findRequiredViewAsType(source, R.id.item_xuan_ci_rv, "field 'itemXuanCiRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HearingsAdapter4.ViewHolder target = this.target;
    // unbind can succeed only once; after the first call target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemXuanCiTitile = null;
    target.itemXuanCiTv = null;
    target.itemXuanCiRv = null;
  }
}
