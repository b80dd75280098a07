/*
 * Connects ChuangGuanActivity's bound fields and click handler to its views. The constructor finds
 * each required view by id under the source view, casts it to the field's type, and attaches a
 * click listener on the play icon that calls onViewClicked. unbind nulls those fields and detaches
 * the listener; a second unbind throws IllegalStateException.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.utils.VoiceLineView;

public class ChuangGuanActivity_ViewBinding implements Unbinder {
  private ChuangGuanActivity target;

  /**
   * Keeps the play view so unbind can detach its listener.
   */
  private View view2131296759;

  @UiThread
  public ChuangGuanActivity_ViewBinding(ChuangGuanActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuangGuanActivity_ViewBinding(final ChuangGuanActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string is used in that error message.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view2131296759 = view;
    // Debouncing filters rapid repeated taps so a burst does not toggle pause several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.dian1 = Utils.findRequiredViewAsType(source, R.id.dian_1, "field 'dian1'", ImageView.class);
    target.dian2 = Utils.findRequiredViewAsType(source, R.id.dian_2, "field 'dian2'", ImageView.class);
    target.dian3 = Utils.findRequiredViewAsType(source, R.id.dian_3, "field 'dian3'", ImageView.class);
    target.voiceLineView = Utils.findRequiredViewAsType(source, R.id.voicLine, "field 'voiceLineView'", VoiceLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuangGuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second call fail the check above.
    this.target = null;

    target.ivPlay = null;
    target.llMore = null;
    target.rvList = null;
    target.dian1 = null;
    target.dian2 = null;
    target.dian3 = null;
    target.voiceLineView = null;

    view2131296759.setOnClickListener(null);
    view2131296759 = null;
  }
}
