/*
 * Connects XuanZeFragment10's view fields and its button click to the inflated layout, then undoes
 * that on unbind. The constructor looks up both RecyclerViews and the button. It routes button
 * clicks to onViewClicked and keeps the button so its listener can be removed later.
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

public class XuanZeFragment10_ViewBinding implements Unbinder {
  private XuanZeFragment10 target;

  private View view2131297394;

  @UiThread
  public XuanZeFragment10_ViewBinding(final XuanZeFragment10 target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has a different type, naming the
    // field in the message.
    target.xuanCiTextRv = Utils.findRequiredViewAsType(source, R.id.xuan_ci_text_rv, "field 'xuanCiTextRv'", RecyclerView.class);
    target.xuanCiRv = Utils.findRequiredViewAsType(source, R.id.xuan_ci_rv, "field 'xuanCiRv'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.xuan_ci_btn, "field 'xuanCiBtn' and method 'onViewClicked'");
    target.xuanCiBtn = Utils.castView(view, R.id.xuan_ci_btn, "field 'xuanCiBtn'", Button.class);
    // Kept so unbind can detach the click listener.
    view2131297394 = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a double tap restarts the timer once.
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
    XuanZeFragment10 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuanCiTextRv = null;
    target.xuanCiRv = null;
    target.xuanCiBtn = null;

    view2131297394.setOnClickListener(null);
    view2131297394 = null;
  }
}
