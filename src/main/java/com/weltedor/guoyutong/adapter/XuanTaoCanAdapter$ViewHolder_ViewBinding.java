/*
 * Binds the price text, the term text and the buy button of an XuanTaoCanAdapter row holder by id,
 * and clears all three on unbind, which throws if repeated.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class XuanTaoCanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XuanTaoCanAdapter.ViewHolder target;

  @UiThread
  public XuanTaoCanAdapter$ViewHolder_ViewBinding(XuanTaoCanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_price_one, "field 'tvPriceOne'", TextView.class);
    target.tvOneMonth = Utils.findRequiredViewAsType(source, R.id.tv_one_month, "field 'tvOneMonth'", TextView.class);
    // The buy button must be a Button. A missing id or a different view type fails with an
    // exception naming 'btnBuyOne'.
    target.btnBuyOne = Utils.findRequiredViewAsType(source, R.id.btn_buy_one, "field 'btnBuyOne'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanTaoCanAdapter.ViewHolder target = this.target;
    // A second unbind ends here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceOne = null;
    target.tvOneMonth = null;
    target.btnBuyOne = null;
  }
}
