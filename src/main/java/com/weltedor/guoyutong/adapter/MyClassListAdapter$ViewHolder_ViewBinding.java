/*
 * Fills the five view fields of a MyClassListAdapter row holder from its inflated row view, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * name and runs its constructor, and unbind undoes that work exactly once.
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

public class MyClassListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyClassListAdapter.ViewHolder target;

  @UiThread
  public MyClassListAdapter$ViewHolder_ViewBinding(MyClassListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row view for the id and casts the result. A missing id or a view of
    // another type throws an exception naming the field, so the row layout must contain all five
    // ids with these view types.
    target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdv_img, "field 'sdvImg'", SimpleDraweeView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.itemMyClassContent = Utils.findRequiredViewAsType(source, R.id.item_my_class_content, "field 'itemMyClassContent'", TextView.class);
    target.itemMyClassYiwancheng = Utils.findRequiredViewAsType(source, R.id.item_my_class_yiwancheng, "field 'itemMyClassYiwancheng'", TextView.class);
    target.itemMyClassLl = Utils.findRequiredViewAsType(source, R.id.item_my_class_ll, "field 'itemMyClassLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassListAdapter.ViewHolder target = this.target;
    // Setting target to null first makes a second unbind call fail here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvImg = null;
    target.tvCourseTitle = null;
    target.itemMyClassContent = null;
    target.itemMyClassYiwancheng = null;
    target.itemMyClassLl = null;
  }
}
