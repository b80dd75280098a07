/*
 * Connects ThreeFragment to its inflated view. The constructor looks up every bound id and writes
 * the typed view into the matching fragment field. For the nine clickable views it installs a
 * debouncing listener that forwards to onViewClicked and keeps the view in a field here. The name
 * and account labels get fields only. unbind runs once: it clears the eleven fragment fields, then
 * detaches and drops the nine listeners.
 */
package com.weltedor.guoyutong.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class ThreeFragment_ViewBinding implements Unbinder {
  private ThreeFragment target;

  /**
   * One field per clickable view, kept so unbind can remove the listener from exactly the view it
   * was set on.
   */
  private View mineTopEmailImgView;
  private View mineTopSettingImgView;
  private View mineHeadImgView;
  private View mineTestLlView;
  private View mineFinishClassLlView;
  private View mineGoldStoreLlView;
  private View mineFindFriendsLlView;
  private View mineHeadLlView;
  private View mineTeamPeixunLlView;

  /**
   * Must run on the main thread, as the annotation marks, because it reads views and sets
   * listeners on them.
   */
  @UiThread
  public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.mine_top_email_img, "field 'mineTopEmailImg' and method 'onViewClicked'");
    target.mineTopEmailImg = Utils.castView(view, R.id.mine_top_email_img, "field 'mineTopEmailImg'", ImageView.class);
    mineTopEmailImgView = view;
    // Every listener forwards to the single onViewClicked, which switches on the clicked view's id
    // to choose the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_top_setting_img, "field 'mineTopSettingImg' and method 'onViewClicked'");
    target.mineTopSettingImg = Utils.castView(view, R.id.mine_top_setting_img, "field 'mineTopSettingImg'", ImageView.class);
    mineTopSettingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar is both clickable and the image target that the profile fetch loads into.
    view = Utils.findRequiredView(source, R.id.mine_head_img, "field 'mineHeadImg' and method 'onViewClicked'");
    target.mineHeadImg = Utils.castView(view, R.id.mine_head_img, "field 'mineHeadImg'", ImageView.class);
    mineHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two labels are bound without listeners; the profile fetch writes the nickname and phone
    // number into them.
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.mineAccount = Utils.findRequiredViewAsType(source, R.id.mine_account, "field 'mineAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_test_ll, "field 'mineTestLl' and method 'onViewClicked'");
    target.mineTestLl = Utils.castView(view, R.id.mine_test_ll, "field 'mineTestLl'", LinearLayout.class);
    mineTestLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_finish_class_ll, "field 'mineFinishClassLl' and method 'onViewClicked'");
    target.mineFinishClassLl = Utils.castView(view, R.id.mine_finish_class_ll, "field 'mineFinishClassLl'", LinearLayout.class);
    mineFinishClassLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_gold_store_ll, "field 'mineGoldStoreLl' and method 'onViewClicked'");
    target.mineGoldStoreLl = Utils.castView(view, R.id.mine_gold_store_ll, "field 'mineGoldStoreLl'", LinearLayout.class);
    mineGoldStoreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row's click opens the share popup rather than a new screen.
    view = Utils.findRequiredView(source, R.id.mine_find_friends_ll, "field 'mineFindFriendsLl' and method 'onViewClicked'");
    target.mineFindFriendsLl = Utils.castView(view, R.id.mine_find_friends_ll, "field 'mineFindFriendsLl'", LinearLayout.class);
    mineFindFriendsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_head_ll, "field 'mineHeadLl' and method 'onViewClicked'");
    target.mineHeadLl = Utils.castView(view, R.id.mine_head_ll, "field 'mineHeadLl'", LinearLayout.class);
    mineHeadLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_team_peixun_ll, "field 'mineTeamPeixunLl' and method 'onViewClicked'");
    target.mineTeamPeixunLl = Utils.castView(view, R.id.mine_team_peixun_ll, "field 'mineTeamPeixunLl'", LinearLayout.class);
    mineTeamPeixunLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null, so a second call
    // fails at the check instead of clearing everything again.
    ThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineTopEmailImg = null;
    target.mineTopSettingImg = null;
    target.mineHeadImg = null;
    // Setting mineName to null here is what ThreeFragment's profile callback checks to skip
    // replies that arrive late.
    target.mineName = null;
    target.mineAccount = null;
    target.mineTestLl = null;
    target.mineFinishClassLl = null;
    target.mineGoldStoreLl = null;
    target.mineFindFriendsLl = null;
    target.mineHeadLl = null;
    target.mineTeamPeixunLl = null;

    // Listeners are removed so views still referenced elsewhere no longer reach the fragment
    // through onViewClicked.
    mineTopEmailImgView.setOnClickListener(null);
    mineTopEmailImgView = null;
    mineTopSettingImgView.setOnClickListener(null);
    mineTopSettingImgView = null;
    mineHeadImgView.setOnClickListener(null);
    mineHeadImgView = null;
    mineTestLlView.setOnClickListener(null);
    mineTestLlView = null;
    mineFinishClassLlView.setOnClickListener(null);
    mineFinishClassLlView = null;
    mineGoldStoreLlView.setOnClickListener(null);
    mineGoldStoreLlView = null;
    mineFindFriendsLlView.setOnClickListener(null);
    mineFindFriendsLlView = null;
    mineHeadLlView.setOnClickListener(null);
    mineHeadLlView = null;
    mineTeamPeixunLlView.setOnClickListener(null);
    mineTeamPeixunLlView = null;
  }
}
