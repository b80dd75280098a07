/*
 * Connects HearingFragment's speaker image, question list and button fields to views found by id,
 * and forwards taps on the image and the button to its onViewClicked. Unlike the other hearing
 * bindings it binds no passage text view. The constructor keeps both clickable views so that
 * unbind, allowed once, can clear the fragment's fields and detach the listeners.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

/**
 * 听力
 */
public class HearingFragment_ViewBinding implements Unbinder {
  private HearingFragment target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View view7f0800fb;

  private View view7f0802e2;

  @UiThread
  public HearingFragment_ViewBinding(final HearingFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing, so a
    // mismatched layout fails during binding.
    view = Utils.findRequiredView(source, R.id.hearing_laba_img, "field 'hearingLabaImg' and method 'onViewClicked'");
    target.hearingLabaImg = Utils.castView(view, R.id.hearing_laba_img, "field 'hearingLabaImg'", ImageView.class);
    view7f0800fb = view;
    // Both views call the same fragment method, which distinguishes them by id; debouncing drops
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hearingRv = Utils.findRequiredViewAsType(source, R.id.hearing_rv, "field 'hearingRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hearing_btn, "field 'hearingBtn' and method 'onViewClicked'");
    target.hearingBtn = Utils.castView(view, R.id.hearing_btn, "field 'hearingBtn'", Button.class);
    view7f0802e2 = view;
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
    HearingFragment target = this.target;
    // Clearing target just after this check makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hearingLabaImg = null;
    target.hearingRv = null;
    target.hearingBtn = null;

    view7f0800fb.setOnClickListener(null);
    view7f0800fb = null;
    view7f0802e2.setOnClickListener(null);
    view7f0802e2 = null;
  }
}
