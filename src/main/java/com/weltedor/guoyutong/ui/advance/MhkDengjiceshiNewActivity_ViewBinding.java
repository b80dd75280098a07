/*
 * Looks up the left button, counter text and fragment container by ID and stores them on
 * MhkDengjiceshiNewActivity's fields, forwarding left-button taps to onViewClicked; unbind clears
 * those fields again.
 */
package com.weltedor.guoyutong.ui.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class MhkDengjiceshiNewActivity_ViewBinding implements Unbinder {
  private MhkDengjiceshiNewActivity target;

  private View leftBtnView;

  @UiThread
  public MhkDengjiceshiNewActivity_ViewBinding(MhkDengjiceshiNewActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MhkDengjiceshiNewActivity_ViewBinding(final MhkDengjiceshiNewActivity target, View source
  ) {
    this.target = target;

    View view;
    // Throws if left_btn is absent. The view is retained so unbind can remove the click listener
    // it sets here.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    leftBtnView = view;
    // Repeat taps in quick succession are filtered before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.hearingTv = Utils.findRequiredViewAsType(source, R.id.hearing_tv, "field 'hearingTv'", TextView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MhkDengjiceshiNewActivity target = this.target;
    // Fails on a repeated call because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.hearingTv = null;
    target.fragment = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
  }
}
