/*
 * Shows how many wrong answers the user has in listening, reading and writing for one exam level,
 * and opens the matching review screen for each. onCreate takes the level from the intent and
 * calls getData. getData posts the level with the customer id to the wrongIndex endpoint and
 * writes the three counts into the bound text views. Each row click starts one of three activities
 * with type "4" and the same level.
 */
package com.weltedor.guoyutong.ui.advance;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.MhkCuoTijiluBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorListActivity extends BaseActivity {

    @BindView(R.id.tv_hearing_num)
    TextView tvHearingNum;
    @BindView(R.id.ll_hearing)
    LinearLayout llHearing;
    @BindView(R.id.tv_reading_num)
    TextView tvReadingNum;
    @BindView(R.id.ll_reading)
    LinearLayout llReading;
    @BindView(R.id.tv_writing_num)
    TextView tvWritingNum;
    @BindView(R.id.ll_writting)
    LinearLayout llWritting;
    @BindView(R.id.ll_no_error)
    LinearLayout llNoError;

    /**
     * Replaced in onCreate by the "level" extra, which is null if the caller sent none. The same
     * value is the mhkLevel parameter and the extra forwarded on row clicks.
     */
    private String level = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before getData so the response callback can write to them.
        ButterKnife.bind(this);

        level = getIntent().getStringExtra("level");

        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/wrongIndex") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("错题数量", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("错题数量", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The success flag is checked with org.json before the whole body is parsed
                    // with Gson. A missing key throws JSONException, which is only printed, so the
                    // counts keep whatever the layout set.
                    if (jsonObject.getBoolean("success")) {
                        MhkCuoTijiluBean mhkCuoTijiluBean = new Gson().fromJson(response, MhkCuoTijiluBean.class);

                        // Appending "" makes each count text, so setText does not treat the number
                        // as a string resource id; a count of 5 shows "5".
                        tvHearingNum.setText(mhkCuoTijiluBean.getData().getListeningCount() + "");
                        tvReadingNum.setText(mhkCuoTijiluBean.getData().getReadingCount() + "");
                        tvWritingNum.setText(mhkCuoTijiluBean.getData().getWritingCount() + "");
                    } else {
                        ToastUtils.showShortToast(mContext, (jsonObject.getString("errorMessage")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("mhkLevel", level);
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_error_list;
    }

    @Override
    public String setTitleText() {
        return "错题记录";
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @OnClick({R.id.ll_hearing, R.id.ll_reading, R.id.ll_writting})
    public void onViewClicked(View view) {
        // Each row opens a different activity but sends the same extras: type "4" and the current
        // level.
        switch (view.getId()) {
            case R.id.ll_hearing:
                startActivity(new Intent(this, HearingNewActivity.class)
                        .putExtra("type", "4")
                        .putExtra("level", level)
                );
                break;
            case R.id.ll_reading:
                startActivity(new Intent(this, HearingNewActivity2.class)
                        .putExtra("type", "4")
                        .putExtra("level", level)
                );
                break;
            case R.id.ll_writting:
                startActivity(new Intent(this, HearingNewActivity3.class)
                        .putExtra("type", "4")
                        .putExtra("level", level)
                );
                break;
        }
    }
}
