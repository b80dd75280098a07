/*
 * Holds the splash screen for two seconds, then moves on to the guide, the login screen or the
 * main screen. onCreate reads the "noFristOpean" preference and posts message 0 when it is true or
 * absent, or message 1 when it is false. MyHandler acts on that message and then finishes the
 * splash, so the splash never stays in the back stack.
 */
package com.weltedor.guoyutong.guide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.weltedor.guoyutong.MainActivity;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.login.LoginActivity;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import java.lang.ref.WeakReference;

public final class SplashActivity extends BaseActivity {
    
    private boolean noFristOpean;
    private MyHandler myHandler;
    
    
    @Override
    public boolean showTitle() {
        return false;
    }
    
    @Override
    public String setTitleText() {
        return null;
    }
    
    @Override
    public int setBaseView() {
        return R.layout.activity_splash;
    }
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An absent preference counts as true, so a fresh install takes the message 0 route.
        noFristOpean = SharedPreferenceUtils.getBoolean("noFristOpean" , true);
        myHandler = new MyHandler(this);
        if (noFristOpean){
            myHandler.sendEmptyMessageDelayed(0, 2000);
        }else {
            myHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }
    
    @Override
    public void onBackPressed() {
        // Dropping the pending message keeps navigation from firing after the user has backed out.
        myHandler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }
    
    /**
     * Static, and holding only a weak reference, so a pending delayed message does not keep a
     * finished activity alive; if the activity has been collected, the message is ignored.
     */
    private static class MyHandler extends Handler {
    
        private WeakReference<SplashActivity> weakReference;
    
        public MyHandler(SplashActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }
    
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SplashActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            activity.overridePendingTransition(R.anim.alpha_in,R.anim.alpha_out);
            if (msg.what == 1){
                // Storing true sends later launches down the message 0 route.
                SharedPreferenceUtils.setBoolean("noFristOpean" , true);
                activity.startActivity(new Intent(activity , GuideActivity.class));//进入引导页面
            }else {
                // An empty stored "id" is treated as no logged-in user.
                if (TextUtils.isEmpty(SharedPreferenceUtils.getString("id"))) {
                    activity.startActivity(new Intent(activity , LoginActivity.class));//进入登陆界面
                } else {
                    activity.startActivity(new Intent(activity , MainActivity.class));
                }
            }
            activity.finish();
        }
    }
}
