/*
 * Connects SearchActivity2's annotated fields and click handler to the views of its layout, and
 * disconnects them again on unbind. The constructor looks up each required view by id and casts it
 * to the declared field type. For the back icon, search icon and follow button it installs a
 * debouncing click listener that forwards to onViewClicked. The views holding listeners are kept
 * in fields so unbind can detach them.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class SearchActivity2_ViewBinding implements Unbinder {
  private SearchActivity2 target;

  private View ivBackView;

  private View ivSearchView;

  private View itemFollowBtnView;

  @UiThread
  public SearchActivity2_ViewBinding(SearchActivity2 target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity2_ViewBinding(final SearchActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string if the id is missing, and castView fails
    // if the view is not of the declared type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search2, "field 'ivSearch2' and method 'onViewClicked'");
    target.ivSearch2 = Utils.castView(view, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemFollowImg2 = Utils.findRequiredViewAsType(source, R.id.item_follow_img2, "field 'itemFollowImg2'", ImageView.class);
    target.itemFollowName2 = Utils.findRequiredViewAsType(source, R.id.item_follow_name2, "field 'itemFollowName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_follow_btn2, "field 'itemFollowBtn2' and method 'onViewClicked'");
    target.itemFollowBtn2 = Utils.castView(view, R.id.item_follow_btn2, "field 'itemFollowBtn2'", TextView.class);
    itemFollowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemFollowLl2 = Utils.findRequiredViewAsType(source, R.id.item_follow_ll2, "field 'itemFollowLl2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity2 target = this.target;
    // Bindings can be cleared once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.ivSearch2 = null;
    target.itemFollowImg2 = null;
    target.itemFollowName2 = null;
    target.itemFollowBtn2 = null;
    target.itemFollowLl2 = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    itemFollowBtnView.setOnClickListener(null);
    itemFollowBtnView = null;
  }
}
