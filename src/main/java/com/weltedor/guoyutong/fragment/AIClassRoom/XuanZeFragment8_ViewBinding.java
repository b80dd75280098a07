/*
 * Binds XuanZeFragment8's RecyclerView and submit button from the inflated view and wires the
 * button to onViewClicked. The fragment calls unbind from onDestroyView, which nulls both fields
 * and removes the listener. A second unbind throws.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class XuanZeFragment8_ViewBinding implements Unbinder {
  private XuanZeFragment8 target;

  /**
   * Retained only so that unbind can remove the listener it set.
   */
  private View tingliXuanzeBtn8View;

  @UiThread
  public XuanZeFragment8_ViewBinding(final XuanZeFragment8 target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so a layout without either id fails at bind time.
    target.tingliXuanzeRv = Utils.findRequiredViewAsType(source, R.id.tingli_xuanze_rv, "field 'tingliXuanzeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tingli_xuanze_btn_8, "field 'tingliXuanzeBtn8' and method 'onViewClicked'");
    target.tingliXuanzeBtn8 = Utils.castView(view, R.id.tingli_xuanze_btn_8, "field 'tingliXuanzeBtn8'", Button.class);
    tingliXuanzeBtn8View = view;
    // The debouncing listener ignores a click that comes while an earlier click is still being
    // dispatched.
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
    XuanZeFragment8 target = this.target;
    // Guards against unbinding twice, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tingliXuanzeRv = null;
    target.tingliXuanzeBtn8 = null;

    // Clearing the listener releases the reference to target held by the anonymous click handler.
    tingliXuanzeBtn8View.setOnClickListener(null);
    tingliXuanzeBtn8View = null;
  }
}
