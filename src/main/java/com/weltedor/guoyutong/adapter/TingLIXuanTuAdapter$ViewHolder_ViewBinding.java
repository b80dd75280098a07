/*
 * Connects a TingLIXuanTuAdapter.ViewHolder to its item views. The constructor finds two image
 * views and one frame layout by id under the source view and stores them in the holder, and unbind
 * nulls them again. The target reference is cleared first, so the binding is single-use and a
 * second unbind throws.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class TingLIXuanTuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TingLIXuanTuAdapter.ViewHolder target;

  @UiThread
  public TingLIXuanTuAdapter$ViewHolder_ViewBinding(TingLIXuanTuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the layout lacks the id or
    // holds a view of another type.
    target.itemTingliXuantuImg = Utils.findRequiredViewAsType(source, R.id.item_tingli_xuantu_img, "field 'itemTingliXuantuImg'", ImageView.class);
    target.itemTingliXuantuImg2 = Utils.findRequiredViewAsType(source, R.id.item_tingli_xuantu_img2, "field 'itemTingliXuantuImg2'", ImageView.class);
    target.itemTingliXuantull = Utils.findRequiredViewAsType(source, R.id.item_tingli_xuantu_ll, "field 'itemTingliXuantull'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TingLIXuanTuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTingliXuantuImg = null;
    target.itemTingliXuantuImg2 = null;
    target.itemTingliXuantull = null;
  }
}
