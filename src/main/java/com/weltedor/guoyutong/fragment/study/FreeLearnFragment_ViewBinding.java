/*
 * Connects the fragment's annotated fields and its click handler to the views of the inflated
 * layout, and clears them again later. The constructor looks up each required view by id and casts
 * it into the matching field. For the seven clickable views it also keeps a reference and installs
 * a DebouncingOnClickListener that forwards to onViewClicked. unbind reverses all of this and is
 * allowed to run only once per binding.
 */
package com.weltedor.guoyutong.fragment.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.weltedor.guoyutong.R;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

/**
 * Holds target until unbind runs; a null target means this binding has already been cleared.
 */
public class FreeLearnFragment_ViewBinding implements Unbinder {
  private FreeLearnFragment target;

  /**
   * Each of these seven fields keeps one clickable view, so unbind can remove its listener after
   * the fragment's fields have been set to null.
   */
  private View view2131296865;

  private View view2131296850;

  private View view2131296835;

  private View view2131297048;

  private View view2131297049;

  private View view2131296840;

  private View view2131296841;

  @UiThread
  public FreeLearnFragment_ViewBinding(final FreeLearnFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description if the id is missing from the
    // layout, so every bound id must exist in fragment_free_lean.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    // The description names both the field and the method, so the error for a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.ll_word, "field 'llWord' and method 'onViewClicked'");
    target.llWord = Utils.castView(view, R.id.ll_word, "field 'llWord'", LinearLayout.class);
    view2131296865 = view;
    // The debouncing listener forwards the click to onViewClicked and ignores clicks that come in
    // quick succession, so a fast double tap starts one activity instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pinyin, "field 'llPinyin' and method 'onViewClicked'");
    target.llPinyin = Utils.castView(view, R.id.ll_pinyin, "field 'llPinyin'", LinearLayout.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_education, "field 'llEducation' and method 'onViewClicked'");
    target.llEducation = Utils.castView(view, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler only get a field assignment.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.guoyuzhiTv = Utils.findRequiredViewAsType(source, R.id.guoyuzhi_tv, "field 'guoyuzhiTv'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_course, "field 'rlMyCourse' and method 'onViewClicked'");
    target.rlMyCourse = Utils.castView(view, R.id.rl_my_course, "field 'rlMyCourse'", RelativeLayout.class);
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMyCourse = Utils.findRequiredViewAsType(source, R.id.rv_my_course, "field 'rvMyCourse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_oral_course, "field 'rlOralCourse' and method 'onViewClicked'");
    target.rlOralCourse = Utils.castView(view, R.id.rl_oral_course, "field 'rlOralCourse'", RelativeLayout.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvOralCourse = Utils.findRequiredViewAsType(source, R.id.rv_oral_course, "field 'rvOralCourse'", RecyclerView.class);
    target.rvSelectCourse = Utils.findRequiredViewAsType(source, R.id.rv_select_course, "field 'rvSelectCourse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_learn_time, "field 'llLearnTime' and method 'onViewClicked'");
    target.llLearnTime = Utils.castView(view, R.id.ll_learn_time, "field 'llLearnTime'", LinearLayout.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_learn_value, "field 'llLearnValue' and method 'onViewClicked'");
    target.llLearnValue = Utils.castView(view, R.id.ll_learn_value, "field 'llLearnValue'", LinearLayout.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three refresh layouts are bound last, and no listener is attached to them.
    target.refreshHoriz1 = Utils.findRequiredViewAsType(source, R.id.refresh_horiz_1, "field 'refreshHoriz1'", HorizontalRefreshLayout.class);
    target.refreshHoriz2 = Utils.findRequiredViewAsType(source, R.id.refresh_horiz_2, "field 'refreshHoriz2'", HorizontalRefreshLayout.class);
    target.refreshHoriz3 = Utils.findRequiredViewAsType(source, R.id.refresh_horiz_3, "field 'refreshHoriz3'", HorizontalRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before this.target is set to null, so the fragment's fields can
    // still be cleared through it.
    FreeLearnFragment target = this.target;
    // A second call to unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields read null, and FreeLearnFragment's response handler
    // checks tvMinute for exactly this.
    target.banner = null;
    target.llWord = null;
    target.llPinyin = null;
    target.llEducation = null;
    target.tvNum = null;
    target.guoyuzhiTv = null;
    target.tvMinute = null;
    target.rlMyCourse = null;
    target.rvMyCourse = null;
    target.rlOralCourse = null;
    target.rvOralCourse = null;
    target.rvSelectCourse = null;
    target.llLearnTime = null;
    target.llLearnValue = null;
    target.refreshHoriz1 = null;
    target.refreshHoriz2 = null;
    target.refreshHoriz3 = null;

    // Each listener is removed before the view reference is dropped, so the views no longer reach
    // the fragment through their forwarding listeners.
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
