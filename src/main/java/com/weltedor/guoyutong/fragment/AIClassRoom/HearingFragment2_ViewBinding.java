/*
 * Connects a HearingFragment2 to its inflated layout: the constructor finds the four views by id
 * and stores them in the fragment's fields. It routes clicks on the button and the speaker image
 * to onViewClicked. unbind reverses all of this and can run only once.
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

public class HearingFragment2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private HearingFragment2 target;

  /**
   * The image view is kept here so unbind can detach its click listener.
   */
  private View view2131296579;

  private View view2131296578;

  @UiThread
  public HearingFragment2_ViewBinding(final HearingFragment2 target, View source) {
    this.target = target;

    View view;
    target.yuedulijieTv = Utils.findRequiredViewAsType(source, R.id.yuedulijie_tv, "field 'yuedulijieTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hearing_laba_img, "field 'hearingLabaImg' and method 'onViewClicked'");
    target.hearingLabaImg = Utils.castView(view, R.id.hearing_laba_img, "field 'hearingLabaImg'", ImageView.class);
    view2131296579 = view;
    // The debouncing listener ignores a tap that arrives before the previous click has been
    // handled. This stops a double tap from both revealing the answers and advancing in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is only looked up, not given a listener; item clicks come through the adapter
    // instead.
    target.hearingRv = Utils.findRequiredViewAsType(source, R.id.hearing_rv, "field 'hearingRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hearing_btn, "field 'hearingBtn' and method 'onViewClicked'");
    target.hearingBtn = Utils.castView(view, R.id.hearing_btn, "field 'hearingBtn'", Button.class);
    view2131296578 = view;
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
    HearingFragment2 target = this.target;
    // A second unbind call fails here instead of dereferencing the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views after onDestroyView.
    target.yuedulijieTv = null;
    target.hearingLabaImg = null;
    target.hearingRv = null;
    target.hearingBtn = null;

    // Detaching the listeners stops the destroyed views from calling back into the fragment.
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
  }
}
