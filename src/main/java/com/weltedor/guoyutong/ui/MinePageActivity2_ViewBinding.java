/*
 * Connects MinePageActivity2's annotated fields to views found under a root view and sends taps on
 * six of those views to onViewClicked. The constructor looks up each id in the layout; ids that
 * take clicks are also given a DebouncingOnClickListener, which suppresses rapid repeated taps.
 * unbind undoes this: it clears every field, removes the six listeners and makes the binding
 * unusable afterwards.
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

public class MinePageActivity2_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a second unbind is detected.
   */
  private MinePageActivity2 target;

  /**
   * Each of these six fields holds one clickable view, so that unbind can remove its listener
   * later.
   */
  private View view2131296936;

  private View view2131296933;

  private View view2131296931;

  private View view2131296938;

  private View view2131296937;

  private View view2131296831;

  @UiThread
  public MinePageActivity2_ViewBinding(MinePageActivity2 target) {
    // Searches the whole window from its decor view, so the layout must already be in the window
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePageActivity2_ViewBinding(final MinePageActivity2 target, View source) {
    this.target = target;

    View view;
    // Clickable views follow four steps: find, cast to the field type, keep the reference, attach
    // the listener. The description string names the field and method in the error raised if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.mine_page_head_img, "field 'minePageHeadImg' and method 'onViewClicked'");
    target.minePageHeadImg = Utils.castView(view, R.id.mine_page_head_img, "field 'minePageHeadImg'", ImageView.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so onViewClicked can tell the six views apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single call and are not kept here.
    target.minePageName = Utils.findRequiredViewAsType(source, R.id.mine_page_name, "field 'minePageName'", TextView.class);
    target.minePageDesc = Utils.findRequiredViewAsType(source, R.id.mine_page_desc, "field 'minePageDesc'", TextView.class);
    target.minePageFollowTv = Utils.findRequiredViewAsType(source, R.id.mine_page_follow_tv, "field 'minePageFollowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_page_follow_ll, "field 'minePageFollowLl' and method 'onViewClicked'");
    target.minePageFollowLl = Utils.castView(view, R.id.mine_page_follow_ll, "field 'minePageFollowLl'", LinearLayout.class);
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.minePageFansTv = Utils.findRequiredViewAsType(source, R.id.mine_page_fans_tv, "field 'minePageFansTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_page_fans_ll, "field 'minePageFansLl' and method 'onViewClicked'");
    target.minePageFansLl = Utils.castView(view, R.id.mine_page_fans_ll, "field 'minePageFansLl'", LinearLayout.class);
    view2131296931 = view;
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
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binds the field under its declared name mnePageInvitationDetailTv, so the field and this
    // string must stay in step.
    view = Utils.findRequiredView(source, R.id.mine_page_invitation_detail_tv, "field 'mnePageInvitationDetailTv' and method 'onViewClicked'");
    target.mnePageInvitationDetailTv = Utils.castView(view, R.id.mine_page_invitation_detail_tv, "field 'mnePageInvitationDetailTv'", TextView.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_canyukecheng, "field 'llCanyukecheng' and method 'onViewClicked'");
    target.llCanyukecheng = Utils.castView(view, R.id.ll_canyukecheng, "field 'llCanyukecheng'", LinearLayout.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both lookups are required, so a layout lacking either id fails here rather than leaving the
    // field null.
    target.ivBackgroud = Utils.findRequiredViewAsType(source, R.id.iv_backgroud, "field 'ivBackgroud'", ImageView.class);
    target.mRvCanyuKecheng = Utils.findRequiredViewAsType(source, R.id.mine_page_canyukecheng_rv, "field 'mRvCanyuKecheng'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePageActivity2 target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that a second call, even after a failure further down, is
    // rejected.
    this.target = null;

    // Nulls every bound field so the activity holds no references to its views after unbinding.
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
    target.ivBackgroud = null;
    target.mRvCanyuKecheng = null;

    // Each listener captures target, so it is removed before its view reference is dropped;
    // otherwise the views would keep the activity reachable.
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
  }
}
