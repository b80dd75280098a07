/*
 * Connects KeFuDetailActivity's four views to its fields and sends taps on kefu_send_btn to
 * onViewClicked(View) through a DebouncingOnClickListener. The one-argument constructor searches
 * the activity window's decor view. Every lookup is required, so a layout without one of these ids
 * fails during binding.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class KeFuDetailActivity_ViewBinding implements Unbinder {
  private KeFuDetailActivity target;

  /**
   * Held so that unbind() can remove the click listener after the target's fields have been
   * cleared.
   */
  private View kefuSendBtnView;

  @UiThread
  public KeFuDetailActivity_ViewBinding(KeFuDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeFuDetailActivity_ViewBinding(final KeFuDetailActivity target, View source) {
    this.target = target;

    View view;
    target.kefuDetailRv = Utils.findRequiredViewAsType(source, R.id.kefu_detail_rv, "field 'kefuDetailRv'", RecyclerView.class);
    target.kefuDetailBottomLl = Utils.findRequiredViewAsType(source, R.id.kefu_detail_bottom_ll, "field 'kefuDetailBottomLl'", LinearLayout.class);
    target.kefuSendEt = Utils.findRequiredViewAsType(source, R.id.kefu_send_et, "field 'kefuSendEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kefu_send_btn, "field 'kefuSendBtn' and method 'onViewClicked'");
    target.kefuSendBtn = Utils.castView(view, R.id.kefu_send_btn, "field 'kefuSendBtn'", Button.class);
    kefuSendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeFuDetailActivity target = this.target;
    // target is set to null by the first unbind(), so a second call throws here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kefuDetailRv = null;
    target.kefuDetailBottomLl = null;
    target.kefuSendEt = null;
    target.kefuSendBtn = null;

    // The listener is detached through the stored View, because kefuSendBtn on the target is
    // already null at this point.
    kefuSendBtnView.setOnClickListener(null);
    kefuSendBtnView = null;
  }
}
