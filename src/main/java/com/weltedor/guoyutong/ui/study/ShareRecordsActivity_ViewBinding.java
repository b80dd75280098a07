/*
 * Wires ShareRecordsActivity's ten view fields to its layout and sends taps on the four share
 * icons to the activity's onViewClicked. Construction performs every lookup at once, while unbind
 * nulls those fields and removes the listeners it attached, and it can run only once.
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

public class ShareRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the binding is live; unbind clears it before anything else.
   */
  private ShareRecordsActivity target;

  /**
   * This and the next three View fields exist only so unbind can find the icons it gave listeners
   * to.
   */
  private View view2131296775;

  private View view2131296749;

  private View view2131296761;

  private View view2131296762;

  @UiThread
  public ShareRecordsActivity_ViewBinding(ShareRecordsActivity target) {
    // Lookups start from the decor view of the activity's window when no root is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareRecordsActivity_ViewBinding(final ShareRecordsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw with the quoted field name in
    // its message, so the layout must keep every one of these ids.
    target.sdvUserIcon = Utils.findRequiredViewAsType(source, R.id.sdv_user_icon, "field 'sdvUserIcon'", SimpleDraweeView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.ivErweiCode = Utils.findRequiredViewAsType(source, R.id.iv_erwei_code, "field 'ivErweiCode'", ImageView.class);
    // Views that are both a field and a click target are fetched untyped, cast for the field, then
    // stored and given a listener on that same instance.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view2131296775 = view;
    // The debouncing wrapper lets one click through and ignores rapid follow-ups, so a double tap
    // does not queue two snapshots and two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecordsActivity target = this.target;
    // Throws on a second call because the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvUserIcon = null;
    target.tvUsername = null;
    target.tvDay = null;
    target.tvMinute = null;
    target.ivErweiCode = null;
    target.ivWechat = null;
    target.ivFriendCircle = null;
    target.ivQq = null;
    target.ivQqZone = null;
    target.llShareview = null;

    // Detaching each listener breaks the path from these views back to the activity captured by
    // the anonymous listeners.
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
