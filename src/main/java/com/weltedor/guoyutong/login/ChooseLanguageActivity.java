/*
 * Last step of sign-up: tapping either language row highlights that row, greys the other, and
 * immediately sends the registration request. The request carries the phone, sex, occupation type
 * and yanzhengma forwarded by the earlier screens. A progress indicator is shown while the request
 * runs and hidden in both callbacks. If the response's errorCode is PX00000, the returned account
 * data is saved to shared preferences, MainActivity is started, a LoginEvent is posted on the
 * default EventBus, and this screen finishes. Any other code only shows the server's message.
 */
package com.weltedor.guoyutong.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.MainActivity;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.RegistBean;
import com.weltedor.guoyutong.event.LoginEvent;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseLanguageActivity extends BaseActivity {

    @BindView(R.id.ll_weiyu)
    LinearLayout llWeiyu;
    @BindView(R.id.ll_ha)
    LinearLayout llHa;
    @BindView(R.id.tv_wei)
    TextView tvWei;
    @BindView(R.id.tv_ha)
    TextView tvHa;
    /**
     * yuyan holds the chosen language code that regist sends as the language parameter. The other
     * four fields are filled from the Intent in onCreate.
     */
    String sex = "", phone = "", yanzhengma = "", type = "", yuyan = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        sex = getIntent().getStringExtra("sex");
        phone = getIntent().getStringExtra("phone");
        yanzhengma = getIntent().getStringExtra("yanzhengma");
        // The occupation code set by ChooseJobActivity, one of "1" to "6".
        type = getIntent().getStringExtra("type");
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_choose_language;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @OnClick({R.id.ll_weiyu, R.id.ll_ha})
    public void onViewClicked(View view) {
        // Each case gives its own row the checked background and white text, and gives the other
        // row the grey border and dark text. Every tap sends a new request, including a repeated
        // tap on the same row.
        switch (view.getId()) {
            case R.id.ll_weiyu:
                llWeiyu.setBackgroundResource(R.drawable.bg_lvkuang_round_checked);
                tvWei.setTextColor(getResources().getColor(R.color.white));
                llHa.setBackgroundResource(R.drawable.bg_huikuang_round);
                tvHa.setTextColor(Color.parseColor("#FF0C0F0A"));
                yuyan = "WY";
                regist();
                break;
            case R.id.ll_ha:
                llWeiyu.setBackgroundResource(R.drawable.bg_huikuang_round);
                tvWei.setTextColor(Color.parseColor("#FF0C0F0A"));
                llHa.setBackgroundResource(R.drawable.bg_lvkuang_round_checked);
                tvHa.setTextColor(getResources().getColor(R.color.white));
                yuyan = "HY";
                regist();
                break;

        }
    }

    private void regist() {
        // Both onError and onResponse hide the indicator, so any finished request clears it.
        MyApplication.mSVProgressHUDShow(mContext, "注册中...");
        // HttpUtils is subclassed inline. The parameters added below are attached before clicent
        // starts the request, and the outcome arrives through one of these two callbacks.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/regist") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                try {
                    // getString throws JSONException when errorMessage or errorCode is missing.
                    // That exception lands in the catch below, which shows the network-error
                    // toast.
                    JSONObject jsonObject = new JSONObject(response);
                    String errorMessage = jsonObject.getString("errorMessage");
                    // The server's message is shown on success and failure alike, because it
                    // appears before the code is checked.
                    ToastUtils.showShortToast(mContext, errorMessage);
                    String errorCode = jsonObject.getString("errorCode");
                    // Only this code counts as success. The same body is then parsed a second
                    // time, with Gson into RegistBean, to read its data object.
                    if (errorCode.equals("PX00000")) {
                        RegistBean registBean = new Gson().fromJson(response, RegistBean.class);
                        // Prefixing with an empty string turns a null field into the text "null"
                        // rather than passing null to the preference store.
                        SharedPreferenceUtils.setString("id", "" + registBean.getData().getId());
                        SharedPreferenceUtils.setString("token", "" + registBean.getData().getToken());
                        SharedPreferenceUtils.setString("yuyan", "" + registBean.getData().getLanguage());
                        SharedPreferenceUtils.setString("url", "" + registBean.getData().getHeadImgUrl());
                        SharedPreferenceUtils.setString("sex", "" + registBean.getData().getGender());
                        // dengji is reset to empty for the newly registered account.
                        SharedPreferenceUtils.setString("dengji", "");
                        // MainActivity receives the sign-up values again, plus a fixed yuyan extra
                        // of "2".
                        startActivity(new Intent(mContext, MainActivity.class).putExtra("yuyan", "2").putExtra("sex",sex).putExtra("phone", phone).putExtra("yanzhengma", yanzhengma).putExtra("type", type));
                        // Posted on the default EventBus so any registered subscriber learns of
                        // the new login before this screen finishes.
                        EventBus.getDefault().post(new LoginEvent());
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                }

            }
        };
        httpUtils.addParam("phoneNo", phone);
        // gender is sent as "0" only when sex is 男. Anything else, including 女, sends "1".
        if (sex.equals("男")) {
            httpUtils.addParam("gender", "0");
        } else httpUtils.addParam("gender", "1");
        httpUtils.addParam("occupation", type);
        httpUtils.addParam("smsCode", yanzhengma);
        httpUtils.addParam("language", yuyan);
        // Sends the request, so every addParam call must come before this line.
        httpUtils.clicent();
    }
}
