/*
 * Binds the image, name, time and container fields of an ExchangeRecordAdapter.ViewHolder to the
 * matching child views of a row, and clears them on unbind. ButterKnife.bind finds this class
 * through the holder's class name plus the _ViewBinding suffix.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ExchangeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeRecordAdapter.ViewHolder target;

  @UiThread
  public ExchangeRecordAdapter$ViewHolder_ViewBinding(ExchangeRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type.
    target.itemExchangeRecordImg = Utils.findRequiredViewAsType(source, R.id.item_exchange_record_img, "field 'itemExchangeRecordImg'", ImageView.class);
    target.itemExchangeRecordName = Utils.findRequiredViewAsType(source, R.id.item_exchange_record_name, "field 'itemExchangeRecordName'", TextView.class);
    target.itemExchangeRecordTimes = Utils.findRequiredViewAsType(source, R.id.item_exchange_record_times, "field 'itemExchangeRecordTimes'", TextView.class);
    target.itemExchangeRecordLl = Utils.findRequiredViewAsType(source, R.id.item_exchange_record_ll, "field 'itemExchangeRecordLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; a second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExchangeRecordImg = null;
    target.itemExchangeRecordName = null;
    target.itemExchangeRecordTimes = null;
    target.itemExchangeRecordLl = null;
  }
}
