/*
 * Connects ShareMHKGradeTestActivity's view fields to the views in its layout and routes taps on
 * the four share icons to the activity's onViewClicked. The constructor looks up every view under
 * one root and stores it in the matching activity field. For each clickable icon it also keeps the
 * view in a private field and attaches a debouncing listener. unbind reverses this by nulling
 * every activity field and detaching each stored listener, and it may run only once per binding.
 */
package com.weltedor.guoyutong.ui.study;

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

public class ShareMHKGradeTestActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here marks the binding as already
   * released.
   */
  private ShareMHKGradeTestActivity target;

  /**
   * Holds the iv_wechat view so unbind can remove its click listener; view2131296749,
   * view2131296761 and view2131296762 do the same for iv_friend_circle, iv_qq and iv_qq_zone.
   */
  private View view2131296775;

  private View view2131296749;

  private View view2131296761;

  private View view2131296762;

  @UiThread
  public ShareMHKGradeTestActivity_ViewBinding(ShareMHKGradeTestActivity target) {
    // With no explicit root, the window's decor view is the lookup root, so every id must exist
    // somewhere in the activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareMHKGradeTestActivity_ViewBinding(final ShareMHKGradeTestActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, if the id is absent or the view is not of
    // the given class, so a layout change that drops or retypes one of these views fails here
    // instead of leaving a null field.
    target.sdvUserIcon = Utils.findRequiredViewAsType(source, R.id.sdv_user_icon, "field 'sdvUserIcon'", SimpleDraweeView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.ivErweiCode = Utils.findRequiredViewAsType(source, R.id.iv_erwei_code, "field 'ivErweiCode'", ImageView.class);
    // The icon is fetched once as a plain View, cast for the field, and that same instance is
    // remembered and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view2131296775 = view;
    // The debouncing wrapper ignores clicks that follow the first one before the main thread has
    // moved on, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four icons call the same method; the activity tells them apart by the clicked view's
        // id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_friend_circle, "field 'ivFriendCircle' and method 'onViewClicked'");
    target.ivFriendCircle = Utils.castView(view, R.id.iv_friend_circle, "field 'ivFriendCircle'", ImageView.class);
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_zone, "field 'ivQqZone' and method 'onViewClicked'");
    target.ivQqZone = Utils.castView(view, R.id.iv_qq_zone, "field 'ivQqZone'", ImageView.class);
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llShareview = Utils.findRequiredViewAsType(source, R.id.ll_shareview, "field 'llShareview'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJiBai = Utils.findRequiredViewAsType(source, R.id.tv_jibai, "field 'tvJiBai'", TextView.class);
    target.tvZhengquelv = Utils.findRequiredViewAsType(source, R.id.tv_zhengquelv, "field 'tvZhengquelv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMHKGradeTestActivity target = this.target;
    // A second call finds target already null and throws, so a binding must be released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvUserIcon = null;
    target.tvUsername = null;
    target.tvMinute = null;
    target.ivErweiCode = null;
    target.ivWechat = null;
    target.ivFriendCircle = null;
    target.ivQq = null;
    target.ivQqZone = null;
    target.llShareview = null;
    target.tvTime = null;
    target.tvJiBai = null;
    target.tvZhengquelv = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so these
    // views no longer keep it reachable through them.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
  }
}
