/*
 * Shows the score of a team training test fetched from the server and lets the user open a share
 * screen with that result. onCreate binds the views and then calls getData with the "versionId"
 * intent extra. A successful response fills the four string fields and the score text, and the
 * share click forwards those same fields as extras. Until a response has set a non-empty date, the
 * share click does nothing.
 */
package com.weltedor.guoyutong.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
 * 团体测试结果
 */
public class TeamPeiXunResultActivity extends BaseActivity {


    /**
     * Starts empty, so onViewClicked treats an empty date as "no result loaded yet" and ignores
     * share taps.
     */
    private String date = "";
    private String correctPercent = "";
    private String number = "";
    private String score = "";

    @BindView(R.id.tv_fenshu)
    TextView tvFenShu;
    @BindView(R.id.tv_share)
    TextView tvShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Binding must come before getData because the response callback writes into tvFenShu.
        getData(getIntent().getStringExtra("versionId"));
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked() {
        if (TextUtils.isEmpty(date)) {
            return;
        }
        // The receiving screen has to read the score under the key "sorce" exactly as written
        // here.
        startActivity(new Intent(this, ShareTeamPeiXunTestActivity.class)
                .putExtra("sorce", score)
                .putExtra("date", date)
                .putExtra("correctPercent", correctPercent)
                .putExtra("number", number)
        );
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_team_pei_xun_result;
    }

    @Override
    public String setTitleText() {
        return "团体培训测试";
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    /**
     * Posts customerId, read from the "id" preference, and versionId. The anonymous HttpUtils
     * callbacks then update this activity's fields on the result.
     */
    private void getData(String versionId) {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/getTeamExampaperScore") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The progress indicator is hidden on both error and response so it does not stay
                // on screen.
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("提交团体测试试题", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("提交团体测试试题", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // When success is false, only the server's errorMessage is shown and the
                    // fields keep their previous values.
                    if (jsonObject.getBoolean("success")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        score = data.getString("score");
                        date = data.getString("date");
                        correctPercent = data.getString("correctPercent");
                        number = data.getString("number");
                        tvFenShu.setText(score);
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                }
            }

        };
        //cust/getTeamExampaperScore
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("versionId", versionId);
        httpUtils.clicent();
    }
}
