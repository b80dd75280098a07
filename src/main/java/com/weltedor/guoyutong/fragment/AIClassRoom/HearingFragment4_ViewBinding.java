/*
 * Connects HearingFragment4's passage text, speaker image, question list and submit button fields
 * to views found by id in the inflated layout. Taps on the image and the button go to the
 * fragment's onViewClicked. The constructor performs the lookups and keeps the two clickable
 * views. unbind then clears the fragment's fields and detaches those listeners, and it can run
 * only once per binding.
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
public class HearingFragment4_ViewBinding implements Unbinder {
  private HearingFragment4 target;

  /**
   * Stored only so that unbind can take the click listener off this view later.
   */
  private View view7f0800fb;

  private View view7f0802e2;

  @UiThread
  public HearingFragment4_ViewBinding(final HearingFragment4 target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field description if the id is absent from the
    // layout, so the failure shows up during binding.
    target.yuedulijieTv = Utils.findRequiredViewAsType(source, R.id.yuedulijie_tv, "field 'yuedulijieTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hearing_laba_img, "field 'hearingLabaImg' and method 'onViewClicked'");
    target.hearingLabaImg = Utils.castView(view, R.id.hearing_laba_img, "field 'hearingLabaImg'", ImageView.class);
    view7f0800fb = view;
    // The image and the button both forward to one fragment method that switches on the view id;
    // the debouncing wrapper ignores rapid repeat taps.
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
    HearingFragment4 target = this.target;
    // target is nulled right after this check, so any later unbind call fails here.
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
