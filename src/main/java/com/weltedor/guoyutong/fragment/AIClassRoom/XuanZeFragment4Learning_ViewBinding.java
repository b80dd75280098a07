/*
 * ButterKnife view binding for XuanZeFragment4Learning. The constructor finds the question image,
 * the play image and the option list by id in the inflated view, stores them in the fragment's
 * fields, and sends play-image clicks to onViewClicked. unbind clears those fields and the click
 * listener, and it may run only once.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class XuanZeFragment4Learning_ViewBinding implements Unbinder {
  private XuanZeFragment4Learning target;

  private View tingliXuanzeBofangImgView;

  @UiThread
  public XuanZeFragment4Learning_ViewBinding(XuanZeFragment4Learning target, View source) {
    this.target = target;

    target.tingliXuanzeImg = Utils.findRequiredViewAsType(source, R.id.tingli_xuanze_img, "field 'tingliXuanzeImg'", ImageView.class);
    View view;
    // findRequiredView throws when the id is absent and uses this description in the message, so a
    // layout missing any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.tingli_xuanze_bofang_img, "field 'tingliXuanzeBofangImg' and method 'onViewClicked'");
    target.tingliXuanzeBofangImg = Utils.castView(view, R.id.tingli_xuanze_bofang_img, "field 'tingliXuanzeBofangImg'", ImageView.class);
    tingliXuanzeBofangImgView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tingliXuanzeRv = Utils.findRequiredViewAsType(source, R.id.tingli_xuanze_rv, "field 'tingliXuanzeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanZeFragment4Learning target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tingliXuanzeImg = null;
    target.tingliXuanzeBofangImg = null;
    target.tingliXuanzeRv = null;

    // Removing the listener stops the play image from calling back into the fragment after
    // unbinding.
    tingliXuanzeBofangImgView.setOnClickListener(null);
    tingliXuanzeBofangImgView = null;
  }
}
