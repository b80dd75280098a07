/*
 * Fills ShareResultActivity's view fields from the given root and sends clicks on six views
 * (ivBack, the four icons from ivWechat to ivQqZone, and btnCancle) to the activity's single
 * onViewClicked. The clicked view is passed along so the activity can tell them apart. Each
 * clickable view is also kept in a field of its own, because unbind must detach those listeners
 * after it nulls the activity's references. Binding happens once, in the constructor. unbind may
 * run only once and leaves neither the activity nor this object holding any views.
 */
package com.weltedor.guoyutong.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.guoyutong.R;

public class ShareResultActivity_ViewBinding implements Unbinder {
  private ShareResultActivity target;

  /**
   * This field and the five below exist only so unbind can remove each view's click listener.
   */
  private View ivBackView;

  private View ivWechatView;

  private View ivFriendCircleView;

  private View ivQqView;

  private View ivQqZoneView;

  private View btnCancleView;

  @UiThread
  public ShareResultActivity_ViewBinding(ShareResultActivity target) {
    // Uses the window's decor view as the root, so every id below must already be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareResultActivity_ViewBinding(final ShareResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in the message. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled on the main thread, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one call. sdvResult is bound
    // as a plain ImageView.
    target.sdvResult = Utils.findRequiredViewAsType(source, R.id.sdv_result, "field 'sdvResult'", ImageView.class);
    target.sdvUserIcon = Utils.findRequiredViewAsType(source, R.id.sdv_user_icon, "field 'sdvUserIcon'", SimpleDraweeView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    ivWechatView = view;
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
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlShareView = Utils.findRequiredViewAsType(source, R.id.rl_shareview, "field 'rlShareView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareResultActivity target = this.target;
    // Fails on a second call, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, in the same order.
    target.ivBack = null;
    target.sdvResult = null;
    target.sdvUserIcon = null;
    target.tvUsername = null;
    target.tvGrade = null;
    target.tvTitle = null;
    target.tvPercent = null;
    target.tvPersonNum = null;
    target.tvRank = null;
    target.ivWechat = null;
    target.ivFriendCircle = null;
    target.ivQq = null;
    target.ivQqZone = null;
    target.tvLanguage = null;
    target.btnCancle = null;
    target.rlShareView = null;

    // Listeners are also cleared on the views themselves, because each anonymous listener holds
    // the activity through the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivFriendCircleView.setOnClickListener(null);
    ivFriendCircleView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
    ivQqZoneView.setOnClickListener(null);
    ivQqZoneView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
  }
}
