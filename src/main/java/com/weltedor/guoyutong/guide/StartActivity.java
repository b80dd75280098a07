/*
 * A launch screen that waits two seconds. It then sends a first-time user to StartActivity2 and
 * anyone else to login or the main screen. The "isFirstIn" flag is set to false before the delay
 * starts, so later launches take the other route even if the user leaves during the wait.
 */
package com.weltedor.guoyutong.guide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.weltedor.guoyutong.MainActivity;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.login.LoginActivity;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

public class StartActivity extends BaseActivity {
    /**
     * Message codes for the delayed handler; TIME is the delay in milliseconds.
     */
    private static final int GO_MAIN = 100;
    private static final int GO_GUIDE = 101;
    private static final int TIME = 2000;

    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_MAIN:
                    goMain();
                    break;
                case GO_GUIDE:
                    goGuide();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (SharedPreferenceUtils.getBoolean("isFirstIn",true)){
            SharedPreferenceUtils.setBoolean("isFirstIn",false);
            mhandler.sendEmptyMessageDelayed(GO_GUIDE, TIME);
        }else {
            mhandler.sendEmptyMessageDelayed(GO_MAIN, TIME);
        }
    }

    private void goMain() {
        // An empty stored "id" means no logged-in user, so login is shown instead of the main
        // screen.
        if (TextUtils.isEmpty(SharedPreferenceUtils.getString("id"))){
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

    }

    private void goGuide(){
        startActivity(new Intent(this, StartActivity2.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing pending messages keeps a delayed jump from starting an activity after this one
        // is destroyed.
        mhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_start;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }
}
