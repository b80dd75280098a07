/*
 * Connects ChooseJobActivity's annotated fields to the views in its layout and routes clicks on
 * eight of those views to onViewClicked. The constructor looks up each id under the source view,
 * casts the result to the field's type and assigns it to the activity. It also keeps each
 * clickable view here so unbind can later detach its listener. unbind nulls the activity's fields
 * and removes every listener. It works only once, because it clears target first and a second call
 * throws.
 */
package com.weltedor.guoyutong.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ChooseJobActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that null is what marks the bindings
   * as cleared.
   */
  private ChooseJobActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can still reach them after
   * it has nulled those fields.
   */
  private View ivNextClickable;
  private View rlBackClickable;
  private View middleStudentClickable;
  private View collegeStudentClickable;
  private View teacherClickable;
  private View workerClickable;
  private View civilServantClickable;
  private View othersClickable;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public ChooseJobActivity_ViewBinding(ChooseJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread and fills every bound field before returning. A missing or wrongly typed
   * view aborts with an exception.
   */
  @UiThread
  public ChooseJobActivity_ViewBinding(final ChooseJobActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is not under source, and the
    // message includes this field-and-method description. castView throws in the same way when the
    // view has a different type.
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextClickable = view;
    // A debouncing listener ignores further clicks until a re-enable step, posted after the
    // current click, has run. This keeps a quick double tap from triggering onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // CheckBoxes get no listener. findRequiredViewAsType finds and casts them in one step, and no
    // extra reference is kept for them.
    target.cbMiddleStudent = Utils.findRequiredViewAsType(source, R.id.cb_middle_student, "field 'cbMiddleStudent'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_middle_student, "field 'llMiddleStudent' and method 'onViewClicked'");
    target.llMiddleStudent = Utils.castView(view, R.id.ll_middle_student, "field 'llMiddleStudent'", LinearLayout.class);
    middleStudentClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCollegeStudent = Utils.findRequiredViewAsType(source, R.id.cb_college_student, "field 'cbCollegeStudent'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_college_student, "field 'llCollegeStudent' and method 'onViewClicked'");
    target.llCollegeStudent = Utils.castView(view, R.id.ll_college_student, "field 'llCollegeStudent'", LinearLayout.class);
    collegeStudentClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbTeacher = Utils.findRequiredViewAsType(source, R.id.cb_teacher, "field 'cbTeacher'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_teacher, "field 'llTeacher' and method 'onViewClicked'");
    target.llTeacher = Utils.castView(view, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    teacherClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbWorker = Utils.findRequiredViewAsType(source, R.id.cb_worker, "field 'cbWorker'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_worker, "field 'llWorker' and method 'onViewClicked'");
    target.llWorker = Utils.castView(view, R.id.ll_worker, "field 'llWorker'", LinearLayout.class);
    workerClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCivilServant = Utils.findRequiredViewAsType(source, R.id.cb_civil_servant, "field 'cbCivilServant'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_civil_servant, "field 'llCivilServant' and method 'onViewClicked'");
    target.llCivilServant = Utils.castView(view, R.id.ll_civil_servant, "field 'llCivilServant'", LinearLayout.class);
    civilServantClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbOthers = Utils.findRequiredViewAsType(source, R.id.cb_others, "field 'cbOthers'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_others, "field 'llOthers' and method 'onViewClicked'");
    target.llOthers = Utils.castView(view, R.id.ll_others, "field 'llOthers'", LinearLayout.class);
    othersClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called only once. A second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a repeated unbind fails at the check above
    // rather than touching half-cleared state.
    this.target = null;

    // Nulling the activity's view fields lets those views be released even if the activity object
    // itself is still referenced.
    target.ivNext = null;
    target.rlBack = null;
    target.cbMiddleStudent = null;
    target.llMiddleStudent = null;
    target.cbCollegeStudent = null;
    target.llCollegeStudent = null;
    target.cbTeacher = null;
    target.llTeacher = null;
    target.cbWorker = null;
    target.llWorker = null;
    target.cbCivilServant = null;
    target.llCivilServant = null;
    target.cbOthers = null;
    target.llOthers = null;

    // Each listener captures target. Removing the listeners breaks the path from the views back to
    // the activity, and the stored view references are then dropped as well.
    ivNextClickable.setOnClickListener(null);
    ivNextClickable = null;
    rlBackClickable.setOnClickListener(null);
    rlBackClickable = null;
    middleStudentClickable.setOnClickListener(null);
    middleStudentClickable = null;
    collegeStudentClickable.setOnClickListener(null);
    collegeStudentClickable = null;
    teacherClickable.setOnClickListener(null);
    teacherClickable = null;
    workerClickable.setOnClickListener(null);
    workerClickable = null;
    civilServantClickable.setOnClickListener(null);
    civilServantClickable = null;
    othersClickable.setOnClickListener(null);
    othersClickable = null;
  }
}
