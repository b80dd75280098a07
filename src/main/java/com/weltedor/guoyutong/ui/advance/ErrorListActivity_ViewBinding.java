/*
 * Connects an ErrorListActivity to its layout: each view is found by resource id and stored in the
 * matching field of the activity, and each of the three LinearLayout rows gets a click listener
 * that forwards to the activity's onViewClicked. The two-argument constructor does all the
 * lookups. unbind reverses them by nulling the activity's fields and removing the row listeners,
 * which is why the rows are also kept in this object's own fields. unbind may run once per
 * binding; a second call throws.
 */
package com.weltedor.guoyutong.ui.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ErrorListActivity_ViewBinding implements Unbinder {
  private ErrorListActivity target;

  /**
   * These three fields keep the clickable rows so that unbind can still reach them to remove their
   * listeners after the activity's fields have been nulled.
   */
  private View view2131296839;

  private View view2131296853;

  private View view2131296867;

  @UiThread
  public ErrorListActivity_ViewBinding(ErrorListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorListActivity_ViewBinding(final ErrorListActivity target, View source) {
    this.target = target;

    View view;
    target.llNoError = Utils.findRequiredViewAsType(source, R.id.ll_no_error, "field 'llNoError'", LinearLayout.class);
    target.tvHearingNum = Utils.findRequiredViewAsType(source, R.id.tv_hearing_num, "field 'tvHearingNum'", TextView.class);
    // Looked up as a plain View first because the same reference becomes the activity's field, the
    // saved row and the listener owner.
    view = Utils.findRequiredView(source, R.id.ll_hearing, "field 'llHearing' and method 'onViewClicked'");
    target.llHearing = Utils.castView(view, R.id.ll_hearing, "field 'llHearing'", LinearLayout.class);
    view2131296839 = view;
    // Clicks pass through ButterKnife's debouncing listener. All three rows call the same
    // onViewClicked, which has to tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReadingNum = Utils.findRequiredViewAsType(source, R.id.tv_reading_num, "field 'tvReadingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reading, "field 'llReading' and method 'onViewClicked'");
    target.llReading = Utils.castView(view, R.id.ll_reading, "field 'llReading'", LinearLayout.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWritingNum = Utils.findRequiredViewAsType(source, R.id.tv_writing_num, "field 'tvWritingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_writting, "field 'llWritting' and method 'onViewClicked'");
    target.llWritting = Utils.castView(view, R.id.ll_writting, "field 'llWritting'", LinearLayout.class);
    view2131296867 = view;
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
    ErrorListActivity target = this.target;
    // A null target marks a binding that is already cleared, so a repeated unbind fails at once
    // instead of dereferencing rows that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoError = null;
    target.tvHearingNum = null;
    target.llHearing = null;
    target.tvReadingNum = null;
    target.llReading = null;
    target.tvWritingNum = null;
    target.llWritting = null;

    // Removing the listeners drops the anonymous listeners that capture target, so the views no
    // longer hold a reference to the activity.
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
  }
}
