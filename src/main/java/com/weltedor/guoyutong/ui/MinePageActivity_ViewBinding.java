/*
 * Binds MinePageActivity's views from a root view into the activity's fields, and routes clicks on
 * six of them to the single target.onViewClicked handler. The clickable views are the head image,
 * the follow and fans rows, the invitation button, the invitation detail text and the
 * llCanyukecheng row. The constructor does all lookups and casts up front and fills the activity's
 * fields in one pass. Each clickable view is also kept in a field of this binder so unbind can
 * detach its listener. unbind nulls the activity's fields, removes the listeners and may run only
 * once.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class MinePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mark the bindings as
   * cleared.
   */
  private MinePageActivity target;

  /**
   * The binder keeps its own references to the clickable views because unbind nulls the activity's
   * fields first and still needs these views to remove their listeners.
   */
  private View headImgView;
  private View followLlView;
  private View fansLlView;
  private View inviteFriendBtnView;
  private View inviteDetailView;
  private View canyuLlView;

  @UiThread
  public MinePageActivity_ViewBinding(MinePageActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePageActivity_ViewBinding(final MinePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and castView throws
    // when the view is not an ImageView; the quoted description only feeds those error messages.
    view = Utils.findRequiredView(source, R.id.mine_page_head_img, "field 'minePageHeadImg' and method 'onViewClicked'");
    target.minePageHeadImg = Utils.castView(view, R.id.mine_page_head_img, "field 'minePageHeadImg'", ImageView.class);
    headImgView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled.
    // All six listeners pass the tapped view to one handler, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, with the same missing-id and
    // wrong-type failures.
    target.minePageName = Utils.findRequiredViewAsType(source, R.id.mine_page_name, "field 'minePageName'", TextView.class);
    target.minePageDesc = Utils.findRequiredViewAsType(source, R.id.mine_page_desc, "field 'minePageDesc'", TextView.class);
    target.minePageFollowTv = Utils.findRequiredViewAsType(source, R.id.mine_page_follow_tv, "field 'minePageFollowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_page_follow_ll, "field 'minePageFollowLl' and method 'onViewClicked'");
    target.minePageFollowLl = Utils.castView(view, R.id.mine_page_follow_ll, "field 'minePageFollowLl'", LinearLayout.class);
    followLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.minePageFansTv = Utils.findRequiredViewAsType(source, R.id.mine_page_fans_tv, "field 'minePageFansTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_page_fans_ll, "field 'minePageFansLl' and method 'onViewClicked'");
    target.minePageFansLl = Utils.castView(view, R.id.mine_page_fans_ll, "field 'minePageFansLl'", LinearLayout.class);
    fansLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.minePageLearnLanguageTv = Utils.findRequiredViewAsType(source, R.id.mine_page_learn_language_tv, "field 'minePageLearnLanguageTv'", TextView.class);
    target.minePageLearnPointTv = Utils.findRequiredViewAsType(source, R.id.mine_page_learn_point_tv, "field 'minePageLearnPointTv'", TextView.class);
    target.minePageLearnLevelTv = Utils.findRequiredViewAsType(source, R.id.mine_page_learn_level_tv, "field 'minePageLearnLevelTv'", TextView.class);
    target.minePageClockDaysTv = Utils.findRequiredViewAsType(source, R.id.mine_page_clock_days_tv, "field 'minePageClockDaysTv'", TextView.class);
    target.minePageLearnMinuteTv = Utils.findRequiredViewAsType(source, R.id.mine_page_learn_minute_tv, "field 'minePageLearnMinuteTv'", TextView.class);
    target.minePageMaxPointTv = Utils.findRequiredViewAsType(source, R.id.mine_page_max_point_tv, "field 'minePageMaxPointTv'", TextView.class);
    target.minePageGlodTv = Utils.findRequiredViewAsType(source, R.id.mine_page_glod_tv, "field 'minePageGlodTv'", TextView.class);
    target.minePageAchievementRv = Utils.findRequiredViewAsType(source, R.id.mine_page_achievement_rv, "field 'minePageAchievementRv'", RecyclerView.class);
    target.minePageAmedalRv = Utils.findRequiredViewAsType(source, R.id.mine_page_amedal_rv, "field 'minePageAmedalRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mine_page_invitation_friend_btn, "field 'minePageInvitationFriendBtn' and method 'onViewClicked'");
    target.minePageInvitationFriendBtn = Utils.castView(view, R.id.mine_page_invitation_friend_btn, "field 'minePageInvitationFriendBtn'", Button.class);
    inviteFriendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name is used as spelled in the activity; the description string only matters for
    // error text.
    view = Utils.findRequiredView(source, R.id.mine_page_invitation_detail_tv, "field 'mnePageInvitationDetailTv' and method 'onViewClicked'");
    target.mnePageInvitationDetailTv = Utils.castView(view, R.id.mine_page_invitation_detail_tv, "field 'mnePageInvitationDetailTv'", TextView.class);
    inviteDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_canyukecheng, "field 'llCanyukecheng' and method 'onViewClicked'");
    target.llCanyukecheng = Utils.castView(view, R.id.ll_canyukecheng, "field 'llCanyukecheng'", LinearLayout.class);
    canyuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two views below also have no listener, so unbind only nulls them.
    target.mRvCanyuKecheng = Utils.findRequiredViewAsType(source, R.id.mine_page_canyukecheng_rv, "field 'mRvCanyuKecheng'", RecyclerView.class);
    target.ivBackgroud = Utils.findRequiredViewAsType(source, R.id.iv_backgroud, "field 'ivBackgroud'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePageActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing, because target is null after the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above even though the rest of
    // this method still works on the local copy.
    this.target = null;

    // After this point the activity's view fields are null, so activity code that runs after
    // unbind must not touch them.
    target.minePageHeadImg = null;
    target.minePageName = null;
    target.minePageDesc = null;
    target.minePageFollowTv = null;
    target.minePageFollowLl = null;
    target.minePageFansTv = null;
    target.minePageFansLl = null;
    target.minePageLearnLanguageTv = null;
    target.minePageLearnPointTv = null;
    target.minePageLearnLevelTv = null;
    target.minePageClockDaysTv = null;
    target.minePageLearnMinuteTv = null;
    target.minePageMaxPointTv = null;
    target.minePageGlodTv = null;
    target.minePageAchievementRv = null;
    target.minePageAmedalRv = null;
    target.minePageInvitationFriendBtn = null;
    target.mnePageInvitationDetailTv = null;
    target.llCanyukecheng = null;
    target.mRvCanyuKecheng = null;
    target.ivBackgroud = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer keep the activity reachable through it.
    headImgView.setOnClickListener(null);
    headImgView = null;
    followLlView.setOnClickListener(null);
    followLlView = null;
    fansLlView.setOnClickListener(null);
    fansLlView = null;
    inviteFriendBtnView.setOnClickListener(null);
    inviteFriendBtnView = null;
    inviteDetailView.setOnClickListener(null);
    inviteDetailView = null;
    canyuLlView.setOnClickListener(null);
    canyuLlView = null;
  }
}
