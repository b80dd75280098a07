/*
 * Looks up the four child views of a fans list row and stores them into the matching
 * MineFansAdapter.ViewHolder fields, then clears them again. The constructor does every lookup at
 * once against the row's root view. unbind drops the holder reference and nulls each field, and it
 * may run only once per binding.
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

public class MineFansAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineFansAdapter.ViewHolder target;

  @UiThread
  public MineFansAdapter$ViewHolder_ViewBinding(MineFansAdapter.ViewHolder target, View source) {
    // The holder is kept only so unbind can later reach the same fields it filled here.
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout has no view with this id or
    // the view there is not of the given class. The item_fans layout and the holder fields must
    // therefore change together.
    target.itemFansImg = Utils.findRequiredViewAsType(source, R.id.item_fans_img, "field 'itemFansImg'", ImageView.class);
    target.itemFansName = Utils.findRequiredViewAsType(source, R.id.item_fans_name, "field 'itemFansName'", TextView.class);
    target.itemFansBtn = Utils.findRequiredViewAsType(source, R.id.item_fans_btn, "field 'itemFansBtn'", TextView.class);
    target.itemFansLl = Utils.findRequiredViewAsType(source, R.id.item_fans_ll, "field 'itemFansLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFansAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of running
    // again on a holder that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.itemFansImg = null;
    target.itemFansName = null;
    target.itemFansBtn = null;
    target.itemFansLl = null;
  }
}
