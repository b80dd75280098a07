/*
 * Binds the five views of XuanCiTianKongImgFragment's layout to its fields by id and routes the
 * button's clicks to its onViewClicked method. unbind nulls those fields and detaches the click
 * listener. The steps match the learning fragment's binding, with the same view ids and the same
 * order.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class XuanCiTianKongImgFragment_ViewBinding implements Unbinder {
  private XuanCiTianKongImgFragment target;

  /**
   * Holds the button so its listener can be detached in unbind.
   */
  private View view7f090472;

  @UiThread
  public XuanCiTianKongImgFragment_ViewBinding(final XuanCiTianKongImgFragment target, View source) {
    this.target = target;

    View view;
    target.xuanCiTianKongTv = Utils.findRequiredViewAsType(source, R.id.xuan_ci_tian_kong_tv, "field 'xuanCiTianKongTv'", TextView.class);
    target.xuanCiRv = Utils.findRequiredViewAsType(source, R.id.xuan_ci_rv, "field 'xuanCiRv'", RecyclerView.class);
    target.xuanCiTextRv = Utils.findRequiredViewAsType(source, R.id.xuan_ci_text_rv, "field 'xuanCiTextRv'", RecyclerView.class);
    // Required lookup: if the button is missing from the layout, construction fails with a message
    // naming the field and the method.
    view = Utils.findRequiredView(source, R.id.xuan_ci_btn, "field 'xuanCiBtn' and method 'onViewClicked'");
    target.xuanCiBtn = Utils.castView(view, R.id.xuan_ci_btn, "field 'xuanCiBtn'", Button.class);
    view7f090472 = view;
    // The debouncing wrapper drops a second click that comes before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.xuanCiTopImg = Utils.findRequiredViewAsType(source, R.id.xuan_ci_top_img, "field 'xuanCiTopImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanCiTianKongImgFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuanCiTianKongTv = null;
    target.xuanCiRv = null;
    target.xuanCiTextRv = null;
    target.xuanCiBtn = null;
    target.xuanCiTopImg = null;

    // Detaching the listener drops the reference from the button back to the fragment.
    view7f090472.setOnClickListener(null);
    view7f090472 = null;
  }
}
