/*
 * Connects MineFansActivity's list and refresh-layout fields to views found under a source view,
 * which is the decor view when only the activity is given. unbind sets both fields to null, a
 * state that the activity's callbacks check for on fansRefresh, and it throws
 * IllegalStateException if called twice.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.guoyutong.R;

public class MineFansActivity_ViewBinding implements Unbinder {
  private MineFansActivity target;

  @UiThread
  public MineFansActivity_ViewBinding(MineFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFansActivity_ViewBinding(MineFansActivity target, View source) {
    this.target = target;

    target.fansRv = Utils.findRequiredViewAsType(source, R.id.fans_rv, "field 'fansRv'", RecyclerView.class);
    target.fansRefresh = Utils.findRequiredViewAsType(source, R.id.fans_refresh, "field 'fansRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFansActivity target = this.target;
    // target is null only after unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fansRv = null;
    target.fansRefresh = null;
  }
}
