/*
 * Holds the ButterKnife binding for LianduiAdapter.ViewHolder. The constructor fills the holder's
 * four view fields from a ranking row by id, and unbind clears them. Each lookup throws if the id
 * is missing or the view has another type.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class LianduiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LianduiAdapter.ViewHolder target;

  @UiThread
  public LianduiAdapter$ViewHolder_ViewBinding(LianduiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // sdv_icon is taken as a plain ImageView, matching the holder's field type.
    target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.defen = Utils.findRequiredViewAsType(source, R.id.defen, "field 'defen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianduiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw above.
    this.target = null;

    target.tvNumber = null;
    target.sdvIcon = null;
    target.tvUsername = null;
    target.defen = null;
  }
}
