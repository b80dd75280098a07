/*
 * Assigns DoneClassActivity's RecyclerView and TwinklingRefreshLayout fields from a root view and
 * clears both in unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set.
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

public class DoneClassActivity_ViewBinding implements Unbinder {
  private DoneClassActivity target;

  @UiThread
  public DoneClassActivity_ViewBinding(DoneClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoneClassActivity_ViewBinding(DoneClassActivity target, View source) {
    this.target = target;

    target.doneClassRv = Utils.findRequiredViewAsType(source, R.id.done_class_rv, "field 'doneClassRv'", RecyclerView.class);
    target.doneClassRefresh = Utils.findRequiredViewAsType(source, R.id.done_class_refresh, "field 'doneClassRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoneClassActivity target = this.target;
    // Throws on a second unbind because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doneClassRv = null;
    target.doneClassRefresh = null;
  }
}
