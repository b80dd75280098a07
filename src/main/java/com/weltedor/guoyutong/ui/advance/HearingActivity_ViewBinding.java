/*
 * Binds HearingActivity to its layout: nine Buttons, the tv_all_sum and tv_right_sum TextViews and
 * the iv_choose ImageView. Each view is looked up by id under a root, type-checked and assigned to
 * the activity's field. Ten of them get a click listener that hands the tapped view to
 * onViewClicked(View). The binding holds the activity and those ten views so that unbind() can
 * release the fields and listeners once. All work is meant for the UI thread.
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

public class HearingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind(); a null value means the bindings
   * are gone.
   */
  private HearingActivity target;

  /**
   * A second reference to the teach-plan button that survives the nulling of the activity's field,
   * so its listener can still be removed.
   */
  private View btnTeachPlanView;

  private View btnTrafficView;

  private View btnZhaoshengView;

  private View btnClimateResonView;

  private View btnHotWindyView;

  private View btnPersonResonView;

  private View btnStudentNumView;

  private View btnTeachView;

  private View btnCommitView;

  private View ivChooseView;

  /**
   * Delegates with the decor view as root, so the layout has to be set before this is constructed.
   */
  @UiThread
  public HearingActivity_ViewBinding(HearingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every listener captures this final target directly, so taps keep reaching the activity until
   * unbind() removes the listeners.
   */
  @UiThread
  public HearingActivity_ViewBinding(final HearingActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails with IllegalStateException quoting this description if the id is missing, or if
    // castView finds a view that is not a Button. Any field after that point stays unassigned.
    view = Utils.findRequiredView(source, R.id.btn_teach_plan, "field 'btnTeachPlan' and method 'onViewClicked'");
    target.btnTeachPlan = Utils.castView(view, R.id.btn_teach_plan, "field 'btnTeachPlan'", Button.class);
    btnTeachPlanView = view;
    // The debouncing listener ignores taps while its shared flag is off, that is, between one
    // accepted tap and the main-thread message that re-enables it. Of two taps on different
    // buttons in that window, only the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_traffic, "field 'btnTraffic' and method 'onViewClicked'");
    target.btnTraffic = Utils.castView(view, R.id.btn_traffic, "field 'btnTraffic'", Button.class);
    btnTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhaosheng, "field 'btnZhaosheng' and method 'onViewClicked'");
    target.btnZhaosheng = Utils.castView(view, R.id.btn_zhaosheng, "field 'btnZhaosheng'", Button.class);
    btnZhaoshengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_climate_reson, "field 'btnClimateReson' and method 'onViewClicked'");
    target.btnClimateReson = Utils.castView(view, R.id.btn_climate_reson, "field 'btnClimateReson'", Button.class);
    btnClimateResonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hot_windy, "field 'btnHotWindy' and method 'onViewClicked'");
    target.btnHotWindy = Utils.castView(view, R.id.btn_hot_windy, "field 'btnHotWindy'", Button.class);
    btnHotWindyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_person_reson, "field 'btnPersonReson' and method 'onViewClicked'");
    target.btnPersonReson = Utils.castView(view, R.id.btn_person_reson, "field 'btnPersonReson'", Button.class);
    btnPersonResonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_student_num, "field 'btnStudentNum' and method 'onViewClicked'");
    target.btnStudentNum = Utils.castView(view, R.id.btn_student_num, "field 'btnStudentNum'", Button.class);
    btnStudentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_teach, "field 'btnTeach' and method 'onViewClicked'");
    target.btnTeach = Utils.castView(view, R.id.btn_teach, "field 'btnTeach'", Button.class);
    btnTeachView = view;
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
    // A combined find-and-cast for the two sum labels; they take no taps, so no copy is kept for
    // unbind().
    target.tvAllSum = Utils.findRequiredViewAsType(source, R.id.tv_all_sum, "field 'tvAllSum'", TextView.class);
    target.tvRightSum = Utils.findRequiredViewAsType(source, R.id.tv_right_sum, "field 'tvRightSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onViewClicked'");
    // The image view is checked against ImageView rather than Button.
    target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    ivChooseView = view;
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
    HearingActivity target = this.target;
    // Throws if unbind() was already called, before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's hold on all twelve views, including the two labels that have no
    // listener.
    target.btnTeachPlan = null;
    target.btnTraffic = null;
    target.btnZhaosheng = null;
    target.btnClimateReson = null;
    target.btnHotWindy = null;
    target.btnPersonReson = null;
    target.btnStudentNum = null;
    target.btnTeach = null;
    target.btnCommit = null;
    target.tvAllSum = null;
    target.tvRightSum = null;
    target.ivChoose = null;

    // Detaches through the retained copies, since the activity's own fields were nulled just
    // before.
    btnTeachPlanView.setOnClickListener(null);
    btnTeachPlanView = null;
    btnTrafficView.setOnClickListener(null);
    btnTrafficView = null;
    btnZhaoshengView.setOnClickListener(null);
    btnZhaoshengView = null;
    btnClimateResonView.setOnClickListener(null);
    btnClimateResonView = null;
    btnHotWindyView.setOnClickListener(null);
    btnHotWindyView = null;
    btnPersonResonView.setOnClickListener(null);
    btnPersonResonView = null;
    btnStudentNumView.setOnClickListener(null);
    btnStudentNumView = null;
    btnTeachView.setOnClickListener(null);
    btnTeachView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivChooseView.setOnClickListener(null);
    ivChooseView = null;
  }
}
