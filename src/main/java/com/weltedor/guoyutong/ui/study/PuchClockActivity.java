/*
 * Lets the user pick a daily target of minutes on a six-step range bar and saves it to the server
 * when leaving the screen. Moving the bar's right thumb rewrites tvTime with the minutes for that
 * step. Both the title-bar back action and the hardware back key call setTimes, which posts the
 * tvTime text together with the stored customer id. The screen closes only from the request
 * callbacks, after the progress overlay is hidden, and a success also posts a GuoYuZhiEvent on the
 * default EventBus.
 */
package com.weltedor.guoyutong.ui.study;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.event.GuoYuZhiEvent;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.ui.util.rangebar.RangeBar;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PuchClockActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rangebar)
    RangeBar rangeBar;

    @Override
    protected void onDestroy() {
        Log.e("onDestroy", " tvTime " + tvTime.getText().toString());
        super.onDestroy();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // Six ticks give thumb indices 0 to 5, matching the six cases in the listener below.
        rangeBar.setTickCount(6);
        //刻度的圆点半径(单位:pixel)
        rangeBar.setTickHeight(10f);
        //进度条粗细(单位:pixel)
        rangeBar.setBarWeight(4f);
        //进度条颜色
        rangeBar.setBarColor(0xff50e3c2);
        //滑条间线的粗细
        rangeBar.setConnectingLineWeight(5f);
        //滑条间线的颜色
        rangeBar.setConnectingLineColor(Color.parseColor("#50E3C2"));
        //滑块在展示状态时的颜色(如未被拖拽时)
        rangeBar.setThumbColorNormal(Color.parseColor("#50E3C2"));
        //滑块被拖拽时颜色
        rangeBar.setThumbColorPressed(Color.parseColor("#008c95"));
        // Both thumbs start on the first tick, index 0, which is the 5-minute step.
        rangeBar.setThumbIndices(0, 0);


        rangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onIndexChangeListener(RangeBar rangeBar, int leftThumbIndex, int rightThumbIndex) {
                //获取被选范围序号

                Log.e("seekbar", rightThumbIndex + "  ");
                // Only the right thumb is read, and the steps are not evenly spaced: indices 0 to
                // 5 map to 5, 10, 15, 30, 45 and 60. For example, dragging to index 3 shows "30",
                // and that text is what setTimes later sends as targetTime.
                if (rightThumbIndex == 0) {
                    tvTime.setText("5");
                } else if (rightThumbIndex == 1) {
                    tvTime.setText("10");
                } else if (rightThumbIndex == 2) {
                    tvTime.setText("15");
                } else if (rightThumbIndex == 3) {
                    tvTime.setText("30");
                } else if (rightThumbIndex == 4) {
                    tvTime.setText("45");
                } else if (rightThumbIndex == 5) {
                    tvTime.setText("60");

                }
            }
        });
    }


    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "打卡目标";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_bunch_clock;
    }


    @Override
    public void backListener() {

       // The title-bar back does not close the screen at once; setTimes finishes the activity when
       // the request returns.
       setTimes();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key's down event is consumed, so the default back handling does not run on it;
        // the screen stays open until a request callback calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            MyApplication.mSVProgressHUDHide();
            setTimes();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    private void setTimes() {
        // The overlay stays visible until one of the two callbacks hides it.
        MyApplication.mSVProgressHUDShow(mContext, "设置中...");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/setTargetTime") {
            @Override
            public void onError(Call call, Exception e, int id) {

                MyApplication.mSVProgressHUDHide();
                // A failed request still closes the screen, without posting the event.
                finish();

            }

            @Override
            public void onResponse(String response, int id) {

                MyApplication.mSVProgressHUDHide();
                Log.e("设置中", response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The server's errorMessage is toasted on every parsed reply, whether it
                    // succeeded or not. A missing key throws JSONException, which lands in the
                    // catch and just closes the screen.
                    String errorMessage = jsonObject.getString("errorMessage");
                    ToastUtils.showShortToast(mContext, errorMessage);
                    boolean s = jsonObject.getBoolean("success");
                    if (s == true) {
                        // The event is posted only when success is true, before the screen
                        // finishes.
                        EventBus.getDefault().post(new GuoYuZhiEvent());
                        finish();
                    } else {

                        finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                    finish();
                }


            }
        };

        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        // The value sent is the text currently in tvTime, that is, the minutes of the last chosen
        // step.
        httpUtils.addParam("targetTime", String.valueOf(tvTime.getText().toString()));
        httpUtils.clicent();
    }
}
