/*
 * Connects PassActivity's view fields to its layout and later disconnects them. The constructor
 * looks up each view by id, stores it in the activity's field and routes clicks on the back area
 * to onViewClicked. unbind nulls those fields and removes that click listener.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;

public class PassActivity_ViewBinding implements Unbinder {
  private PassActivity target;

  private View rlBackView;

  @UiThread
  public PassActivity_ViewBinding(PassActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassActivity_ViewBinding(final PassActivity target, View source) {
    this.target = target;

    View view;
    target.sdvListPic = Utils.findRequiredViewAsType(source, R.id.sdv_list_pic, "field 'sdvListPic'", SimpleDraweeView.class);
    target.tvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvListTitle'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops repeated taps in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvListPic = null;
    target.tvListTitle = null;
    target.tvLanguage = null;
    target.rlBack = null;
    target.rvLike = null;

    // rlBackView is kept only so that its listener can be removed here.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
