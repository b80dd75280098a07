/*
 * Binds the past-word screen's list and refresh layout from a root view into the activity's
 * fields, throwing if either ID is missing or has another type. unbind clears both fields and
 * fails on a second call.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.guoyutong.R;

public class WordPeriodActiovity_ViewBinding implements Unbinder {
  private WordPeriodActiovity target;

  @UiThread
  public WordPeriodActiovity_ViewBinding(WordPeriodActiovity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordPeriodActiovity_ViewBinding(WordPeriodActiovity target, View source) {
    this.target = target;

    target.rvArtical = Utils.findRequiredViewAsType(source, R.id.rv_artical, "field 'rvArtical'", RecyclerView.class);
    target.refreshLayoutWangqi = Utils.findRequiredViewAsType(source, R.id.refresh_layout_wangqi, "field 'refreshLayoutWangqi'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordPeriodActiovity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArtical = null;
    target.refreshLayoutWangqi = null;
  }
}
