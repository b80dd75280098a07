/*
 * Wires the views of the share screen into a ShareTeamPeiXunTestActivity and removes that wiring
 * on unbind. The constructor finds each required view under a root and assigns it to the
 * activity's fields. The four share icons also get a debouncing listener that calls the activity's
 * onViewClicked, and each icon is kept in a private field. unbind is allowed once: it nulls the
 * activity fields, then detaches the four listeners through the private references.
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

public class ShareTeamPeiXunTestActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here marks the binding as already released.
   */
  private ShareTeamPeiXunTestActivity target;

  /**
   * Kept only so unbind can detach the icon listeners after the activity's fields have been
   * nulled.
   */
  private View ivWechatView;

  private View ivFriendCircleView;

  private View ivQqView;

  private View ivQqZoneView;

  @UiThread
  public ShareTeamPeiXunTestActivity_ViewBinding(ShareTeamPeiXunTestActivity target) {
    // Uses the decor view as the root, so the content layout has to be in place first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an absent id or a wrong view class makes Utils throw, and its
   * message carries the quoted field description.
   */
  @UiThread
  public ShareTeamPeiXunTestActivity_ViewBinding(final ShareTeamPeiXunTestActivity target,
      View source) {
    this.target = target;

    View view;
    target.sdvUserIcon = Utils.findRequiredViewAsType(source, R.id.sdv_user_icon, "field 'sdvUserIcon'", SimpleDraweeView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJibai = Utils.findRequiredViewAsType(source, R.id.tv_jibai, "field 'tvJibai'", TextView.class);
    target.tvZhengquelv = Utils.findRequiredViewAsType(source, R.id.tv_zhengquelv, "field 'tvZhengquelv'", TextView.class);
    target.ivErweiCode = Utils.findRequiredViewAsType(source, R.id.iv_erwei_code, "field 'ivErweiCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    ivWechatView = view;
    // Debounced, so a rapid repeat tap does not post a second share run. All four icons route to
    // the same handler, which tells them apart by id.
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
    // The card container gets no listener. The activity lays it out and saves it as the image to
    // share.
    target.llShareview = Utils.findRequiredViewAsType(source, R.id.ll_shareview, "field 'llShareview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTeamPeiXunTestActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvUserIcon = null;
    target.tvUsername = null;
    target.tvFenshu = null;
    target.tvTime = null;
    target.tvJibai = null;
    target.tvZhengquelv = null;
    target.ivErweiCode = null;
    target.ivWechat = null;
    target.ivFriendCircle = null;
    target.ivQq = null;
    target.ivQqZone = null;
    target.llShareview = null;

    // The anonymous listeners hold the activity. Detaching them removes that reference from views
    // that may outlive the binding.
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
