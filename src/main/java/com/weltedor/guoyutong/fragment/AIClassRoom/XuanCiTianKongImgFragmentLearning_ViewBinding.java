/*
 * Looks up the five views of the learning fragment's layout by id and stores them in the
 * fragment's fields. It wires the button to onViewClicked through a debouncing listener, and
 * unbind clears all of it. Every lookup is required, so a missing view or a wrong type fails
 * during construction instead of later.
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

public class XuanCiTianKongImgFragmentLearning_ViewBinding implements Unbinder {
  private XuanCiTianKongImgFragmentLearning target;

  /**
   * Keeps the button view so that unbind can remove its listener after the fragment's fields are
   * cleared.
   */
  private View view7f090472;

  @UiThread
  public XuanCiTianKongImgFragmentLearning_ViewBinding(final XuanCiTianKongImgFragmentLearning target,
      View source) {
    this.target = target;

    View view;
    target.xuanCiTianKongTv = Utils.findRequiredViewAsType(source, R.id.xuan_ci_tian_kong_tv, "field 'xuanCiTianKongTv'", TextView.class);
    target.xuanCiRv = Utils.findRequiredViewAsType(source, R.id.xuan_ci_rv, "field 'xuanCiRv'", RecyclerView.class);
    target.xuanCiTextRv = Utils.findRequiredViewAsType(source, R.id.xuan_ci_text_rv, "field 'xuanCiTextRv'", RecyclerView.class);
    // This single view serves as both the button field and the click target, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.xuan_ci_btn, "field 'xuanCiBtn' and method 'onViewClicked'");
    target.xuanCiBtn = Utils.castView(view, R.id.xuan_ci_btn, "field 'xuanCiBtn'", Button.class);
    view7f090472 = view;
    // The debouncing listener drops a second click that arrives before the first one finishes, so
    // a double tap calls onViewClicked only once.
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
    XuanCiTianKongImgFragmentLearning target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuanCiTianKongTv = null;
    target.xuanCiRv = null;
    target.xuanCiTextRv = null;
    target.xuanCiBtn = null;
    target.xuanCiTopImg = null;

    // Removing the listener drops the listener's hold on the fragment.
    view7f090472.setOnClickListener(null);
    view7f090472 = null;
  }
}
