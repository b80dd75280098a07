/*
 * Connects the two view fields of ArticalFragment to views found by id in the inflated layout, and
 * clears them again when unbound.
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

public class ArticalFragment_ViewBinding implements Unbinder {
  private ArticalFragment target;

  @UiThread
  public ArticalFragment_ViewBinding(ArticalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.rvArtical = Utils.findRequiredViewAsType(source, R.id.rv_artical, "field 'rvArtical'", RecyclerView.class);
    target.refreshLayoutWangqi = Utils.findRequiredViewAsType(source, R.id.refresh_layout_wangqi, "field 'refreshLayoutWangqi'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticalFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArtical = null;
    target.refreshLayoutWangqi = null;
  }
}
