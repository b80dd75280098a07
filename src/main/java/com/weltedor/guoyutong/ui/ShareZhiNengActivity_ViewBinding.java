/*
 * Assigns ShareZhiNengActivity's twelve view fields from their ids and sends clicks on the four
 * share icons to onViewClicked(View). The icon views are also stored here, so that unbind can
 * remove their listeners before dropping every reference to the views.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;

public class ShareZhiNengActivity_ViewBinding implements Unbinder {
  private ShareZhiNengActivity target;

  /**
   * The four views below are held only so unbind can detach their click listeners.
   */
  private View ivWechatView;

  private View ivFriendCircleView;

  private View ivQqView;

  private View ivQqZoneView;

  @UiThread
  public ShareZhiNengActivity_ViewBinding(ShareZhiNengActivity target) {
    // Binds against the activity's decor view, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareZhiNengActivity_ViewBinding(final ShareZhiNengActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has another type, naming the
    // field in the message.
    target.sdvUserIcon = Utils.findRequiredViewAsType(source, R.id.sdv_user_icon, "field 'sdvUserIcon'", SimpleDraweeView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    target.tvJinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
    target.ivErweiCode = Utils.findRequiredViewAsType(source, R.id.iv_erwei_code, "field 'ivErweiCode'", ImageView.class);
    // Clickable views are fetched as plain Views, so one lookup serves both the field (through
    // castView) and the listener.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    ivWechatView = view;
    // All four icons share onViewClicked, which picks the platform from the clicked view's id.
    // Debouncing drops a click that follows another too quickly, so a double tap shares only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_friend_circle, "field 'ivFriendCircle' and method 'onViewClicked'");
    target.ivFriendCircle = Utils.castView(view, R.id.iv_friend_circle, "field 'ivFriendCircle'", ImageView.class);
    ivFriendCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    ivQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_zone, "field 'ivQqZone' and method 'onViewClicked'");
    target.ivQqZone = Utils.castView(view, R.id.iv_qq_zone, "field 'ivQqZone'", ImageView.class);
    ivQqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card container is bound last; it is the view later rendered to an image for sharing.
    target.llShareview = Utils.findRequiredViewAsType(source, R.id.ll_shareview, "field 'llShareview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareZhiNengActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views.
    target.sdvUserIcon = null;
    target.tvUsername = null;
    target.tvTitle = null;
    target.tvStage = null;
    target.tvFenshu = null;
    target.tvJinbi = null;
    target.ivErweiCode = null;
    target.ivWechat = null;
    target.ivFriendCircle = null;
    target.ivQq = null;
    target.ivQqZone = null;
    target.llShareview = null;

    // Removing the listeners stops the icons from keeping the activity reachable after unbinding.
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivFriendCircleView.setOnClickListener(null);
    ivFriendCircleView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
    ivQqZoneView.setOnClickListener(null);
    ivQqZoneView = null;
  }
}
