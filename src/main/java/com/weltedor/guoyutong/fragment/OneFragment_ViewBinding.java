/*
 * Connects OneFragment to its inflated view. The constructor looks up each required view by id,
 * casts it and writes it into the fragment's field. For the search icon and the guide label it
 * also installs a debouncing click listener that forwards to onViewClicked. unbind reverses this
 * exactly once, clearing the fragment's fields and then the listeners.
 */
package com.weltedor.guoyutong.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.guoyutong.R;

public class OneFragment_ViewBinding implements Unbinder {
  private OneFragment target;

  /**
   * Kept only so unbind can detach the click listeners from the same views they were set on.
   */
  private View ivSearchView;
  private View tvGuideView;

  @UiThread
  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // The debouncing wrapper ignores clicks arriving in a quick burst, so a double tap starts one
    // activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide, "field 'tvGuide' and method 'onViewClicked'");
    target.tvGuide = Utils.castView(view, R.id.tv_guide, "field 'tvGuide'", TextView.class);
    tvGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpBasePage = Utils.findRequiredViewAsType(source, R.id.vp_base_page, "field 'vpBasePage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneFragment target = this.target;
    // A second unbind throws here, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.tvGuide = null;
    target.tabLayout = null;
    target.vpBasePage = null;

    // Removing the listeners stops the views from reaching the fragment through the forwarding
    // callback after unbind.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvGuideView.setOnClickListener(null);
    tvGuideView = null;
  }
}
