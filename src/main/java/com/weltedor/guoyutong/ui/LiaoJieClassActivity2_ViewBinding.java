/*
 * Connects LiaoJieClassActivity2's annotated fields to views under a root view and routes taps on
 * iv_back22 to its onViewClicked(). The constructor fills the fields from the root, and unbind
 * reverses that once, clearing the fields and the listener.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class LiaoJieClassActivity2_ViewBinding implements Unbinder {
  private LiaoJieClassActivity2 target;

  /**
   * Keeps the iv_back22 view after binding so unbind can detach its click listener without another
   * lookup.
   */
  private View view2131296739;

  @UiThread
  public LiaoJieClassActivity2_ViewBinding(LiaoJieClassActivity2 target) {
    // Uses the activity's decor view as the root, so it only finds views once the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiaoJieClassActivity2_ViewBinding(final LiaoJieClassActivity2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the
    // message names the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.guideBanner, "field 'viewPager'", ViewPager.class);
    target.zhiShiQi1 = Utils.findRequiredViewAsType(source, R.id.zhi_shi_qi_1, "field 'zhiShiQi1'", Button.class);
    target.zhiShiQi2 = Utils.findRequiredViewAsType(source, R.id.zhi_shi_qi_2, "field 'zhiShiQi2'", Button.class);
    target.zhiShiQi3 = Utils.findRequiredViewAsType(source, R.id.zhi_shi_qi_3, "field 'zhiShiQi3'", Button.class);
    target.zhiShiQi4 = Utils.findRequiredViewAsType(source, R.id.zhi_shi_qi_4, "field 'zhiShiQi4'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_back22, "field 'ivBack22' and method 'onViewClicked'");
    target.ivBack22 = Utils.castView(view, R.id.iv_back22, "field 'ivBack22'", ImageView.class);
    view2131296739 = view;
    // Further taps are ignored until the first one has been handled on the main thread, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiaoJieClassActivity2 target = this.target;
    // target is nulled just below, so a second unbind throws here instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.zhiShiQi1 = null;
    target.zhiShiQi2 = null;
    target.zhiShiQi3 = null;
    target.zhiShiQi4 = null;
    target.ivBack22 = null;

    view2131296739.setOnClickListener(null);
    view2131296739 = null;
  }
}
