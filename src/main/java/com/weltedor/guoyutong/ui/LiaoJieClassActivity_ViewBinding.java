/*
 * Connects LiaoJieClassActivity's annotated fields to views under a root view and sends taps on
 * iv_back22 and jinxing_pingce_btn3 to a single onViewClicked(View). Both listeners pass the
 * tapped view, so the target must tell the two apart by id. unbind clears the eight fields and
 * both listeners and may run only once.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class LiaoJieClassActivity_ViewBinding implements Unbinder {
  private LiaoJieClassActivity target;

  /**
   * Holds the iv_back22 view so unbind can remove its listener.
   */
  private View view2131296739;

  /**
   * Holds the jinxing_pingce_btn3 view for the same reason.
   */
  private View view2131296781;

  @UiThread
  public LiaoJieClassActivity_ViewBinding(LiaoJieClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiaoJieClassActivity_ViewBinding(final LiaoJieClassActivity target, View source) {
    this.target = target;

    // This variable is reused for both clickable views. Each view is stored in its own field
    // before the next lookup overwrites the variable.
    View view;
    // A missing id or a wrong view type makes the lookup throw, so the layout must contain all
    // eight views.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.guideBanner, "field 'viewPager'", ViewPager.class);
    target.zhiShiQi1 = Utils.findRequiredViewAsType(source, R.id.zhi_shi_qi_1, "field 'zhiShiQi1'", Button.class);
    target.zhiShiQi2 = Utils.findRequiredViewAsType(source, R.id.zhi_shi_qi_2, "field 'zhiShiQi2'", Button.class);
    target.zhiShiQi3 = Utils.findRequiredViewAsType(source, R.id.zhi_shi_qi_3, "field 'zhiShiQi3'", Button.class);
    target.zhiShiQi4 = Utils.findRequiredViewAsType(source, R.id.zhi_shi_qi_4, "field 'zhiShiQi4'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_back22, "field 'ivBack22' and method 'onViewClicked'");
    target.ivBack22 = Utils.castView(view, R.id.iv_back22, "field 'ivBack22'", ImageView.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, because the same method also receives taps from
        // jinxing_pingce_btn3.
        target.onViewClicked(p0);
      }
    });
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jinxing_pingce_btn3, "field 'jinxingPingceBtn3' and method 'onViewClicked'");
    target.jinxingPingceBtn3 = Utils.castView(view, R.id.jinxing_pingce_btn3, "field 'jinxingPingceBtn3'", Button.class);
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiaoJieClassActivity target = this.target;
    // target is nulled below, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.zhiShiQi1 = null;
    target.zhiShiQi2 = null;
    target.zhiShiQi3 = null;
    target.zhiShiQi4 = null;
    target.ivBack22 = null;
    target.tvStart = null;
    target.jinxingPingceBtn3 = null;

    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    // Both listeners are cleared so the views stop holding the activity through the anonymous
    // listener classes.
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
  }
}
