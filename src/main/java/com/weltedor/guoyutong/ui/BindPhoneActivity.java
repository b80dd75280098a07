/*
 * Binds a phone number in two steps against one server. A tap on tv_get_code posts the number to
 * request an SMS code. A tap on btn_bind posts the number, the code and the stored customer id to
 * bind it. Both taps go through onViewClicked, which validates the inputs, and then send, which
 * builds the request and turns the JSON reply into a toast. A successful bind closes the screen.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机号: sends an SMS code to the new number, then binds it to the account.
 */
public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_bind)
    Button btnBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, because the base class sets the content view that holds
        // these ids.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_get_code, R.id.btn_bind})
    public void onViewClicked(View view) {
        // The phone number is checked first for both buttons, so an empty number stops either
        // request before the code is even read.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showShortToast("手机号不能为空");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The progress dialog opened here is hidden by both response callbacks in send.
                MyApplication.mSVProgressHUDShow(mContext, "发送中...");
                send("http://203.0.113.10:8080/gyt-web/app/cust/sendSmsCode", phone, null);
                break;
            case R.id.btn_bind:
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showShortToast("验证码不能为空");
                    return;
                }
                send("http://203.0.113.10:8080/gyt-web/app/cust/bindingNewPhoneNo", phone, code);
                break;
        }
    }

    /**
     * With code == null this asks for an SMS code; otherwise it binds phone to the account.
     */
    private void send(String url, String phone, final String code) {
        // The anonymous subclass supplies the network callbacks. Nothing is sent until clicent()
        // runs, after the parameters have been added.
        HttpUtils httpUtils = new HttpUtils(url) {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("绑定手机号", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // Replies carry a boolean success, and on false the server's errorMessage is
                    // shown. A missing field throws JSONException, which is only logged, so no
                    // toast appears.
                    if (!object.getBoolean("success")) {
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    } else if (code == null) {
                        ToastUtils.showShortToast(mContext, "验证码已发送");
                    } else {
                        ToastUtils.showShortToast(mContext, "绑定成功");
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("phoneNo", phone);
        // The bind request adds the customer id saved in preferences under "id" and the SMS code.
        // The code request sends phoneNo alone.
        if (code != null) {
            httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
            httpUtils.addParam("smsCode", code);
        }
        httpUtils.clicent();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public String setTitleText() {
        return "绑定手机号";
    }

    @Override
    public boolean showTitle() {
        return true;
    }
}
