/*
 * Binds a WeChat account to the logged-in customer. The button asks Umeng for the WeChat user's
 * platform info, and authListener passes the returned uid to bind. bind posts the stored customer
 * id, that uid as openId and type 1. It then shows the server's result and closes the screen on
 * success. Authorisation errors and cancels only show a toast.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定微信: signs in to WeChat through Umeng and binds its uid to the account.
 */
public class BindWechatActivity extends BaseActivity {

    @BindView(R.id.btn_bind_wechat)
    Button btnBindWechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_bind_wechat)
    public void onViewClicked() {
        // The outcome arrives asynchronously through authListener. BaseActivity forwards
        // onActivityResult so that Umeng can complete the login.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * Created as a field initialiser, so it exists before any click; onStart does nothing.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only the "uid" entry of Umeng's info map is sent to the server.
            bind(data.get("uid"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showShortToast(mContext, "授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showShortToast(mContext, "取消了");
        }
    };

    private void bind(String openId) {
        // Both response callbacks hide this dialog, whatever the outcome.
        MyApplication.mSVProgressHUDShow(mContext, "绑定中...");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/binding") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("绑定微信", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // Server replies carry a boolean success, and on false the server's
                    // errorMessage is shown. A reply that is not such JSON only logs the exception
                    // and shows no toast.
                    if (object.getBoolean("success")) {
                        ToastUtils.showShortToast(mContext, "绑定成功");
                        finish();
                    } else {
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("openId", openId + "");
        httpUtils.addParam("type", "1");
        // Sends the request; the parameters must be added before this call.
        httpUtils.clicent();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_bind_wechat;
    }

    @Override
    public String setTitleText() {
        return "绑定微信";
    }

    @Override
    public boolean showTitle() {
        return true;
    }
}
