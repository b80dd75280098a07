/*
 * Connects MHK_JieShaoFragment1's annotated fields to views in its layout, routes three clicks to
 * its onViewClicked, and undoes all of this on unbind. The constructor looks up each id in the
 * source view, throws if a view is missing or has the wrong type, and assigns it to the matching
 * field of target. unbind sets every field to null and removes the three listeners. The fragment
 * calls unbind from onDestroyView, and its network callback relies on the nulled mhkName to stop
 * early.
 */
package com.weltedor.guoyutong.fragment.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.ui.MyCircleProgress;

public class MHK_JieShaoFragment1_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private MHK_JieShaoFragment1 target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners.
   */
  private View mhkYanchangBtnView;
  private View btnGoumaiSanjiView;
  private View btnKaiqiSijiView;

  @UiThread
  public MHK_JieShaoFragment1_ViewBinding(MHK_JieShaoFragment1 target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Reused for each view that needs both a field and a listener: the view is found first, then
    // cast into its field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.mhk_yanchang_btn, "field 'mhkYanchangBtn' and method 'onViewClicked'");
    target.mhkYanchangBtn = Utils.castView(view, R.id.mhk_yanchang_btn, "field 'mhkYanchangBtn'", TextView.class);
    mhkYanchangBtnView = view;
    // Each debouncing listener passes the clicked view itself, so onViewClicked can switch on its
    // id; all three listeners call that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCourseExtend = Utils.findRequiredViewAsType(source, R.id.rl_course_extend, "field 'rlCourseExtend'", RelativeLayout.class);
    target.mhkName = Utils.findRequiredViewAsType(source, R.id.mhk_name, "field 'mhkName'", TextView.class);
    target.tvExamDays = Utils.findRequiredViewAsType(source, R.id.tv_exam_days, "field 'tvExamDays'", TextView.class);
    target.tvStudyDays = Utils.findRequiredViewAsType(source, R.id.tv_study_days, "field 'tvStudyDays'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvDoneNum = Utils.findRequiredViewAsType(source, R.id.tv_done_num, "field 'tvDoneNum'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvDoneTimeToday = Utils.findRequiredViewAsType(source, R.id.tv_done_time_today, "field 'tvDoneTimeToday'", TextView.class);
    target.tvDoneTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_done_time_all, "field 'tvDoneTimeAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_goumai_sanji, "field 'btnGoumaiSanji' and method 'onViewClicked'");
    target.btnGoumaiSanji = Utils.castView(view, R.id.btn_goumai_sanji, "field 'btnGoumaiSanji'", Button.class);
    btnGoumaiSanjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kaiqi_siji, "field 'btnKaiqiSiji' and method 'onViewClicked'");
    target.btnKaiqiSiji = Utils.castView(view, R.id.btn_kaiqi_siji, "field 'btnKaiqiSiji'", Button.class);
    btnKaiqiSijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnEnterCourse = Utils.findRequiredViewAsType(source, R.id.btn_enter_course, "field 'btnEnterCourse'", Button.class);
    target.btnEnterCourse2 = Utils.findRequiredViewAsType(source, R.id.btn_enter_course2, "field 'btnEnterCourse2'", Button.class);
    target.mhkTopLl = Utils.findRequiredViewAsType(source, R.id.mhk_top_ll, "field 'mhkTopLl'", NestedScrollView.class);
    target.llQuan = Utils.findRequiredViewAsType(source, R.id.ll_quan, "field 'llQuan'", RelativeLayout.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar, "field 'circleProgressBar'", MyCircleProgress.class);
    target.circleProgressBar1 = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar1, "field 'circleProgressBar1'", MyCircleProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled first, so a second unbind finds null and throws
    // instead of repeating the work.
    MHK_JieShaoFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment detect a destroyed view, as its response handler does
    // with mhkName.
    target.tvTime = null;
    target.mhkYanchangBtn = null;
    target.rlCourseExtend = null;
    target.mhkName = null;
    target.tvExamDays = null;
    target.tvStudyDays = null;
    target.tvLevel = null;
    target.tvDoneNum = null;
    target.tvPercent = null;
    target.tvDoneTimeToday = null;
    target.tvDoneTimeAll = null;
    target.btnGoumaiSanji = null;
    target.btnKaiqiSiji = null;
    target.btnEnterCourse = null;
    target.btnEnterCourse2 = null;
    target.mhkTopLl = null;
    target.llQuan = null;
    target.circleProgressBar = null;
    target.circleProgressBar1 = null;

    // Detaching the listeners stops these views from calling back into the released fragment; the
    // references to them are dropped afterwards.
    mhkYanchangBtnView.setOnClickListener(null);
    mhkYanchangBtnView = null;
    btnGoumaiSanjiView.setOnClickListener(null);
    btnGoumaiSanjiView = null;
    btnKaiqiSijiView.setOnClickListener(null);
    btnKaiqiSijiView = null;
  }
}
