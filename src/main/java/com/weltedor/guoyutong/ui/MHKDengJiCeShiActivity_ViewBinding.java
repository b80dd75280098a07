/*
 * Connects MHKDengJiCeShiActivity's share button and five result text views to a root view and
 * sends share taps to the no-argument onViewClicked(). unbind clears the six fields and the
 * button's listener and may run only once.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class MHKDengJiCeShiActivity_ViewBinding implements Unbinder {
  private MHKDengJiCeShiActivity target;

  /**
   * Keeps the share button view so unbind can remove its listener.
   */
  private View view2131296476;

  @UiThread
  public MHKDengJiCeShiActivity_ViewBinding(MHKDengJiCeShiActivity target) {
    // Looks views up under the activity's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MHKDengJiCeShiActivity_ViewBinding(final MHKDengJiCeShiActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type throws, and the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.degnjiceshi_fenxiang_btn, "field 'degnjiceshiFenxiangBtn' and method 'onViewClicked'");
    target.degnjiceshiFenxiangBtn = Utils.castView(view, R.id.degnjiceshi_fenxiang_btn, "field 'degnjiceshiFenxiangBtn'", Button.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed because the target method takes no argument.
        target.onViewClicked();
      }
    });
    // These five text views are bound as fields only. The activity writes the result into them
    // from its network callback.
    target.mhkCeshiJieguoTv = Utils.findRequiredViewAsType(source, R.id.mhk_ceshi_jieguo_tv, "field 'mhkCeshiJieguoTv'", TextView.class);
    target.mhkCeshiJibai = Utils.findRequiredViewAsType(source, R.id.mhk_ceshi_jibai, "field 'mhkCeshiJibai'", TextView.class);
    target.mhkCeshiTingli = Utils.findRequiredViewAsType(source, R.id.mhk_ceshi_tingli, "field 'mhkCeshiTingli'", TextView.class);
    target.mhkCeshiYuedu = Utils.findRequiredViewAsType(source, R.id.mhk_ceshi_yuedu, "field 'mhkCeshiYuedu'", TextView.class);
    target.mhkCeshiShumian = Utils.findRequiredViewAsType(source, R.id.mhk_ceshi_shumian, "field 'mhkCeshiShumian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MHKDengJiCeShiActivity target = this.target;
    // target was nulled the first time, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.degnjiceshiFenxiangBtn = null;
    target.mhkCeshiJieguoTv = null;
    target.mhkCeshiJibai = null;
    target.mhkCeshiTingli = null;
    target.mhkCeshiYuedu = null;
    target.mhkCeshiShumian = null;

    // Clearing the listener releases the anonymous listener's reference to the activity.
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
  }
}
