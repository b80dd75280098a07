/*
 * Shows a feedback form where the user picks one of two categories, enters content and a phone
 * number, and sends them. onViewClicked swaps the two selector icons and records the choice in
 * type. moretextListener later reads type and both EditTexts and posts them with the customer id
 * kept in shared preferences. On a successful reply it broadcasts a BingPhone1Even, shows a toast
 * and closes the screen. The views are bound in onCreate, and both handlers depend on those
 * bindings.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.event.BingPhone1Even;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {


    @BindView(R.id.feed_back_top_left_img)
    ImageView feedBackTopLeftImg;
    @BindView(R.id.feed_back_top_left_ll)
    LinearLayout feedBackTopLeftLl;
    @BindView(R.id.feed_back_top_right_img)
    ImageView feedBackTopRightImg;
    @BindView(R.id.feed_back_top_right_ll)
    LinearLayout feedBackTopRightLl;
    @BindView(R.id.feed_back_content_et)
    EditText feedBackContentEt;
    @BindView(R.id.feed_back_phone_et)
    EditText feedBackPhoneEt;
    /**
     * Category sent as msgType: 1 for the left option, 2 for the right. It stays 0 until one of
     * them is tapped, so sending without a choice sends "0".
     */
    int type = 0;

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "意见反馈";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views that onViewClicked and moretextListener read and change.
        ButterKnife.bind(this);
        setMoreText("发送");
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void moretextListener() {

        // The HUD shown here is hidden in both onError and onResponse, so it goes away however the
        // request ends.
        MyApplication.mSVProgressHUDShow(mContext, "发送中...");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.1:8080/gyt-web/app/cust/saveSuggestions") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("意见反馈", "onError" + SharedPreferenceUtils.getString("id"));
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("意见反馈", response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply without a boolean success field throws JSONException and lands in
                    // the catch below, which gives the same network-error toast as onError.
                    if (jsonObject.getBoolean("success")) {
                        // Only the success branch posts the event and finishes; a failure shows
                        // errorMessage and keeps the form open for another try.
                        EventBus.getDefault().post(new BingPhone1Even());
                        ToastUtils.showShortToast(mContext, "发送成功");
                        finish();
                    } else {
                        String msg = jsonObject.getString("errorMessage");
                        ToastUtils.showShortToast(mContext, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                }
            }
        };
        // Content and phone are trimmed, so input made only of spaces is sent as an empty string.
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("msgType", type + "");
        httpUtils.addParam("content", feedBackContentEt.getText().toString().trim());
        httpUtils.addParam("customerPhoneNo", feedBackPhoneEt.getText().toString().trim());
        // Called after all four addParam calls, so every parameter is in place when the request
        // starts.
        httpUtils.clicent();
    }

    @OnClick({R.id.feed_back_top_left_ll, R.id.feed_back_top_right_ll})
    public void onViewClicked(View view) {
        // Each option sets its own icon active and the other inactive, so one option looks
        // selected at a time; tapping the same option again repeats the same state.
        switch (view.getId()) {
            case R.id.feed_back_top_left_ll:
                feedBackTopLeftImg.setImageResource(R.mipmap.feedback_ico_select_act);
                feedBackTopRightImg.setImageResource(R.mipmap.feedback_ico_select_dis);
                type = 1;
                break;
            case R.id.feed_back_top_right_ll:
                feedBackTopLeftImg.setImageResource(R.mipmap.feedback_ico_select_dis);
                feedBackTopRightImg.setImageResource(R.mipmap.feedback_ico_select_act);
                type = 2;
                break;
        }
    }
}
