/*
 * Connects MainActivity's fields to views in its layout and routes clicks on three rows to the
 * activity's OnClick method. The constructor looks up each view under a source root and stores it
 * on the activity. It also keeps the three clickable rows here, so that unbind can detach their
 * listeners later. unbind can run only once after construction: it clears the activity's view
 * fields and the row listeners, so those views stop referencing the activity.
 */
package com.weltedor.guoyutong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View ly1View;

  private View ly2View;

  private View ly3View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type fails here, with an error
    // that names the field.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", FrameLayout.class);
    target.mainLv = Utils.findRequiredViewAsType(source, R.id.main_lv, "field 'mainLv'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly1, "field 'ly1' and method 'OnClick'");
    target.ly1 = Utils.castView(view, R.id.ly1, "field 'ly1'", LinearLayout.class);
    ly1View = view;
    // The debouncing listener drops a click that comes too soon after another, and passes the
    // tapped view to OnClick, so one handler serves all three rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly2, "field 'ly2' and method 'OnClick'");
    target.ly2 = Utils.castView(view, R.id.ly2, "field 'ly2'", LinearLayout.class);
    ly2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly3, "field 'ly3' and method 'OnClick'");
    target.ly3 = Utils.castView(view, R.id.ly3, "field 'ly3'", LinearLayout.class);
    ly3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything else means a repeat unbind call fails at the check
    // above instead of running twice.
    this.target = null;

    target.mainLayout = null;
    target.mainLv = null;
    target.ly1 = null;
    target.ly2 = null;
    target.ly3 = null;

    ly1View.setOnClickListener(null);
    ly1View = null;
    ly2View.setOnClickListener(null);
    ly2View = null;
    ly3View.setOnClickListener(null);
    ly3View = null;
  }
}
