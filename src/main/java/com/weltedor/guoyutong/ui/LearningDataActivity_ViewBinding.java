/*
 * ButterKnife binding for LearningDataActivity. The constructor looks up each bound id under a
 * source view and assigns it to the matching activity field. unbind nulls those fields so the
 * views are no longer reachable through them. Construction must follow the layout being set, and
 * unbind may be called only once.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.weltedor.guoyutong.R;

public class LearningDataActivity_ViewBinding implements Unbinder {
  private LearningDataActivity target;

  @UiThread
  public LearningDataActivity_ViewBinding(LearningDataActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningDataActivity_ViewBinding(LearningDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // or the view has another type.
    target.learingTableRv = Utils.findRequiredViewAsType(source, R.id.learing_table_rv, "field 'learingTableRv'", RecyclerView.class);
    target.pingjiaBar = Utils.findRequiredViewAsType(source, R.id.pingjia_bar, "field 'pingjiaBar'", RoundProgressBar.class);
    target.pingjiaTopTv1 = Utils.findRequiredViewAsType(source, R.id.pingjia_top_tv1, "field 'pingjiaTopTv1'", TextView.class);
    target.pingjiaTopTv2 = Utils.findRequiredViewAsType(source, R.id.pingjia_top_tv2, "field 'pingjiaTopTv2'", TextView.class);
    target.xuexiTimesTodayTv = Utils.findRequiredViewAsType(source, R.id.xuexi_times_today_tv, "field 'xuexiTimesTodayTv'", TextView.class);
    target.xuexiTimesZongTv = Utils.findRequiredViewAsType(source, R.id.xuexi_times_zong_tv, "field 'xuexiTimesZongTv'", TextView.class);
    target.xuexiTimesDaynumTv = Utils.findRequiredViewAsType(source, R.id.xuexi_times_daynum_tv, "field 'xuexiTimesDaynumTv'", TextView.class);
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", BarChart.class);
    target.progesss1 = Utils.findRequiredViewAsType(source, R.id.progesss1, "field 'progesss1'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningDataActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learingTableRv = null;
    target.pingjiaBar = null;
    target.pingjiaTopTv1 = null;
    target.pingjiaTopTv2 = null;
    target.xuexiTimesTodayTv = null;
    target.xuexiTimesZongTv = null;
    target.xuexiTimesDaynumTv = null;
    target.chart1 = null;
    target.progesss1 = null;
  }
}
