/*
 * Binds the list and refresh-layout fields of EducateFragment to views found by id, and nulls them
 * when unbound.
 */
package com.weltedor.guoyutong.fragment.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.guoyutong.R;

public class EducateFragment_ViewBinding implements Unbinder {
  private EducateFragment target;

  @UiThread
  public EducateFragment_ViewBinding(EducateFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so binding fails at
    // once rather than leaving a null field.
    target.rvYoujiao = Utils.findRequiredViewAsType(source, R.id.rv_youjiao, "field 'rvYoujiao'", RecyclerView.class);
    target.refreshYoujiao = Utils.findRequiredViewAsType(source, R.id.refresh_youjiao, "field 'refreshYoujiao'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducateFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvYoujiao = null;
    target.refreshYoujiao = null;
  }
}
