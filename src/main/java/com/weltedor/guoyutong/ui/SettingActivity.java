/*
 * Settings screen whose rows open other activities, clear the cache, switch the language on the
 * server, or log out. The delayed Handler closes the cache-clearing progress overlay and updates
 * the size label. qiehuan sends the chosen language through HttpUtils and saves it locally only
 * when the server reports success. Logout empties the stored user keys, posts a MainEvent, and
 * returns to the login screen.
 */
package com.weltedor.guoyutong.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.event.MainEvent;
import com.weltedor.guoyutong.login.LoginActivity;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.popu.QieHuanLaPw;
import com.weltedor.guoyutong.utils.DataCleanManager;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.io.File;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.setting_bind_phone_tv)
    TextView settingBindPhoneTv;
    @BindView(R.id.setting_bind_phone_ll)
    LinearLayout settingBindPhoneLl;
    @BindView(R.id.setting_bind_wechat_tv)
    TextView settingBindWechatTv;
    @BindView(R.id.setting_bind_wechat_ll)
    LinearLayout settingBindWechatLl;
    @BindView(R.id.setting_change_language_tv)
    TextView settingChangeLanguageTv;
    @BindView(R.id.setting_change_language_ll)
    LinearLayout settingChangeLanguageLl;
    @BindView(R.id.setting_clear_cache_ll)
    LinearLayout settingClearCacheLl;
    @BindView(R.id.setting_email_ll)
    LinearLayout settingEmailLl;
    @BindView(R.id.setting_about_us_ll)
    LinearLayout settingAboutUsLl;
    @BindView(R.id.setting_login_out_btn)
    Button settingLoginOutBtn;
    @BindView(R.id.huancunTv)
    TextView huancunTv;
    @BindView(R.id.setting_text_color_ll)
    LinearLayout settingTextColorLl;
    @BindView(R.id.setting_give_point_ll)
    LinearLayout settingGivePointLl;
    @BindView(R.id.setting_feedback_Ll)
    LinearLayout settingFeedbackLl;

    /**
     * Created as a field during activity construction, so it handles messages on the main thread.
     * Message 1 means clearing succeeded and resets the size label; message 2 means clearing
     * failed and only hides the overlay.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    MyApplication.mSVProgressHUDHide();
                    huancunTv.setText("0.00KB");
                    break;
                case 2:
                    MyApplication.mSVProgressHUDHide();
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        File file = new File(getCacheDir().getPath());
        try {
            // When measuring fails, the label keeps whatever text the layout gave it.
            huancunTv.setText(DataCleanManager.getCacheSize(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.setting_bind_phone_ll, R.id.setting_bind_wechat_ll, R.id.setting_change_language_ll, R.id.setting_clear_cache_ll, R.id.setting_email_ll, R.id.setting_about_us_ll, R.id.setting_login_out_btn, R.id.setting_text_color_ll, R.id.setting_give_point_ll, R.id.setting_feedback_Ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_bind_phone_ll:
                startActivity(new Intent(mContext, BindPhoneActivity.class));
                break;
            case R.id.setting_bind_wechat_ll:
                startActivity(new Intent(mContext, BindWechatActivity.class));
                break;
            case R.id.setting_change_language_ll:
                // The popup's callback hands the chosen language type to qiehuan.
                new QieHuanLaPw(mContext, new QieHuanLaPw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v, int what) {
                        qiehuan(what);
                    }
                });
                break;
            case R.id.setting_clear_cache_ll:
                // If clearAllCache throws, the overlay is never shown, and message 2 only hides an
                // overlay that is not there.
                Message message = new Message();
                try {
                    DataCleanManager.clearAllCache(getApplicationContext());
                    MyApplication.mSVProgressHUDShow(mContext, "清除中");
                    message.what = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    message.what = 2;
                }
                // Both outcomes are delivered one second later, so the "清除中" overlay stays up at
                // least that long after a successful clear.
                handler.sendMessageDelayed(message, 1000);
                break;
            case R.id.setting_email_ll:
                startActivity(new Intent(mContext, EmailActivity.class));
                break;
            case R.id.setting_about_us_ll:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.setting_login_out_btn:
                // Logging out overwrites the stored keys with empty strings instead of removing
                // them.
                SharedPreferenceUtils.setString("id", "");
                SharedPreferenceUtils.setString("url", "");
                SharedPreferenceUtils.setString("token", "");
                SharedPreferenceUtils.setString("yuyan", "");
                SharedPreferenceUtils.setString("sex", "");
                // Tells EventBus subscribers that the user logged out, before the login screen
                // opens and this screen closes.
                EventBus.getDefault().post(new MainEvent("out"));
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
                break;
            case R.id.setting_text_color_ll:
                startActivity(new Intent(mContext, ShowTextColorActivity.class));
                break;
            case R.id.setting_give_point_ll:
                try {
                    // Opens the app's page in a store app through the market: scheme. If no app
                    // can handle it, the exception is caught and the tap does nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.setting_feedback_Ll:
                startActivity(new Intent(mContext, FeedBackActivity.class));
                break;
        }
    }

    /**
     * A languageType of 1 maps to "WY", and any other value maps to "HY". The same mapping is used
     * for the request and for the saved value.
     */
    private void qiehuan(int languageType) {
        MyApplication.mSVProgressHUDShow(mContext, "切换中...");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/switchLanguage") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks hide the "切换中..." overlay first, so it never stays on screen
                // after the request ends.
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(SettingActivity.this.mContext, R.string.wangluoyichang);
                Log.e("切换语言", "onError" + SharedPreferenceUtils.getString("id"));
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("切换语言", response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Reading the message or the success flag throws if the key is missing. The
                    // catch below then skips the toast and the saving.
                    String message = jsonObject.getString("errorMessage");
                    ToastUtils.showShortToast(SettingActivity.this.mContext, message);
                    // The language is saved and the screen closed only on success; on failure the
                    // server's message is still shown as a toast.
                    if (jsonObject.getBoolean("success")) {
                        SharedPreferenceUtils.setString("yuyan", languageType == 1 ? "WY" : "HY");
                        SettingActivity.this.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The customer id stored at login is sent; after logout it is an empty string.
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("language", languageType == 1 ? "WY" : "HY");
        // Sends the request; the result arrives in one of the two callbacks above.
        httpUtils.clicent();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_setting;
    }

    @Override
    public String setTitleText() {
        return "设置";
    }

    @Override
    public boolean showTitle() {
        return true;
    }
}
