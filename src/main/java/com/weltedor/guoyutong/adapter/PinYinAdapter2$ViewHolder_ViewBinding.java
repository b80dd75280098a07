/*
 * Binds the single tv_word TextView of a PinYinAdapter2 row holder and clears it on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by name.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class PinYinAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private PinYinAdapter2.ViewHolder target;

  @UiThread
  public PinYinAdapter2$ViewHolder_ViewBinding(PinYinAdapter2.ViewHolder target, View source) {
    this.target = target;

    // This throws, naming field tvWord, if the row layout lacks the id or the view there is not a
    // TextView.
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinYinAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWord = null;
  }
}
