/*
 * Connects a LanguageValueActivity to the views in a layout using ButterKnife helpers: the
 * constructor looks up each required view by id, casts it, and stores it in the activity's fields.
 * The back and share views also get click listeners that forward to the activity's onViewClicked.
 * unbind reverses this by nulling every field and removing both listeners, and it may run only
 * once per instance. The constructor must run after the layout is set, since a missing or wrongly
 * typed view throws.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.popu.DashboardView2;

public class LanguageValueActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect a second call.
   */
  private LanguageValueActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View view2131296738;

  private View view2131297325;

  @UiThread
  public LanguageValueActivity_ViewBinding(LanguageValueActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageValueActivity_ViewBinding(final LanguageValueActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the description string is used in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296738 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The back and share views share this handler, which must tell them apart from
        // clickedView.
        target.onViewClicked(clickedView);
      }
    });
    // Unlike the clickable views, these are only looked up and cast; a wrong view type throws
    // rather than yielding null.
    target.dashboardView2 = Utils.findRequiredViewAsType(source, R.id.dashboard_view_2, "field 'dashboardView2'", DashboardView2.class);
    target.tvLanuageValue = Utils.findRequiredViewAsType(source, R.id.tv_lanuage_value, "field 'tvLanuageValue'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvJinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
    target.tvColckDays = Utils.findRequiredViewAsType(source, R.id.tv_colck_days, "field 'tvColckDays'", TextView.class);
    target.guoyuzhiImg1 = Utils.findRequiredViewAsType(source, R.id.guoyuzhi_img1, "field 'guoyuzhiImg1'", ImageView.class);
    target.guoyuzhiImg2 = Utils.findRequiredViewAsType(source, R.id.guoyuzhi_img2, "field 'guoyuzhiImg2'", ImageView.class);
    target.guoyuzhiImg3 = Utils.findRequiredViewAsType(source, R.id.guoyuzhi_img3, "field 'guoyuzhiImg3'", ImageView.class);
    target.guoyuzhiImg4 = Utils.findRequiredViewAsType(source, R.id.guoyuzhi_img4, "field 'guoyuzhiImg4'", ImageView.class);
    target.guoyuzhiImg5 = Utils.findRequiredViewAsType(source, R.id.guoyuzhi_img5, "field 'guoyuzhiImg5'", ImageView.class);
    target.tvDataToday = Utils.findRequiredViewAsType(source, R.id.tv_data_today, "field 'tvDataToday'", TextView.class);
    target.tvLongDayNum = Utils.findRequiredViewAsType(source, R.id.tv_long_day_num, "field 'tvLongDayNum'", TextView.class);
    target.tvLargestScore = Utils.findRequiredViewAsType(source, R.id.tv_largest_score, "field 'tvLargestScore'", TextView.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tvStudyTime'", TextView.class);
    // Same lookup, cast and listener pattern as the back view, with the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131297325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Three month label and calendar pairs, bound in the same order as the fields.
    target.tvMonthDay1 = Utils.findRequiredViewAsType(source, R.id.tv_month_day1, "field 'tvMonthDay1'", TextView.class);
    target.calendarView1 = Utils.findRequiredViewAsType(source, R.id.calendarView1, "field 'calendarView1'", CalendarView.class);
    target.tvMonthDay2 = Utils.findRequiredViewAsType(source, R.id.tv_month_day2, "field 'tvMonthDay2'", TextView.class);
    target.calendarView2 = Utils.findRequiredViewAsType(source, R.id.calendarView2, "field 'calendarView2'", CalendarView.class);
    target.tvMonthDay3 = Utils.findRequiredViewAsType(source, R.id.tv_month_day3, "field 'tvMonthDay3'", TextView.class);
    target.calendarView3 = Utils.findRequiredViewAsType(source, R.id.calendarView3, "field 'calendarView3'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageValueActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the activity, even though local target is
    // still used below.
    this.target = null;

    target.ivBack = null;
    target.dashboardView2 = null;
    target.tvLanuageValue = null;
    target.tvPercent = null;
    target.tvJinbi = null;
    target.tvColckDays = null;
    target.guoyuzhiImg1 = null;
    target.guoyuzhiImg2 = null;
    target.guoyuzhiImg3 = null;
    target.guoyuzhiImg4 = null;
    target.guoyuzhiImg5 = null;
    target.tvDataToday = null;
    target.tvLongDayNum = null;
    target.tvLargestScore = null;
    target.tvStudyTime = null;
    target.tvShare = null;
    target.tvMonthDay1 = null;
    target.calendarView1 = null;
    target.tvMonthDay2 = null;
    target.calendarView2 = null;
    target.tvMonthDay3 = null;
    target.calendarView3 = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131297325.setOnClickListener(null);
    view2131297325 = null;
  }
}
