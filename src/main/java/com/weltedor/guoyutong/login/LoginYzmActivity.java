/*
 * Takes a six-digit SMS code from a keypad popup and logs in with it. onCreate reads the phone,
 * opeanId and type extras, collects the six digit boxes in order, and builds the PayPassPw popup
 * whose key callback fills list and redraws the boxes. When the sixth digit arrives the popup
 * closes, and loginss posts the phone, the code and, if opeanId is set, openId and type. Depending
 * on the reply it stores the profile and opens MainActivity, opens ChooseSexActivity for error
 * code PX10001, or shows the error and clears the boxes. A LoginEvent also closes the screen.
 */
package com.weltedor.guoyutong.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.MainActivity;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.LoginBean;
import com.weltedor.guoyutong.event.LoginEvent;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.popu.PayPassPw;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginYzmActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.et_yzm_1)
    TextView etYzm1;
    @BindView(R.id.et_yzm_2)
    TextView etYzm2;
    @BindView(R.id.et_yzm_3)
    TextView etYzm3;
    @BindView(R.id.et_yzm_4)
    TextView etYzm4;
    @BindView(R.id.et_yzm_5)
    TextView etYzm5;
    @BindView(R.id.et_yzm_6)
    TextView etYzm6;
    @BindView(R.id.login_pass_ll)
    LinearLayout loginPassLl;

    PayPassPw passPw;

    String phone = "";
    String opeanId = "";
    String type = "";
    /**
     * The six entered digits joined together; loginss sends this field as smsCode.
     */
    String inputstr = "";
    /**
     * Entered digits as strings, oldest first; the callback never lets this grow past the size of
     * listtv.
     */
    List<String> list = new ArrayList<String>();
    /**
     * The six boxes in display order; box i shows list entry i.
     */
    List<TextView> listtv = new ArrayList<TextView>();

    @Override
    public int setBaseView() {
        return R.layout.activity_login_yzm;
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
        EventBus.getDefault().register(this);
        // Lets the window draw behind the system navigation bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Must run before the boxes are added to listtv; otherwise null fields would be stored.
        ButterKnife.bind(this);
        phone = getIntent().getStringExtra("phone");
        opeanId = getIntent().getStringExtra("opeanId");
        type = getIntent().getStringExtra("type");
        listtv.add(etYzm1);
        listtv.add(etYzm2);
        listtv.add(etYzm3);
        listtv.add(etYzm4);
        listtv.add(etYzm5);
        listtv.add(etYzm6);

        passPw = new PayPassPw(mContext, new PayPassPw.setOnDialogClickListener() {
            @Override
            public void onClick(View view, int number) {
                // A key from 0 to 9 is kept only while fewer than six digits are entered, and
                // every box holding a digit is rewritten.
                if (number < 10 && list.size() < listtv.size()) {
                    list.add(number + "");
                    for (int i = 0; i < list.size(); i++) {
                        listtv.get(i).setText(list.get(i));
                    }
                }
                // 12 is the delete key
                if (number == 12) {
                    // Every box is blanked first so the box of the removed digit ends up empty.
                    // With one digit or none, the list is simply cleared.
                    for (int i = 0; i < listtv.size(); i++) {
                        listtv.get(i).setText("");
                    }
                    if (list.size() > 1) {
                        list.remove(list.size() - 1);
                        for (int i = 0; i < list.size(); i++) {
                            listtv.get(i).setText(list.get(i));
                        }
                    } else {
                        list.clear();
                    }
                }
                // This check runs after every key, not only digits. Reaching six joins the digits,
                // e.g. 1,2,3,4,5,6 into 123456, closes the keypad and starts login. While the list
                // stays full, as after PX10001, any later key sends the same code again.
                if (list.size() == 6) {
                    inputstr = "";
                    for (int i = 0; i < list.size(); i++) {
                        inputstr += list.get(i);
                    }
                    passPw.dismiss();
                    Log.e("去登录", "dengluadff");
                    loginss(inputstr);

                }
            }
        });
        // showAtLocation needs the activity window attached, which it is not yet during onCreate.
        // Posting to the view defers the call until the view is attached.
        findViewById(R.id.login_pass_ll).post(new Runnable() {
            @Override
            public void run() {
                passPw.showAtLocation(LoginYzmActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes, since a popup left showing would leak its window.
        if (passPw != null && passPw.isShowing()) {
            passPw.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * strs is only forwarded to the next screens. The request sends the inputstr field, which
     * holds the same six digits when called from the keypad callback.
     */
    private void loginss(final String strs) {
        MyApplication.mSVProgressHUDShow(mContext, "登录中...");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/login") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Read before success is checked, so a reply without errorMessage throws; only
                    // the stack trace is printed, and the HUD is already hidden.
                    String errorMessage = jsonObject.getString("errorMessage");
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // Each profile field is saved as text, and appending "" stores a null
                        // field as the text null. dengji is reset to empty.
                        LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                        SharedPreferenceUtils.setString("id", loginBean.getData().getId() + "");
                        SharedPreferenceUtils.setString("token", loginBean.getData().getToken() + "");
                        SharedPreferenceUtils.setString("yuyan", loginBean.getData().getLanguage() + "");
                        SharedPreferenceUtils.setString("url", loginBean.getData().getHeadImgUrl() + "");
                        SharedPreferenceUtils.setString("nikename", loginBean.getData().getNikeName() + "");
                        SharedPreferenceUtils.setString("sex", loginBean.getData().getGender() + "");
                        SharedPreferenceUtils.setString("dengji", "");
                        // The phone and code go on to the next screen, and this screen closes.
                        startActivity(new Intent(LoginYzmActivity.this, MainActivity.class)
                                .putExtra("phone", phone)
                                .putExtra("yanzhengma", strs));
                        finish();
                    } else {
                        String errorCode = jsonObject.getString("errorCode");
                        // PX10001 opens ChooseSexActivity with the same phone and code, and this
                        // screen stays open underneath.
                        if (errorCode.equals("PX10001")) {
                            startActivity(new Intent(LoginYzmActivity.this, ChooseSexActivity.class)
                                    .putExtra("phone", phone)
                                    .putExtra("yanzhengma", strs));
                        } else {
                            showShortToast(errorMessage);
                            // Clearing list and the boxes lets the user type a fresh code starting
                            // from the first box.
                            list.clear();
                            for (int i = 0; i < listtv.size(); i++) {
                                listtv.get(i).setText("");
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        httpUtils.addParam("phoneNo", phone);
        httpUtils.addParam("smsCode", inputstr);
        // openId and type are sent only when a non-empty opeanId extra was passed in.
        if (!TextUtils.isEmpty(opeanId)) {
            httpUtils.addParam("openId", opeanId);
            httpUtils.addParam("type", type);
        }
        httpUtils.clicent();

    }

    @OnClick({R.id.rl_back, R.id.login_pass_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.login_pass_ll:
                // Tapping the code row reopens the keypad after it was dismissed, without showing
                // it twice.
                if (!passPw.isShowing()) {
                    passPw.showAtLocation(LoginYzmActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }
}
