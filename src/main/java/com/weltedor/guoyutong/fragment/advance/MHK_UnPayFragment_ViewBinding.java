/*
 * Wires btn_select in MHK_UnPayFragment's layout to its onViewClicked and later removes that
 * listener. No fields are assigned on the fragment, so the only thing kept is the clicked view,
 * held until unbind.
 */
package com.weltedor.guoyutong.fragment.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class MHK_UnPayFragment_ViewBinding implements Unbinder {
  private MHK_UnPayFragment target;

  /**
   * Kept only so unbind can remove the listener it attached.
   */
  private View view2131296392;

  @UiThread
  public MHK_UnPayFragment_ViewBinding(final MHK_UnPayFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without btn_select fails here instead of leaving the button
    // without a listener.
    view = Utils.findRequiredView(source, R.id.btn_select, "method 'onViewClicked'");
    view2131296392 = view;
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
    // A second call throws, since the first call clears target before detaching the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}
