/*
 * Fetches one MHK test result from the server and shows the score, surpass count, accuracy and
 * three section scores. The share button then opens ShareMHKGradeTestActivity with those values.
 * onCreate starts the request, onResponse fills bean and the text views, and onViewClicked acts
 * only once bean is set. After a network error or a response without success, bean stays null and
 * a toast is shown instead.
 */
package com.weltedor.guoyutong.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.MhkCeshijieguoBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.study.ShareMHKGradeTestActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.Calendar;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MHKDengJiCeShiActivity extends BaseActivity {

    @BindView(R.id.degnjiceshi_fenxiang_btn)
    Button degnjiceshiFenxiangBtn;
    @BindView(R.id.mhk_ceshi_jieguo_tv)
    TextView mhkCeshiJieguoTv;
    @BindView(R.id.mhk_ceshi_jibai)
    TextView mhkCeshiJibai;
    @BindView(R.id.mhk_ceshi_tingli)
    TextView mhkCeshiTingli;
    @BindView(R.id.mhk_ceshi_yuedu)
    TextView mhkCeshiYuedu;
    @BindView(R.id.mhk_ceshi_shumian)
    TextView mhkCeshiShumian;

    /**
     * Stays null until a successful response is parsed. The share button checks it, so the button
     * does nothing before a response arrives or after a failed request.
     */
    private MhkCeshijieguoBean bean;
    String exampaperId = "";
    @Override
    public int setBaseView() {
        return R.layout.activity_mhkdeng_ji_ce_shi;
    }

    @Override
    public String setTitleText() {
        return "MHK等级测试";
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        exampaperId = getIntent().getStringExtra("exampaperId");
        getData();
    }

    private void getData() {
        // Both callbacks hide the shared progress HUD first, so it is dismissed on success and on
        // error alike.
        HttpUtils utils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/exampagerTestResult") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(MHKDengJiCeShiActivity.this.mContext, R.string.wangluoyichang);
                Log.e("mkh测试结果", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("mkh测试结果", response);
                try {
                    JSONObject json = new JSONObject(response);
                    // The success flag is read before Gson parsing, so a failed response shows its
                    // errorMessage instead of being parsed into bean. A missing key throws
                    // JSONException, which is only logged.
                    if (json.getBoolean("success")) {
                        bean = new Gson().fromJson(response, MhkCeshijieguoBean.class);
                        // Appending "" turns the score into a String for setText.
                        mhkCeshiJieguoTv.setText(bean.getData().getScore() + "");
                        mhkCeshiJibai.setText("击败了" + bean.getData().getSurpass() + "人     正确率" + bean.getData().getCorrect());
                        mhkCeshiTingli.setText("听力理解: " + bean.getData().getListeningScore());
                        mhkCeshiYuedu.setText("阅读理解: " + bean.getData().getReadingScore());
                        mhkCeshiShumian.setText("书面表达: " + bean.getData().getWritingScore());
                    } else {
                        ToastUtils.showShortToast(MHKDengJiCeShiActivity.this.mContext, json.getString("errorMessage"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Both parameters come from SharedPreferenceUtils. exampaperId is read there under the
        // "exampaperId" key, not from the field set in onCreate.
        utils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        utils.addParam("exampaperId", SharedPreferenceUtils.getString("exampaperId"));
        // Sends the request built above. The result arrives in onResponse or onError.
        utils.clicent();
    }

    @OnClick(R.id.degnjiceshi_fenxiang_btn)
    public void onViewClicked() {
        if(bean != null){
            Intent intent = new Intent(this, ShareMHKGradeTestActivity.class);
            intent.putExtra("score", bean.getData().getScore() + "");
            intent.putExtra("surpass", bean.getData().getSurpass() + "");
            intent.putExtra("correct", "" + bean.getData().getCorrect());
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so 1 is added: a MONTH value of 2 is written as 3. The
            // string joins year, month and day of month with 年, 月 and 日.
            intent.putExtra("time", calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DATE) + "日");
            startActivity(intent);

        }
    }
}
