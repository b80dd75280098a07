/*
 * Connects the views of the settings screen to a SettingActivity and later tears those links down.
 * The constructor looks up each view by id under a root view and stores it, with its expected
 * class, in the activity's fields. The clickable rows and the logout button also get a debouncing
 * listener that forwards the click to the activity's onViewClicked, and each of them is kept in a
 * private field. unbind may run once, after construction: it nulls the activity's fields, removes
 * every listener and drops the private references, and a second call throws IllegalStateException.
 */
package com.weltedor.guoyutong.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.guoyutong.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null in unbind, and that is how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Private references to the clicked views. unbind needs them to remove listeners because it
   * nulls the activity's own fields first.
   */
  private View settingBindPhoneLlView;

  private View settingBindWechatLlView;

  private View settingEmailLlView;

  private View settingTextColorLlView;

  private View settingClearCacheLlView;

  private View settingChangeLanguageLlView;

  private View settingFeedbackLlView;

  private View settingAboutUsLlView;

  private View settingGivePointLlView;

  private View settingLoginOutBtnView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view has to be set
    // before this runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every lookup is required: a missing id or a view of the
   * wrong class makes Utils throw, and the quoted description string names the field in that
   * error.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once without a type, cast for the activity
    // field, and the same object is kept for listener cleanup.
    View view;
    target.settingBindPhoneTv = Utils.findRequiredViewAsType(source, R.id.setting_bind_phone_tv, "field 'settingBindPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_bind_phone_ll, "field 'settingBindPhoneLl' and method 'onViewClicked'");
    target.settingBindPhoneLl = Utils.castView(view, R.id.setting_bind_phone_ll, "field 'settingBindPhoneLl'", LinearLayout.class);
    settingBindPhoneLlView = view;
    // The debouncing listener ignores a further click that arrives before the main thread has
    // handled the first, so a quick double tap calls onViewClicked once. All rows share that one
    // handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingBindWechatTv = Utils.findRequiredViewAsType(source, R.id.setting_bind_wechat_tv, "field 'settingBindWechatTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_bind_wechat_ll, "field 'settingBindWechatLl' and method 'onViewClicked'");
    target.settingBindWechatLl = Utils.castView(view, R.id.setting_bind_wechat_ll, "field 'settingBindWechatLl'", LinearLayout.class);
    settingBindWechatLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_email_ll, "field 'settingEmailLl' and method 'onViewClicked'");
    target.settingEmailLl = Utils.castView(view, R.id.setting_email_ll, "field 'settingEmailLl'", LinearLayout.class);
    settingEmailLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_text_color_ll, "field 'settingTextColorLl' and method 'onViewClicked'");
    target.settingTextColorLl = Utils.castView(view, R.id.setting_text_color_ll, "field 'settingTextColorLl'", LinearLayout.class);
    settingTextColorLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache_ll, "field 'settingClearCacheLl' and method 'onViewClicked'");
    target.settingClearCacheLl = Utils.castView(view, R.id.setting_clear_cache_ll, "field 'settingClearCacheLl'", LinearLayout.class);
    settingClearCacheLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingChangeLanguageTv = Utils.findRequiredViewAsType(source, R.id.setting_change_language_tv, "field 'settingChangeLanguageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_change_language_ll, "field 'settingChangeLanguageLl' and method 'onViewClicked'");
    target.settingChangeLanguageLl = Utils.castView(view, R.id.setting_change_language_ll, "field 'settingChangeLanguageLl'", LinearLayout.class);
    settingChangeLanguageLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback_Ll, "field 'settingFeedbackLl' and method 'onViewClicked'");
    target.settingFeedbackLl = Utils.castView(view, R.id.setting_feedback_Ll, "field 'settingFeedbackLl'", LinearLayout.class);
    settingFeedbackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_us_ll, "field 'settingAboutUsLl' and method 'onViewClicked'");
    target.settingAboutUsLl = Utils.castView(view, R.id.setting_about_us_ll, "field 'settingAboutUsLl'", LinearLayout.class);
    settingAboutUsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_give_point_ll, "field 'settingGivePointLl' and method 'onViewClicked'");
    target.settingGivePointLl = Utils.castView(view, R.id.setting_give_point_ll, "field 'settingGivePointLl'", LinearLayout.class);
    settingGivePointLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout control is cast to Button rather than LinearLayout, but it is wired to the same
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.setting_login_out_btn, "field 'settingLoginOutBtn' and method 'onViewClicked'");
    target.settingLoginOutBtn = Utils.castView(view, R.id.setting_login_out_btn, "field 'settingLoginOutBtn'", Button.class);
    settingLoginOutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only, with no listener, so it has no private reference and unbind only
    // nulls the activity field.
    target.huancunTv = Utils.findRequiredViewAsType(source, R.id.huancunTv, "field 'huancunTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the null check above fails on any later call.
    this.target = null;

    target.settingBindPhoneTv = null;
    target.settingBindPhoneLl = null;
    target.settingBindWechatTv = null;
    target.settingBindWechatLl = null;
    target.settingEmailLl = null;
    target.settingTextColorLl = null;
    target.settingClearCacheLl = null;
    target.settingChangeLanguageTv = null;
    target.settingChangeLanguageLl = null;
    target.settingFeedbackLl = null;
    target.settingAboutUsLl = null;
    target.settingGivePointLl = null;
    target.settingLoginOutBtn = null;
    target.huancunTv = null;

    // The anonymous listeners capture the activity. Removing them through the private references
    // means views that outlive the binding no longer point at the activity.
    settingBindPhoneLlView.setOnClickListener(null);
    settingBindPhoneLlView = null;
    settingBindWechatLlView.setOnClickListener(null);
    settingBindWechatLlView = null;
    settingEmailLlView.setOnClickListener(null);
    settingEmailLlView = null;
    settingTextColorLlView.setOnClickListener(null);
    settingTextColorLlView = null;
    settingClearCacheLlView.setOnClickListener(null);
    settingClearCacheLlView = null;
    settingChangeLanguageLlView.setOnClickListener(null);
    settingChangeLanguageLlView = null;
    settingFeedbackLlView.setOnClickListener(null);
    settingFeedbackLlView = null;
    settingAboutUsLlView.setOnClickListener(null);
    settingAboutUsLlView = null;
    settingGivePointLlView.setOnClickListener(null);
    settingGivePointLlView = null;
    settingLoginOutBtnView.setOnClickListener(null);
    settingLoginOutBtnView = null;
  }
}
