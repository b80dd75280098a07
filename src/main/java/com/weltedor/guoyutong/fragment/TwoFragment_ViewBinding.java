/*
 * Binds TwoFragment's tab strip, guide label and pager from a given root view, and forwards guide
 * taps to onViewClicked. unbind clears those fields and the listener, and may run only once per
 * binding.
 */
package com.weltedor.guoyutong.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.guoyutong.R;

public class TwoFragment_ViewBinding implements Unbinder {
  private TwoFragment target;

  private View guideView;

  @UiThread
  public TwoFragment_ViewBinding(final TwoFragment target, View source) {
    this.target = target;

    // The findRequired calls throw when the layout lacks the id, so a missing view fails at bind
    // time instead of later.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_guide, "field 'tvGuide' and method 'onViewClicked'");
    target.tvGuide = Utils.castView(view, R.id.tv_guide, "field 'tvGuide'", TextView.class);
    // Kept so that unbind can remove the click listener.
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vpBasePage = Utils.findRequiredViewAsType(source, R.id.vp_base_page, "field 'vpBasePage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tvGuide = null;
    target.vpBasePage = null;

    guideView.setOnClickListener(null);
    guideView = null;
  }
}
