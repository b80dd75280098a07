/*
 * ButterKnife binding that finds history_rv in the activity's decor view, assigns it to historyRv
 * and clears it again on unbind.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class LiShiCeShiJieGuoActivity_ViewBinding implements Unbinder {
  private LiShiCeShiJieGuoActivity target;

  @UiThread
  public LiShiCeShiJieGuoActivity_ViewBinding(LiShiCeShiJieGuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiShiCeShiJieGuoActivity_ViewBinding(LiShiCeShiJieGuoActivity target, View source) {
    this.target = target;

    // Throws an exception naming historyRv if the id is missing or the view is not a RecyclerView.
    target.historyRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'historyRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiShiCeShiJieGuoActivity target = this.target;
    // unbind works once; after target is cleared, a further call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyRv = null;
  }
}
