/*
 * Binds MsmActivity's msmRv and msmRefresh fields by id from a root view. unbind nulls both fields
 * and throws IllegalStateException if it is called a second time.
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

public class MsmActivity_ViewBinding implements Unbinder {
  private MsmActivity target;

  @UiThread
  public MsmActivity_ViewBinding(MsmActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsmActivity_ViewBinding(MsmActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type, so a layout change shows up at
    // bind time.
    target.msmRv = Utils.findRequiredViewAsType(source, R.id.msm_rv, "field 'msmRv'", RecyclerView.class);
    target.msmRefresh = Utils.findRequiredViewAsType(source, R.id.msm_refresh, "field 'msmRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msmRv = null;
    target.msmRefresh = null;
  }
}
