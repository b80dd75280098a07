/*
 * Connects HearingFragment3's text, speaker image, list and button fields to views found by id in
 * the given layout. It also sends taps on the image and on the button to the fragment's
 * onViewClicked. The constructor does the lookups, attaches the listeners and keeps the two
 * clickable views in fields. unbind undoes this once: it clears the fragment's fields and detaches
 * both listeners.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

/**
 * 听力
 */
public class HearingFragment3_ViewBinding implements Unbinder {
  private HearingFragment3 target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View view7f0800fb;

  private View view7f0802e2;

  @UiThread
  public HearingFragment3_ViewBinding(final HearingFragment3 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the layout lacks the id, so a
    // mismatched layout fails at bind time instead of leaving a null field.
    target.yuedulijieTv = Utils.findRequiredViewAsType(source, R.id.yuedulijie_tv, "field 'yuedulijieTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hearing_laba_img, "field 'hearingLabaImg' and method 'onViewClicked'");
    target.hearingLabaImg = Utils.castView(view, R.id.hearing_laba_img, "field 'hearingLabaImg'", ImageView.class);
    view7f0800fb = view;
    // Both clickable views share one handler on the fragment, which tells them apart by view id;
    // the debouncing wrapper drops rapid repeat taps.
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
    HearingFragment3 target = this.target;
    // Clearing target first makes a second unbind hit this check and throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yuedulijieTv = null;
    target.hearingLabaImg = null;
    target.hearingRv = null;
    target.hearingBtn = null;

    view7f0800fb.setOnClickListener(null);
    view7f0800fb = null;
    view7f0802e2.setOnClickListener(null);
    view7f0802e2 = null;
  }
}
