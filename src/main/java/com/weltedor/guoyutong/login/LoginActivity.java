/*
 * Runs the login screen. A phone field reformats itself into 3-4-4 groups as the user types, and a
 * next button sends the digits to a server to request an SMS code. WeChat and QQ buttons authorize
 * through the social API and then log in with the returned id. Replies are JSON with success and
 * errorMessage: a successful code request opens LoginYzmActivity, a successful third-party login
 * stores the user's fields and opens MainActivity, and error PX10001 opens LoginBindPhoneActivity.
 * The screen is subscribed to EventBus from onCreate to onDestroy and closes itself when a
 * LoginEvent arrives.
 */
package com.weltedor.guoyutong.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltedor.guoyutong.MainActivity;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.LoginBean;
import com.weltedor.guoyutong.event.LoginEvent;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.ActivityManage;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    /**
     * Digits-only phone number built by getcode. It is empty until next has been pressed, and
     * thirdLogin also passes it to LoginBindPhoneActivity.
     */
    String phones = "";
    /**
     * Configured in onCreate; loginWX and loginqq both call through it.
     */
    private UMShareAPI mUMShareAPI;

    @Override
    public int setBaseView() {
        return R.layout.activity_login;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initEditText attaches its watcher, or etPhone would still be
        // null there.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so a LoginEvent can close the screen only
        // while it exists.
        EventBus.getDefault().register(this);
        UMShareConfig config = new UMShareConfig();
        // Asks the platform to authorize on each user-info request.
        config.isNeedAuthOnGetUserInfo(true);
        mUMShareAPI = UMShareAPI.get(this);
        mUMShareAPI.setShareConfig(config);

        initEditText();
        ActivityManage.finishAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, whatever thread posted it, so
        // finish is called there.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initEditText() {
        etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text needs no formatting, and returning here also avoids reading charAt
                // from an empty builder below.
                if (s == null || s.length() == 0) return;

                // Rebuilds the text, keeping every non-space character and allowing a space only
                // at positions 3 and 8, which gives the pattern 138 1234 5678. Any other space is
                // dropped.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        // When the fourth or ninth character is not a space, a space is inserted
                        // before it, which shifts that character right.
                        if ((sb.length() == 4 || sb.length() == 9)) {
                            char c = sb.charAt(sb.length() - 1);
                            if (c != ' ') {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                }
                // setText re-enters this callback. On that second pass the rebuilt text equals s,
                // so this check stops the recursion.
                if (!sb.toString().equals(s.toString())) {
                    // Places the cursor after the edited character. For example, typing the fourth
                    // digit turns 1381 into 138 1 with start 3 and before 0; sb.charAt(3) is a
                    // space, so index goes from 4 to 5, the end of the text.
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        // When one character was replaced and the position now holds a digit,
                        // index falls back to start.
                        if (before == 1) {
                            index--;
                        }
                    }
                    etPhone.setText(sb.toString());
                    etPhone.setSelection(index);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA media) {
            Log.e("=======", "start");

        }


        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("=======", "登录回调" + data.keySet());
            String opeanId = data.get("openid");
            String unionid = data.get("uid");

            String type = "";
            // Any platform other than WeChat maps to 2; this screen requests only WeChat and QQ.
            if (platform == SHARE_MEDIA.WEIXIN) {
                type = "1";//微信

            } else {
                type = "2";//qq
            }
            // thirdLogin receives the uid entry as its id argument.
            thirdLogin(unionid, type);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Log.e("======", t.getMessage().toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.e("======", "取消了");

        }
    };

    @OnClick({R.id.iv_wechat, R.id.iv_qq, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wechat:
                Log.e("=======", "调用登录");
                loginWX();
                break;
            case R.id.iv_qq:
                Log.e("=======", "调用登录");
                loginqq();
                break;
            case R.id.iv_next:
                // A blank field shows a toast and returns before the next icon changes.
                if (etPhone.getText().toString().trim().equals("")) {
                    showShortToast("手机号不能为空");
                    return;
                }
                // The icon switches to its active image before the request is sent.
                ivNext.setImageResource(R.mipmap.login_ico_next_act);
                getcode();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getcode() {
        // Splitting on single spaces and joining the parts removes the formatting, so 138 1234
        // 5678 becomes 13812345678.
        String[] split = etPhone.getText().toString().trim().split(" ");
        phones = "";
        for (int i = 0; i < split.length; i++) {
            phones = phones + split[i];
        }
        // The progress HUD is hidden in both onError and onResponse, so it stays up until the
        // request settles.
        MyApplication.mSVProgressHUDShow(mContext, "发送中...");
        HttpUtils utils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/sendSmsCode") {

            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("登录", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString and getBoolean throw when a key is missing. The catch only prints
                    // the trace, so in that case neither branch runs and the user sees nothing.
                    String errorMessage = jsonObject.getString("errorMessage");
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // phones is passed on so the code screen receives the number the code was
                        // sent to.
                        startActivity(new Intent(mContext, LoginYzmActivity.class).putExtra("phone", phones));
                    } else {
                        showShortToast(errorMessage);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Parameters are added after the callbacks are defined and before clicent is called.
        utils.addParam("phoneNo", phones);
        utils.clicent();
    }

    private void loginWX() {
        mUMShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
    }

    private void loginqq() {
        mUMShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, authListener);
    }

    /**
     * 第三方登录
     */
    public void thirdLogin(String opeanId, String type) {
        MyApplication.mSVProgressHUDShow(mContext, "发送中...");
        HttpUtils utils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/thirdLogin") {

            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("第三方登录", "response length " + response.length());
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String errorMessage = jsonObject.getString("errorMessage");
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // The response is parsed a second time as LoginBean to read the user data.
                        // The string prefix turns a null value into the text null.
                        LoginBean bean = new Gson().fromJson(response, LoginBean.class);
                        SharedPreferenceUtils.setString("id", "" + bean.getData().getId());
                        SharedPreferenceUtils.setString("token", "" + bean.getData().getToken());
                        SharedPreferenceUtils.setString("yuyan", "" + bean.getData().getLanguage());
                        SharedPreferenceUtils.setString("url", "" + bean.getData().getHeadImgUrl());
                        SharedPreferenceUtils.setString("nikename", "" + bean.getData().getNikeName());
                        SharedPreferenceUtils.setString("sex", "" + bean.getData().getGender());
                        // dengji is reset to an empty string instead of being read from the
                        // response.
                        SharedPreferenceUtils.setString("dengji", "");
                        startActivity(new Intent(mContext, MainActivity.class));
                        // finish removes the login screen from the back stack, so Back from
                        // MainActivity does not return here.
                        finish();
                    } else {
                        //没有绑定跳转到绑定页面
                        String errorCode = jsonObject.getString("errorCode");
                        // Only error code PX10001 leads to the bind screen; other failures produce
                        // no visible response.
                        if (errorCode.equals("PX10001")) {
                            startActivity(new Intent(mContext, LoginBindPhoneActivity.class)
                                    .putExtra("phone", phones)
                                    .putExtra("opeanId", opeanId + "")
                                    .putExtra("type", type + ""));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Concatenating with an empty string turns a null id into the text null.
        utils.addParam("openId", opeanId + "");
        utils.addParam("type", type);
        utils.clicent();
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen with finish instead of the default handling.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the share API, the object that started the platform
        // authorization in loginWX and loginqq.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
