/*
 * Binds OralCourseActivity's tab strip and pager fields to the views with ids sl_tabLayout and
 * vp_base_page, and clears both again in unbind.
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

public class OralCourseActivity_ViewBinding implements Unbinder {
  private OralCourseActivity target;

  @UiThread
  public OralCourseActivity_ViewBinding(OralCourseActivity target) {
    // With no explicit root, views are looked up in the whole window, so the activity's layout
    // must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OralCourseActivity_ViewBinding(OralCourseActivity target, View source) {
    this.target = target;

    target.slTabLayout = Utils.findRequiredViewAsType(source, R.id.sl_tabLayout, "field 'slTabLayout'", SlidingTabLayout.class);
    target.vpBasePage = Utils.findRequiredViewAsType(source, R.id.vp_base_page, "field 'vpBasePage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OralCourseActivity target = this.target;
    // A second unbind call fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slTabLayout = null;
    target.vpBasePage = null;
  }
}
