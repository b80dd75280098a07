/*
 * Finds the views of EdcateDetailsActivity's layout, stores them in the activity's fields, and
 * sends clicks on three of them to the activity's onViewClicked. unbind undoes all of this. The
 * constructor looks up each required id in source and casts the view to the field's type. The
 * three clickable views are also kept in the view7f fields so that unbind can later detach their
 * listeners. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class EdcateDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null means the bindings have already been cleared.
   */
  private EdcateDetailsActivity target;

  /**
   * Each view7f field keeps one clickable view so unbind can remove its listener after the
   * activity's fields are nulled.
   */
  private View view7f090205;

  private View view7f09024d;

  private View view7f090363;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the layout must already be set when this runs.
   */
  @UiThread
  public EdcateDetailsActivity_ViewBinding(EdcateDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EdcateDetailsActivity_ViewBinding(final EdcateDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string only goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090205 = view;
    // The listener captures target, so every click on this view reaches the activity until unbind
    // removes it; the debouncing base class drops a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClicked, which has to tell them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f09024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single step and are not kept by the
    // binding.
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_ll, "field 'tvTitleLl' and method 'onViewClicked'");
    target.tvTitleLl = Utils.castView(view, R.id.tv_title_ll, "field 'tvTitleLl'", LinearLayout.class);
    view7f090363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.juziRv = Utils.findRequiredViewAsType(source, R.id.juzi_rv, "field 'juziRv'", RecyclerView.class);
    target.tvZuozheShijian = Utils.findRequiredViewAsType(source, R.id.tv_zuozhe_shijian, "field 'tvZuozheShijian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EdcateDetailsActivity target = this.target;
    // Calling unbind twice is rejected here rather than failing later on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivShare = null;
    target.tvTitle1 = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.llPlay = null;
    target.tvTitleLl = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.juziRv = null;
    target.tvZuozheShijian = null;

    // Removing the listeners drops the views' references to the captured activity.
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f09024d.setOnClickListener(null);
    view7f09024d = null;
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
  }
}
