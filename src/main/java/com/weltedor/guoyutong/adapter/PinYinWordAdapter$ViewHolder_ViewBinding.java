/*
 * Fills the three view fields of a PinYinWordAdapter row holder from the row view, and sets them
 * to null on unbind. ButterKnife.bind in the holder's constructor finds this class by name.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class PinYinWordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PinYinWordAdapter.ViewHolder target;

  @UiThread
  public PinYinWordAdapter$ViewHolder_ViewBinding(PinYinWordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the row or the view there
    // has another type.
    target.itemPinYin = Utils.findRequiredViewAsType(source, R.id.item_pin_yin, "field 'itemPinYin'", TextView.class);
    target.itemWord = Utils.findRequiredViewAsType(source, R.id.item_word, "field 'itemWord'", TextView.class);
    target.itemPinYinLl = Utils.findRequiredViewAsType(source, R.id.item_pin_yin_ll, "field 'itemPinYinLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinYinWordAdapter.ViewHolder target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPinYin = null;
    target.itemWord = null;
    target.itemPinYinLl = null;
  }
}
