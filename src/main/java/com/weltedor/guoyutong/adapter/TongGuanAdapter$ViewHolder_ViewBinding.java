/*
 * Binds a TongGuanAdapter.ViewHolder to its row views. The constructor looks up the course image,
 * title text, language text and content layout by id under the source view and stores them in the
 * holder's fields. unbind takes the target, nulls the stored reference, then nulls the four
 * fields, so a second call throws instead of running twice.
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

public class TongGuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TongGuanAdapter.ViewHolder target;

  @UiThread
  public TongGuanAdapter$ViewHolder_ViewBinding(TongGuanAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw and name the quoted field.
    target.sdvCourseImg = Utils.findRequiredViewAsType(source, R.id.sdv_course_img, "field 'sdvCourseImg'", SimpleDraweeView.class);
    target.tvImgTitle = Utils.findRequiredViewAsType(source, R.id.tv_img_title, "field 'tvImgTitle'", TextView.class);
    target.tvImgLanguage = Utils.findRequiredViewAsType(source, R.id.tv_img_language, "field 'tvImgLanguage'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongGuanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvCourseImg = null;
    target.tvImgTitle = null;
    target.tvImgLanguage = null;
    target.rl_content = null;
  }
}
