/*
 * Connects the report activity's annotated fields to views in a layout tree and routes clicks on
 * four views to its onViewClicked method. The constructor finds each view by id, checks its type
 * and stores it in the activity, keeping the four clickable views in its own fields as well.
 * unbind later clears all of those fields and listeners, and may run only once per binding.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;

public class ReportActivty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private ReportActivty target;

  /**
   * The four clickable views are kept here only so that unbind can remove their listeners.
   */
  private View llReportView;

  private View rlRankView;

  private View btnChuangGuanView;

  private View btnPassView;

  @UiThread
  public ReportActivty_ViewBinding(ReportActivty target) {
    // With no source given, the search covers the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivty_ViewBinding(final ReportActivty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // source or the view has another type.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", SimpleDraweeView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // Clickable views are found and cast in two steps, so the plain View can be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
    target.llReport = Utils.castView(view, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    llReportView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not start two screens. Each of the four listeners
    // forwards to onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewJob = Utils.findRequiredViewAsType(source, R.id.tv_new_job, "field 'tvNewJob'", TextView.class);
    target.tvChangeJob = Utils.findRequiredViewAsType(source, R.id.tv_change_job, "field 'tvChangeJob'", TextView.class);
    target.tvHoppJob = Utils.findRequiredViewAsType(source, R.id.tv_hopp_job, "field 'tvHoppJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rank, "field 'rlRank' and method 'onViewClicked'");
    target.rlRank = Utils.castView(view, R.id.rl_rank, "field 'rlRank'", RelativeLayout.class);
    rlRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mchuang_guan, "field 'btnmChuangGuan' and method 'onViewClicked'");
    target.btnmChuangGuan = Utils.castView(view, R.id.btn_mchuang_guan, "field 'btnmChuangGuan'", Button.class);
    btnChuangGuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onViewClicked'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", Button.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFayin = Utils.findRequiredViewAsType(source, R.id.tv_fayin, "field 'tvFayin'", TextView.class);
    target.tvJiezou = Utils.findRequiredViewAsType(source, R.id.tv_jiezou, "field 'tvJiezou'", TextView.class);
    target.tvFluent = Utils.findRequiredViewAsType(source, R.id.tv_fluent, "field 'tvFluent'", TextView.class);
    target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.titleTvNew = Utils.findRequiredViewAsType(source, R.id.title_tv_new, "field 'titleTvNew'", TextView.class);
    target.titleTvNew2 = Utils.findRequiredViewAsType(source, R.id.title_tv_new2, "field 'titleTvNew2'", TextView.class);
    target.chengjidanRv = Utils.findRequiredViewAsType(source, R.id.chengjidan_rv, "field 'chengjidanRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivty target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.tvScore = null;
    target.tvTitle = null;
    target.tvLanguage = null;
    target.sdvIcon = null;
    target.tvShare = null;
    target.llReport = null;
    target.tvNewJob = null;
    target.tvChangeJob = null;
    target.tvHoppJob = null;
    target.rlRank = null;
    target.btnmChuangGuan = null;
    target.btnPass = null;
    target.tvFayin = null;
    target.tvJiezou = null;
    target.tvFluent = null;
    target.tvCorrect = null;
    target.tv = null;
    target.tv2 = null;
    target.tv3 = null;
    target.titleTvNew = null;
    target.titleTvNew2 = null;
    target.chengjidanRv = null;

    // Each anonymous listener refers to target, so removing the listeners drops the views'
    // references back to the activity.
    llReportView.setOnClickListener(null);
    llReportView = null;
    rlRankView.setOnClickListener(null);
    rlRankView = null;
    btnChuangGuanView.setOnClickListener(null);
    btnChuangGuanView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
  }
}
