/*
 * Binds the five order views of JinBiDetailActivity2 by id and clears them again. The one-argument
 * constructor looks them up in the activity window's decor view. Each lookup is required, so a
 * layout that lacks one of these ids fails while binding instead of leaving a null field.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class JinBiDetailActivity2_ViewBinding implements Unbinder {
  private JinBiDetailActivity2 target;

  @UiThread
  public JinBiDetailActivity2_ViewBinding(JinBiDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinBiDetailActivity2_ViewBinding(JinBiDetailActivity2 target, View source) {
    this.target = target;

    target.orderImg = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'orderImg'", ImageView.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.orderGoldNum = Utils.findRequiredViewAsType(source, R.id.order_gold_num, "field 'orderGoldNum'", TextView.class);
    target.orderContent = Utils.findRequiredViewAsType(source, R.id.order_content, "field 'orderContent'", TextView.class);
    target.orderCodeNo = Utils.findRequiredViewAsType(source, R.id.order_code_no, "field 'orderCodeNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinBiDetailActivity2 target = this.target;
    // The target is cleared on the first unbind(), so a second call throws here rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderImg = null;
    target.orderName = null;
    target.orderGoldNum = null;
    target.orderContent = null;
    target.orderCodeNo = null;
  }
}
