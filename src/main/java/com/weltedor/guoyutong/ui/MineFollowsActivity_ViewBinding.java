/*
 * Connects MineFollowsActivity's two view fields to the views with ids follows_rv and
 * follows_refresh, and clears them again in unbind. The one-argument constructor searches the
 * activity's decor view. unbind nulls both fields and may run only once.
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

public class MineFollowsActivity_ViewBinding implements Unbinder {
  private MineFollowsActivity target;

  @UiThread
  public MineFollowsActivity_ViewBinding(MineFollowsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFollowsActivity_ViewBinding(MineFollowsActivity target, View source) {
    this.target = target;

    target.followsRv = Utils.findRequiredViewAsType(source, R.id.follows_rv, "field 'followsRv'", RecyclerView.class);
    target.followsRefresh = Utils.findRequiredViewAsType(source, R.id.follows_refresh, "field 'followsRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFollowsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followsRv = null;
    target.followsRefresh = null;
  }
}
