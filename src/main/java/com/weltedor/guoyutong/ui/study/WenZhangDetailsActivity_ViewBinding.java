/*
 * Binds WenZhangDetailsActivity's tab strip and pager to the views with ids tabLayout and
 * vp_base_page, throwing if either is missing, and clears both in unbind.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.guoyutong.R;

public class WenZhangDetailsActivity_ViewBinding implements Unbinder {
  private WenZhangDetailsActivity target;

  @UiThread
  public WenZhangDetailsActivity_ViewBinding(WenZhangDetailsActivity target) {
    // Looks views up in the whole window, so the activity's layout must be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenZhangDetailsActivity_ViewBinding(WenZhangDetailsActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpBasePage = Utils.findRequiredViewAsType(source, R.id.vp_base_page, "field 'vpBasePage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenZhangDetailsActivity target = this.target;
    // Only one unbind is allowed: the first clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpBasePage = null;
  }
}
