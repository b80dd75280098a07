/*
 * Attaches the seven views of one achievement row to the holder's fields, and can detach them
 * again. ButterKnife.bind, called from the holder's constructor, runs this constructor once per
 * holder and finds each view under the row's root. unbind nulls the same fields and can be called
 * only once.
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

public class ChengJiuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChengJiuAdapter.ViewHolder target;

  @UiThread
  public ChengJiuAdapter$ViewHolder_ViewBinding(ChengJiuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a row layout that lacks one of these ids, or holds a different
    // view type, fails when the holder is created.
    target.itemChengjuImg = Utils.findRequiredViewAsType(source, R.id.item_chengju_img, "field 'itemChengjuImg'", ImageView.class);
    target.itemChengjuLine = Utils.findRequiredViewAsType(source, R.id.item_chengju_line, "field 'itemChengjuLine'", TextView.class);
    target.itemChengjuName = Utils.findRequiredViewAsType(source, R.id.item_chengju_name, "field 'itemChengjuName'", TextView.class);
    target.itemChengjuTimes = Utils.findRequiredViewAsType(source, R.id.item_chengju_times, "field 'itemChengjuTimes'", TextView.class);
    target.itemChengjuNums = Utils.findRequiredViewAsType(source, R.id.item_chengju_nums, "field 'itemChengjuNums'", TextView.class);
    target.itemChengjuNumsType = Utils.findRequiredViewAsType(source, R.id.item_chengju_nums_type, "field 'itemChengjuNumsType'", TextView.class);
    target.itemChengjuDenghouNum = Utils.findRequiredViewAsType(source, R.id.item_chengju_denghou_num, "field 'itemChengjuDenghouNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChengJiuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the null check above.
    this.target = null;

    target.itemChengjuImg = null;
    target.itemChengjuLine = null;
    target.itemChengjuName = null;
    target.itemChengjuTimes = null;
    target.itemChengjuNums = null;
    target.itemChengjuNumsType = null;
    target.itemChengjuDenghouNum = null;
  }
}
