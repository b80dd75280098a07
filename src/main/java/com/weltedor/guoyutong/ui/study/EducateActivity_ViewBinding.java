/*
 * Finds EducateActivity's back button, tab layout, search button and pager, stores them in the
 * activity's fields, and sends clicks on both buttons to onViewClicked. unbind reverses this. Each
 * view is found by id under source and cast to the field's type. The two clickable views are also
 * kept locally so their listeners can be detached. A second unbind throws IllegalStateException
 * because target is cleared first.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.guoyutong.R;

public class EducateActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as cleared.
   */
  private EducateActivity target;

  /**
   * view7f09037b and view7f09038d keep the two clickable views so unbind can detach their
   * listeners.
   */
  private View view7f09037b;

  private View view7f09038d;

  @UiThread
  public EducateActivity_ViewBinding(EducateActivity target) {
    // Searches the whole window's decor view, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducateActivity_ViewBinding(final EducateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rl_back is missing; the description string is used only in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f09037b = view;
    // The listener captures target and forwards to the shared onViewClicked, which switches on the
    // view id; rapid repeat clicks are dropped by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout and pager have no click binding, so they are only found and cast.
    target.slTabLayout = Utils.findRequiredViewAsType(source, R.id.sl_tabLayout, "field 'slTabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view7f09038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpBasePage = Utils.findRequiredViewAsType(source, R.id.vp_base_page, "field 'vpBasePage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducateActivity target = this.target;
    // Guards against a repeat call, since target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.slTabLayout = null;
    target.rlSearch = null;
    target.vpBasePage = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f09038d.setOnClickListener(null);
    view7f09038d = null;
  }
}
