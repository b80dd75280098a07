/*
 * Butter Knife binding for OralCourseFragment: it looks up the RecyclerView with id rv_oral in the
 * given view and assigns it to rvOral. unbind nulls that field and drops its own reference, so a
 * second unbind throws IllegalStateException.
 */
package com.weltedor.guoyutong.fragment.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class OralCourseFragment_ViewBinding implements Unbinder {
  private OralCourseFragment target;

  @UiThread
  public OralCourseFragment_ViewBinding(OralCourseFragment target, View source) {
    this.target = target;

    target.rvOral = Utils.findRequiredViewAsType(source, R.id.rv_oral, "field 'rvOral'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OralCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOral = null;
  }
}
