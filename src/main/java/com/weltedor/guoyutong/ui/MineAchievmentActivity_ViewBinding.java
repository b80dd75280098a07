/*
 * Connects MineAchievmentActivity's fields to views found under a source view and routes taps on
 * the back and share views to onViewClicked. The one-argument constructor uses the activity's
 * decor view as the source. unbind clears every field and both click listeners so the activity's
 * views are released. A second call to unbind throws IllegalStateException.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class MineAchievmentActivity_ViewBinding implements Unbinder {
  private MineAchievmentActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view; chengjiuShareView serves the
   * same purpose for the share view.
   */
  private View backView;

  private View chengjiuShareView;

  @UiThread
  public MineAchievmentActivity_ViewBinding(MineAchievmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAchievmentActivity_ViewBinding(final MineAchievmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on back or
    // share reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chengjiu_share, "field 'chengjiuShare' and method 'onViewClicked'");
    target.chengjiuShare = Utils.castView(view, R.id.chengjiu_share, "field 'chengjiuShare'", ImageView.class);
    chengjiuShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chengjiuImg = Utils.findRequiredViewAsType(source, R.id.chengjiu_img, "field 'chengjiuImg'", ImageView.class);
    target.chengjiuDabiaoNum = Utils.findRequiredViewAsType(source, R.id.chengjiu_dabiao_num, "field 'chengjiuDabiaoNum'", TextView.class);
    target.chengjiuDabiaoTv = Utils.findRequiredViewAsType(source, R.id.chengjiu_dabiao_tv, "field 'chengjiuDabiaoTv'", TextView.class);
    target.chengjiuDetailRv = Utils.findRequiredViewAsType(source, R.id.chengjiu_detail_rv, "field 'chengjiuDetailRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAchievmentActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleText = null;
    target.chengjiuShare = null;
    target.chengjiuImg = null;
    target.chengjiuDabiaoNum = null;
    target.chengjiuDabiaoTv = null;
    target.chengjiuDetailRv = null;

    backView.setOnClickListener(null);
    backView = null;
    chengjiuShareView.setOnClickListener(null);
    chengjiuShareView = null;
  }
}
