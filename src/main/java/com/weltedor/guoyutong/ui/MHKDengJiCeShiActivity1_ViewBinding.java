/*
 * Connects MHKDengJiCeShiActivity1's four annotated views to a root view and sends taps on
 * mhk_dengji_tv3 and mhk_dengji_btn to onViewClicked(View), which switches on the view id. unbind
 * clears the fields and both listeners and may be called only once.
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

public class MHKDengJiCeShiActivity1_ViewBinding implements Unbinder {
  private MHKDengJiCeShiActivity1 target;

  /**
   * Keeps the mhk_dengji_tv3 view so unbind can clear its listener.
   */
  private View view2131296912;

  /**
   * Keeps the mhk_dengji_btn view for the same reason.
   */
  private View view2131296909;

  @UiThread
  public MHKDengJiCeShiActivity1_ViewBinding(MHKDengJiCeShiActivity1 target) {
    // Uses the decor view as the root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MHKDengJiCeShiActivity1_ViewBinding(final MHKDengJiCeShiActivity1 target, View source) {
    this.target = target;

    View view;
    target.mhkDengjiTv1 = Utils.findRequiredViewAsType(source, R.id.mhk_dengji_tv1, "field 'mhkDengjiTv1'", TextView.class);
    target.mhkDengjiTv2 = Utils.findRequiredViewAsType(source, R.id.mhk_dengji_tv2, "field 'mhkDengjiTv2'", TextView.class);
    // mhk_dengji_tv3 gets a click listener as well as a field because it is listed in the
    // activity's @OnClick. The tapped view is passed on so the id switch can tell it apart from
    // the button.
    view = Utils.findRequiredView(source, R.id.mhk_dengji_tv3, "field 'mhkDengjiTv3' and method 'onViewClicked'");
    target.mhkDengjiTv3 = Utils.castView(view, R.id.mhk_dengji_tv3, "field 'mhkDengjiTv3'", TextView.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mhk_dengji_btn, "field 'mhkDengjiBtn' and method 'onViewClicked'");
    target.mhkDengjiBtn = Utils.castView(view, R.id.mhk_dengji_btn, "field 'mhkDengjiBtn'", Button.class);
    view2131296909 = view;
    // Further taps are ignored until the first has been handled, so a double tap starts the next
    // screen only once.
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
    MHKDengJiCeShiActivity1 target = this.target;
    // this.target is nulled right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mhkDengjiTv1 = null;
    target.mhkDengjiTv2 = null;
    target.mhkDengjiTv3 = null;
    target.mhkDengjiBtn = null;

    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
  }
}
