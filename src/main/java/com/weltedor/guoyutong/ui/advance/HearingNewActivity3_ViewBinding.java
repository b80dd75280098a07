/*
 * Connects HearingNewActivity3's left button, progress TextView and fragment container fields to
 * views found by id, and wires the button's clicks to onViewClicked, which opens the pause dialog.
 * A missing view makes the constructor fail. The button view is kept so that unbind can remove its
 * listener. unbind nulls target first, so calling it twice throws.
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

public class HearingNewActivity3_ViewBinding implements Unbinder {
  private HearingNewActivity3 target;

  private View leftBtnView;

  @UiThread
  public HearingNewActivity3_ViewBinding(HearingNewActivity3 target) {
    // The decor view is the lookup root, so this constructor must run after the layout has been
    // inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HearingNewActivity3_ViewBinding(final HearingNewActivity3 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    leftBtnView = view;
    // A debounced listener, so a burst of taps on the button yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.hearingTv = Utils.findRequiredViewAsType(source, R.id.hearing_tv, "field 'hearingTv'", TextView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HearingNewActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.hearingTv = null;
    target.fragment = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
  }
}
