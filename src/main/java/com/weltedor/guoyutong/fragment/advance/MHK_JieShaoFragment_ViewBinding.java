/*
 * Binds MHK_JieShaoFragment's pager, its start text view and its four zhiShiQi buttons from the
 * layout, and sends taps on the start view to the fragment's no-argument onViewClicked. unbind
 * releases all of them and throws if it is called a second time.
 */
package com.weltedor.guoyutong.fragment.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class MHK_JieShaoFragment_ViewBinding implements Unbinder {
  private MHK_JieShaoFragment target;

  private View tvStartView;

  @UiThread
  public MHK_JieShaoFragment_ViewBinding(final MHK_JieShaoFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.guideBanner, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other binder, this one does not pass the clicked view on.
        target.onViewClicked();
      }
    });
    target.zhiShiQi1 = Utils.findRequiredViewAsType(source, R.id.zhi_shi_qi_1, "field 'zhiShiQi1'", Button.class);
    target.zhiShiQi2 = Utils.findRequiredViewAsType(source, R.id.zhi_shi_qi_2, "field 'zhiShiQi2'", Button.class);
    target.zhiShiQi3 = Utils.findRequiredViewAsType(source, R.id.zhi_shi_qi_3, "field 'zhiShiQi3'", Button.class);
    target.zhiShiQi4 = Utils.findRequiredViewAsType(source, R.id.zhi_shi_qi_4, "field 'zhiShiQi4'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MHK_JieShaoFragment target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvStart = null;
    target.zhiShiQi1 = null;
    target.zhiShiQi2 = null;
    target.zhiShiQi3 = null;
    target.zhiShiQi4 = null;

    // The listener is detached after the fields are cleared, so the start view holds no callback
    // into the released fragment.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
