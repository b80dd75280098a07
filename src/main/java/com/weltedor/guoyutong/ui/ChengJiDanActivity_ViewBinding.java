/*
 * Connects ChengJiDanActivity's annotated view fields to views found under a root view and routes
 * clicks on both buttons to onViewClicked through debounced listeners; unbind reverses all of it.
 * The constructors do the wiring, and unbind may run once.
 */
package com.weltedor.guoyutong.ui;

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

public class ChengJiDanActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already undone.
   */
  private ChengJiDanActivity target;

  /**
   * Keeps the fenxiang_btn view so unbind can detach its listener.
   */
  private View view2131296537;

  /**
   * Keeps the tongguan_btn view for the same reason.
   */
  private View view2131297222;

  @UiThread
  public ChengJiDanActivity_ViewBinding(ChengJiDanActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChengJiDanActivity_ViewBinding(final ChengJiDanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout change surfaces at bind time.
    target.titieTv = Utils.findRequiredViewAsType(source, R.id.titie_tv, "field 'titieTv'", TextView.class);
    target.levleTv = Utils.findRequiredViewAsType(source, R.id.levle_tv, "field 'levleTv'", TextView.class);
    target.xing2 = Utils.findRequiredViewAsType(source, R.id.xing2, "field 'xing2'", ImageView.class);
    target.xing3 = Utils.findRequiredViewAsType(source, R.id.xing3, "field 'xing3'", ImageView.class);
    target.xing1 = Utils.findRequiredViewAsType(source, R.id.xing1, "field 'xing1'", ImageView.class);
    target.xing4 = Utils.findRequiredViewAsType(source, R.id.xing4, "field 'xing4'", ImageView.class);
    target.fenshuTvs = Utils.findRequiredViewAsType(source, R.id.fenshu_tvs, "field 'fenshuTvs'", TextView.class);
    // Looked up as a plain View first, so the same reference serves the cast field, the stored
    // view and the listener.
    view = Utils.findRequiredView(source, R.id.fenxiang_btn, "field 'fenxiangBtn' and method 'onViewClicked'");
    target.fenxiangBtn = Utils.castView(view, R.id.fenxiang_btn, "field 'fenxiangBtn'", TextView.class);
    view2131296537 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so the share screen is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gongdeJinbi = Utils.findRequiredViewAsType(source, R.id.gongde_jinbi, "field 'gongdeJinbi'", TextView.class);
    target.datizhengque = Utils.findRequiredViewAsType(source, R.id.datizhengque, "field 'datizhengque'", TextView.class);
    target.zhudongluyin = Utils.findRequiredViewAsType(source, R.id.zhudongluyin, "field 'zhudongluyin'", TextView.class);
    target.nandianRv = Utils.findRequiredViewAsType(source, R.id.nandian_rv, "field 'nandianRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tongguan_btn, "field 'tongguanBtn' and method 'onViewClicked'");
    target.tongguanBtn = Utils.castView(view, R.id.tongguan_btn, "field 'tongguanBtn'", Button.class);
    view2131297222 = view;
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
    ChengJiDanActivity target = this.target;
    // A second call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titieTv = null;
    target.levleTv = null;
    target.xing2 = null;
    target.xing3 = null;
    target.xing1 = null;
    target.xing4 = null;
    target.fenshuTvs = null;
    target.fenxiangBtn = null;
    target.gongdeJinbi = null;
    target.datizhengque = null;
    target.zhudongluyin = null;
    target.nandianRv = null;
    target.tongguanBtn = null;

    // Removes the listeners so the views no longer hold a reference to the activity.
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
  }
}
