/*
 * Shows the result of a user's level test. On creation the activity binds its views and sends one
 * request for the result. On success it fills in the level name, the surpass percentage and a
 * strip of eight level bars. The request is keyed by a record id passed in the intent, or by the
 * customer id kept in shared preferences when no id is passed. The network callback writes
 * straight into the bound views, so binding has to happen before the request goes out, and a buy
 * button leads on to plan selection.
 */
package com.weltedor.guoyutong.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.TestJieGuoBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.advance.ChoosePlanActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CeShiJieGuoActivity extends BaseActivity {

    /**
     * Record id taken from the intent extra "id". It stays empty when the extra is missing or
     * empty, and then getData falls back to the stored customer id.
     */
    String id = "";
    @BindView(R.id.test_jieguo_name_tv)
    TextView testJieguoNameTv;
    @BindView(R.id.test_jieguo_desc)
    TextView testJieguoDesc;
    @BindView(R.id.test_jieguo_chengji)
    TextView testJieguoChengji;
    /**
     * The eight level bars are recoloured together by initlevels: bar n is highlighted when the
     * result's level index is n or higher.
     */
    @BindView(R.id.test_jieguo_level1)
    LinearLayout testJieguoLevel1;
    @BindView(R.id.test_jieguo_level2)
    LinearLayout testJieguoLevel2;
    @BindView(R.id.test_jieguo_level3)
    LinearLayout testJieguoLevel3;
    @BindView(R.id.test_jieguo_level4)
    LinearLayout testJieguoLevel4;
    @BindView(R.id.test_jieguo_level5)
    LinearLayout testJieguoLevel5;
    @BindView(R.id.test_jieguo_level6)
    LinearLayout testJieguoLevel6;
    @BindView(R.id.test_jieguo_level7)
    LinearLayout testJieguoLevel7;
    @BindView(R.id.test_jieguo_level8)
    LinearLayout testJieguoLevel8;
    @BindView(R.id.test_jieguo_chaoyue_tv)
    TextView testJieguoChaoyueTv;
    @BindView(R.id.test_jieguo_buy_btn)
    Button testJieguoBuyBtn;

    @Override
    public int setBaseView() {
        return R.layout.activity_ce_shi_jie_guo;
    }

    @Override
    public String setTitleText() {
        return "测试结果";
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because getData's response callback writes into these fields
        // and they are null until ButterKnife assigns them.
        ButterKnife.bind(this);
        // Only a non-empty extra replaces the default empty id, so a missing extra and an empty
        // one are treated alike.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            id = getIntent().getStringExtra("id");
        }
        // Called only after id is settled, because getData picks its request parameter from it.
        getData();
    }

    /**
     * Builds and sends the result request; the anonymous HttpUtils subclass receives the outcome
     * through onError or onResponse.
     */
    private void getData() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/levelTest/getTestResult") {
            @Override
            public void onError(Call call, Exception e, int errorCode) {
                // The progress indicator is hidden on both the error path and the response path,
                // so it does not stay up whichever way the request ends.
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("测试结果s", "onError");
            }

            @Override
            public void onResponse(String res, int errorCode) {
                MyApplication.mSVProgressHUDHide();
                Log.e("测试结果s", res);
                // The text is parsed twice. The raw JSONObject is read first for the success flag
                // and the error message, and Gson maps the same text into TestJieGuoBean only when
                // success is true.
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        TestJieGuoBean testJieGuoBean = new Gson().fromJson(res, TestJieGuoBean.class);
                        testJieguoNameTv.setText(testJieGuoBean.getData().getLevel());
                        // The level index arrives as a string and is turned into an int before the
                        // bars are coloured; for example "3" lights bars one to three.
                        initlevels(Integer.valueOf(testJieGuoBean.getData().getLevelIndex()));
                        testJieguoChaoyueTv.setText(testJieGuoBean.getData().getSurpassPercent());
                    } else {
                        // On failure the server's errorMessage text is shown as a toast. A missing
                        // success or errorMessage key throws JSONException, which is only printed.
                        String errorMessage = jsonObject.getString("errorMessage");
                        ToastUtils.showShortToast(mContext, errorMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The two checks are complementary, so exactly one parameter is sent: customerId from
        // stored preferences when no id came in, otherwise the record id.
        if (TextUtils.isEmpty(id)) {
            httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        }
        if (!TextUtils.isEmpty(id)) {
            httpUtils.addParam("id", id);
        }
        // Sends the request; the result arrives later through the callbacks above.
        httpUtils.clicent();
    }

    /**
     * Colours bars one through levelIndex with themBlue and the remaining bars with themColor3.
     * For example, levelIndex 5 gives bars 1–5 themBlue and bars 6–8 themColor3, while levelIndex
     * 8 highlights all eight. A value outside 1–8 matches no branch and leaves every bar with its
     * current background.
     */
    private void initlevels(int levelIndex) {
        if (levelIndex == 1) {
            testJieguoLevel1.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel2.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel3.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel4.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel5.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel6.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel7.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel8.setBackgroundColor(getResources().getColor(R.color.themColor3));
        } else if (levelIndex == 2) {
            testJieguoLevel1.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel2.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel3.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel4.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel5.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel6.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel7.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel8.setBackgroundColor(getResources().getColor(R.color.themColor3));
        } else if (levelIndex == 3) {
            testJieguoLevel1.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel2.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel3.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel4.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel5.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel6.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel7.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel8.setBackgroundColor(getResources().getColor(R.color.themColor3));
        } else if (levelIndex == 4) {
            testJieguoLevel1.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel2.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel3.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel4.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel5.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel6.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel7.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel8.setBackgroundColor(getResources().getColor(R.color.themColor3));
        } else if (levelIndex == 5) {
            testJieguoLevel1.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel2.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel3.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel4.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel5.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel6.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel7.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel8.setBackgroundColor(getResources().getColor(R.color.themColor3));
        } else if (levelIndex == 6) {
            testJieguoLevel1.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel2.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel3.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel4.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel5.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel6.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel7.setBackgroundColor(getResources().getColor(R.color.themColor3));
            testJieguoLevel8.setBackgroundColor(getResources().getColor(R.color.themColor3));
        } else if (levelIndex == 7) {
            testJieguoLevel1.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel2.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel3.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel4.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel5.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel6.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel7.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel8.setBackgroundColor(getResources().getColor(R.color.themColor3));
        } else if (levelIndex == 8) {
            testJieguoLevel1.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel2.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel3.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel4.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel5.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel6.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel7.setBackgroundColor(getResources().getColor(R.color.themBlue));
            testJieguoLevel8.setBackgroundColor(getResources().getColor(R.color.themBlue));
        }

    }

    /**
     * Both the surpass text and the buy button are wired to this method, but only the buy button
     * has a case; a tap on the surpass text reaches the switch and does nothing.
     */
    @OnClick({R.id.test_jieguo_chaoyue_tv, R.id.test_jieguo_buy_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.test_jieguo_buy_btn:
                // Opens plan selection with an empty courseId and type "2".
                startActivity(new Intent(mContext, ChoosePlanActivity.class)
                        .putExtra("courseId", "")
                        .putExtra("type", "2"));
                break;
        }
    }
}
