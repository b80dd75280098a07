/*
 * Collects a phone number, keeps it shown as xxx xxxx xxxx while the user types, and asks the
 * server to send an SMS code to it. onCreate binds the views, registers with EventBus, installs
 * the formatter, and then reads the phone, opeanId and type extras. Pressing the next image strips
 * the spaces and posts the digits as phoneNo. On success it opens LoginYzmActivity with the
 * digits, opeanId and type, and then closes itself. A LoginEvent delivered on the main thread also
 * closes this screen.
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

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.event.LoginEvent;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginBindPhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_next)
    ImageView ivNext;

    String phone = "";
    String opeanId = "";
    String type = "";
    /**
     * The number without separators, filled by getcode and read later by the response callback to
     * pass on to the code screen.
     */
    String phones = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_login_phone;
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
        // Binding must come before initEditText, which uses etPhone.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initEditText();
        phone = getIntent().getStringExtra("phone");
        opeanId = getIntent().getStringExtra("opeanId");
        type = getIntent().getStringExtra("type");
    }

    /**
     * Closes this screen whenever a LoginEvent is posted; delivery happens on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so a destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    //注册中规格控制
    private void initEditText() {
        etPhone.addTextChangedListener(new TextWatcher() {
            // Reused on every change to rebuild the formatted text.
            private StringBuffer buffer = new StringBuffer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0) {
                    return;
                }
                // The text is rebuilt from scratch. Every non-space character is kept, plus
                // whatever sits at index 3 or 8, the two separator slots. A space is inserted
                // before the character that makes the buffer 4 or 9 long, so typing 1234 gives
                // 1234 at length 4, which becomes 123 4.
                buffer.delete(0, buffer.length());
                // Formats the number as "xxx xxxx xxxx"
                for (int i = 0; i < s.length(); i++) {
                    if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                        buffer.append(s.charAt(i));
                        if (buffer.length() == 4 || buffer.length() == 9) {
                            char c = buffer.charAt(buffer.length() - 1);
                            if (c != ' ') {
                                buffer.insert(buffer.length() - 1, ' ');
                            }
                        }
                    }
                }
                // Nothing is set when the rebuilt text already matches. This check also ends the
                // second onTextChanged call that setText below triggers, because 123 4 rebuilds to
                // itself.
                if (!buffer.toString().equals(s.toString())) {
                    // The cursor normally goes just after the edited character. If a separator now
                    // sits at start, it skips past the separator when inserting and steps back
                    // before it when deleting. Example: typing 4 into 123 gives start 3, before 0
                    // and a space at buffer index 3, so index is 5, right after the 4.
                    int index = start + 1;
                    if (buffer.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        // A one-character deletion that did not land on a separator leaves the
                        // cursor at start.
                        if (before == 1) {
                            index--;
                        }
                    }
                    etPhone.setText(buffer.toString());
                    etPhone.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @OnClick({R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
                // Only emptiness after trimming is checked here; length and digits are not.
                if (etPhone.getText().toString().trim().equals("")) {
                    showShortToast("手机号不能为空");
                } else {
                    // Switches the next icon to its active image before the request starts.
                    ivNext.setImageResource(R.mipmap.login_ico_next_act);
                    getcode();
                }
                break;
        }
    }

    //获取验证码
    private void getcode() {
        // Splitting on single spaces and joining drops the separators, so 123 4567 8901 becomes
        // 12345678901.
        String[] strphone = etPhone.getText().toString().trim().split(" ");
        phones = "";
        for (int i = 0; i < strphone.length; i++) {
            phones += strphone[i];
        }
        MyApplication.mSVProgressHUDShow(mContext, "发送中...");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/sendSmsCode") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The progress HUD is hidden on both callbacks so it does not stay up.
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("第三方登录绑定手机", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws when errorMessage is absent, even on success. The catch
                    // below only prints the trace, so the reply must carry that key.
                    String errorMessage = jsonObject.getString("errorMessage");
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // The bare digits are forwarded, not the formatted text. Appending ""
                        // turns a missing opeanId or type extra into the text null.
                        startActivity(new Intent(mContext, LoginYzmActivity.class)
                                .putExtra("phone", phones)
                                .putExtra("opeanId", opeanId + "")
                                .putExtra("type", type + ""));
                        finish();
                    } else {
                        showShortToast(errorMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Parameters are added before clicent() is called.
        httpUtils.addParam("phoneNo", phones);
        httpUtils.clicent();
    }
}
