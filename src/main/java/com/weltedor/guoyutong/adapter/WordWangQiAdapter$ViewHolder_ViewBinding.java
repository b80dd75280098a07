/*
 * Fills the three view fields of a WordWangQiAdapter row (two TextViews and a RelativeLayout) by
 * id from the inflated row, and clears them on unbind. A missing id, or a view of another type,
 * makes the constructor throw with the field name in the message.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class WordWangQiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WordWangQiAdapter.ViewHolder target;

  @UiThread
  public WordWangQiAdapter$ViewHolder_ViewBinding(WordWangQiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemWangqiName = Utils.findRequiredViewAsType(source, R.id.item_wangqi_name, "field 'itemWangqiName'", TextView.class);
    target.itemWangqiNum = Utils.findRequiredViewAsType(source, R.id.item_wangqi_num, "field 'itemWangqiNum'", TextView.class);
    target.itemWangqiLl = Utils.findRequiredViewAsType(source, R.id.item_wangqi_ll, "field 'itemWangqiLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordWangQiAdapter.ViewHolder target = this.target;
    // A second call throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemWangqiName = null;
    target.itemWangqiNum = null;
    target.itemWangqiLl = null;
  }
}
