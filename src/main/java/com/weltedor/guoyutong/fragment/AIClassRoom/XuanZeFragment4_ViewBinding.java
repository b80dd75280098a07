/*
 * ButterKnife view binding for XuanZeFragment4. It finds the question image, the play image and
 * the list by id, assigns them to the fragment's fields, and sends play-image clicks to
 * onViewClicked. unbind reverses this, and it is allowed only once.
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

public class XuanZeFragment4_ViewBinding implements Unbinder {
  private XuanZeFragment4 target;

  private View tingliXuanzeBofangImgView;

  @UiThread
  public XuanZeFragment4_ViewBinding(XuanZeFragment4 target, View source) {
    this.target = target;

    target.tingliXuanzeImg = Utils.findRequiredViewAsType(source, R.id.tingli_xuanze_img, "field 'tingliXuanzeImg'", ImageView.class);
    View view;
    // A missing id makes findRequiredView throw with this description, so a layout lacking the
    // play image fails while binding.
    view = Utils.findRequiredView(source, R.id.tingli_xuanze_bofang_img, "field 'tingliXuanzeBofangImg' and method 'onViewClicked'");
    target.tingliXuanzeBofangImg = Utils.castView(view, R.id.tingli_xuanze_bofang_img, "field 'tingliXuanzeBofangImg'", ImageView.class);
    tingliXuanzeBofangImgView = view;
    // Clicks that arrive in quick succession are dropped by the debouncing listener.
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
    XuanZeFragment4 target = this.target;
    // Nulling target on the first unbind makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tingliXuanzeImg = null;
    target.tingliXuanzeBofangImg = null;
    target.tingliXuanzeRv = null;

    // Clearing the listener detaches the play image from the fragment after unbinding.
    tingliXuanzeBofangImgView.setOnClickListener(null);
    tingliXuanzeBofangImgView = null;
  }
}
