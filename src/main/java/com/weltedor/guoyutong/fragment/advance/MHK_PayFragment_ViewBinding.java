/*
 * Binds MHK_PayFragment's fields to views in its layout and wires five clickable views to its
 * onViewClicked. The constructor looks up each view by id, casts it and assigns it to the
 * fragment; for the clickable views it also keeps the view in its own field and attaches a
 * listener. unbind reverses this: it nulls the fragment's view fields, then removes the listeners
 * and its own references, and it may run only once per binding.
 */
package com.weltedor.guoyutong.fragment.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

/**
 * One instance exists per bind call; the fragment keeps it as unbinder1 and calls unbind from
 * onDestroyView.
 */
public class MHK_PayFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, which is what makes a second unbind
   * call fail.
   */
  private MHK_PayFragment target;

  /**
   * Keeps the btn_enter_course2 view so unbind can remove its click listener after the fragment's
   * own field has been nulled.
   */
  private View view2131296370;

  /**
   * Keeps the btn_goumai_sanji view for listener removal in unbind.
   */
  private View view2131296375;

  /**
   * Keeps the btn_kaiqi_siji view for listener removal in unbind.
   */
  private View view2131296380;

  /**
   * Keeps the mhk_yanchang_btn view for listener removal in unbind.
   */
  private View view2131296916;

  /**
   * Keeps the btn_enter_course view for listener removal in unbind.
   */
  private View view2131296369;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here; the description
   * string names the field used in that error.
   */
  @UiThread
  public MHK_PayFragment_ViewBinding(final MHK_PayFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are found first as plain Views so the same reference can be cast into the
    // field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_enter_course2, "field 'btnEnterCourse2' and method 'onViewClicked'");
    target.btnEnterCourse2 = Utils.castView(view, R.id.btn_enter_course2, "field 'btnEnterCourse2'", Button.class);
    view2131296370 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goumai_sanji, "field 'btnGoumaiSanji' and method 'onViewClicked'");
    target.btnGoumaiSanji = Utils.castView(view, R.id.btn_goumai_sanji, "field 'btnGoumaiSanji'", Button.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kaiqi_siji, "field 'btnKaiqiSiji' and method 'onViewClicked'");
    target.btnKaiqiSiji = Utils.castView(view, R.id.btn_kaiqi_siji, "field 'btnKaiqiSiji'", Button.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are found and cast in one step and need no stored reference, because
    // they have no listener to remove.
    target.mhkName = Utils.findRequiredViewAsType(source, R.id.mhk_name, "field 'mhkName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mhk_yanchang_btn, "field 'mhkYanchangBtn' and method 'onViewClicked'");
    target.mhkYanchangBtn = Utils.castView(view, R.id.mhk_yanchang_btn, "field 'mhkYanchangBtn'", TextView.class);
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mhkTopLl = Utils.findRequiredViewAsType(source, R.id.mhk_top_ll, "field 'mhkTopLl'", NestedScrollView.class);
    target.mhkTopLl2 = Utils.findRequiredViewAsType(source, R.id.mhk_top_ll2, "field 'mhkTopLl2'", FrameLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlCourseExtend = Utils.findRequiredViewAsType(source, R.id.rl_course_extend, "field 'rlCourseExtend'", RelativeLayout.class);
    target.tvExamDays = Utils.findRequiredViewAsType(source, R.id.tv_exam_days, "field 'tvExamDays'", TextView.class);
    target.tvStudyDays = Utils.findRequiredViewAsType(source, R.id.tv_study_days, "field 'tvStudyDays'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvDoneNum = Utils.findRequiredViewAsType(source, R.id.tv_done_num, "field 'tvDoneNum'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvDoneTimeToday = Utils.findRequiredViewAsType(source, R.id.tv_done_time_today, "field 'tvDoneTimeToday'", TextView.class);
    target.tvDoneTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_done_time_all, "field 'tvDoneTimeAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_enter_course, "field 'btnEnterCourse' and method 'onViewClicked'");
    target.btnEnterCourse = Utils.castView(view, R.id.btn_enter_course, "field 'btnEnterCourse'", Button.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called again, because target is cleared on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    MHK_PayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure partway through still leaves this binding marked as
    // released.
    this.target = null;

    target.btnEnterCourse2 = null;
    target.btnGoumaiSanji = null;
    target.btnKaiqiSiji = null;
    target.mhkName = null;
    target.mhkYanchangBtn = null;
    target.mhkTopLl = null;
    target.mhkTopLl2 = null;
    target.tvTime = null;
    target.rlCourseExtend = null;
    target.tvExamDays = null;
    target.tvStudyDays = null;
    target.tvLevel = null;
    target.tvDoneNum = null;
    target.tvPercent = null;
    target.tvDoneTimeToday = null;
    target.tvDoneTimeAll = null;
    target.btnEnterCourse = null;

    // Removing each listener drops its anonymous class's hold on the fragment, so the kept views
    // no longer keep it reachable.
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
