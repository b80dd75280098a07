/*
 * Binds Writting_oneActivity to seven views: iv_choose, the tv_right_sum label, the four choice
 * views tv_A to tv_D and the commit button. Each is found by id under a root, cast to its type and
 * stored in the activity. The six views other than the label send taps to the activity's
 * onViewClicked(View), which gets the tapped view. unbind() nulls the activity's seven fields,
 * removes the six listeners and can run only once.
 */
package com.weltedor.guoyutong.ui.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class Writting_oneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value means unbind() was already called.
   */
  private Writting_oneActivity target;

  private View ivChooseView;

  private View tvAView;

  private View tvBView;

  private View tvCView;

  private View tvDView;

  private View btnCommitView;

  /**
   * Uses the decor view, so the activity's layout must already be set.
   */
  @UiThread
  public Writting_oneActivity_ViewBinding(Writting_oneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Writting_oneActivity_ViewBinding(final Writting_oneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming ivChoose and onViewClicked, and a wrong
    // type throws in castView. Either way construction stops before the later views are bound.
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onViewClicked'");
    target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    ivChooseView = view;
    // The debouncing listener drops taps until the main thread re-enables its shared flag. Two
    // fast taps, say on tv_A and then tv_B, therefore deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right-count label is only read, not clicked, so it gets no listener and no private copy.
    target.tvRightSum = Utils.findRequiredViewAsType(source, R.id.tv_right_sum, "field 'tvRightSum'", TextView.class);
    // The choices A to D are all TextViews and all share the same onViewClicked handler, so the
    // handler can only tell them apart by the view it is passed.
    view = Utils.findRequiredView(source, R.id.tv_A, "field 'tvA' and method 'onViewClicked'");
    target.tvA = Utils.castView(view, R.id.tv_A, "field 'tvA'", TextView.class);
    tvAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_B, "field 'tvB' and method 'onViewClicked'");
    target.tvB = Utils.castView(view, R.id.tv_B, "field 'tvB'", TextView.class);
    tvBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_C, "field 'tvC' and method 'onViewClicked'");
    target.tvC = Utils.castView(view, R.id.tv_C, "field 'tvC'", TextView.class);
    tvCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_D, "field 'tvD' and method 'onViewClicked'");
    target.tvD = Utils.castView(view, R.id.tv_D, "field 'tvD'", TextView.class);
    tvDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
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
    Writting_oneActivity target = this.target;
    // A repeated unbind() stops here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChoose = null;
    target.tvRightSum = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.btnCommit = null;

    // The listeners are cleared through the retained views, because the activity's fields are
    // already null.
    ivChooseView.setOnClickListener(null);
    ivChooseView = null;
    tvAView.setOnClickListener(null);
    tvAView = null;
    tvBView.setOnClickListener(null);
    tvBView = null;
    tvCView.setOnClickListener(null);
    tvCView = null;
    tvDView.setOnClickListener(null);
    tvDView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
