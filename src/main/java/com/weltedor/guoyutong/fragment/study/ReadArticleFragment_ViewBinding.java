/*
 * Butter Knife binding for ReadArticleFragment: it looks up the SlidingTabLayout and the ViewPager
 * by id and assigns them to tabLayout and vpBasePage. unbind nulls both fields and drops its own
 * reference to the fragment. A second call throws IllegalStateException because that reference is
 * already null.
 */
package com.weltedor.guoyutong.fragment.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.guoyutong.R;

public class ReadArticleFragment_ViewBinding implements Unbinder {
  private ReadArticleFragment target;

  @UiThread
  public ReadArticleFragment_ViewBinding(ReadArticleFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpBasePage = Utils.findRequiredViewAsType(source, R.id.vp_base_page, "field 'vpBasePage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpBasePage = null;
  }
}
