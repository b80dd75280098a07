/*
 * Resolves the image, the title and the clickable RelativeLayout for
 * YueWenDetailAdapter.ViewHolder from one row, and nulls them on unbind. Each lookup throws if the
 * id is missing or the view has another type. unbind throws on a second call because target is
 * cleared first.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;

public class YueWenDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YueWenDetailAdapter.ViewHolder target;

  @UiThread
  public YueWenDetailAdapter$ViewHolder_ViewBinding(YueWenDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdvDetailsImg = Utils.findRequiredViewAsType(source, R.id.sdv_details_img, "field 'sdvDetailsImg'", SimpleDraweeView.class);
    target.tvDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_details_title, "field 'tvDetailsTitle'", TextView.class);
    // The declared class must match the view type in the layout, or this lookup throws.
    target.sdvDetailsLl = Utils.findRequiredViewAsType(source, R.id.sdv_details_ll, "field 'sdvDetailsLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YueWenDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvDetailsImg = null;
    target.tvDetailsTitle = null;
    target.sdvDetailsLl = null;
  }
}
