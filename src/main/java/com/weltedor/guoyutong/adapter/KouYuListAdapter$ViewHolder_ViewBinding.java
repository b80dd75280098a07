/*
 * Holds the ButterKnife binding for KouYuListAdapter.ViewHolder. The constructor finds five views
 * of a course row by id and stores them in the holder, and unbind sets them back to null. Each
 * lookup throws if the id is missing or the view has another type.
 */
package com.weltedor.guoyutong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;

public class KouYuListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KouYuListAdapter.ViewHolder target;

  @UiThread
  public KouYuListAdapter$ViewHolder_ViewBinding(KouYuListAdapter.ViewHolder target, View source) {
    this.target = target;

    // sdvImg is bound as a SimpleDraweeView so the adapter can load the course image by URI.
    target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdv_img, "field 'sdvImg'", SimpleDraweeView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.itemMyClassContent = Utils.findRequiredViewAsType(source, R.id.item_my_class_content, "field 'itemMyClassContent'", TextView.class);
    target.itemMyClassYiwancheng = Utils.findRequiredViewAsType(source, R.id.item_my_class_yiwancheng, "field 'itemMyClassYiwancheng'", TextView.class);
    target.itemMyClassLl = Utils.findRequiredViewAsType(source, R.id.item_my_class_ll, "field 'itemMyClassLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KouYuListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeat unbind throw above.
    this.target = null;

    target.sdvImg = null;
    target.tvCourseTitle = null;
    target.itemMyClassContent = null;
    target.itemMyClassYiwancheng = null;
    target.itemMyClassLl = null;
  }
}
