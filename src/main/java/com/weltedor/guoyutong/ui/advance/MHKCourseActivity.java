/*
 * Shows an MHK level's progress page. The level string from the launching intent picks the title
 * and is sent, with the stored customer id, to a remote index request whose JSON fills
 * percentages, done/total counts, progress bars, scores and wrong-answer tallies. That request
 * runs in onCreate and again in each onResume, so the figures refresh when the user returns from a
 * screen opened here. Clicks go through onViewClicked, which opens practice, challenge and
 * error-list screens, or first asks the server through checkmoni whether the mock test may start.
 * The field level is the state all of these share.
 */
package com.weltedor.guoyutong.ui.advance;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.MyPagerAdapter;
import com.weltedor.guoyutong.bean.CheckMhkBean;
import com.weltedor.guoyutong.bean.MhkqishiBean2;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.ui.MHKDengJiCeShiActivity1;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MHKCourseActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_reading)
    LinearLayout rlReading;
    @BindView(R.id.rl_writting)
    LinearLayout rlWritting;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iv_moni)
    RelativeLayout ivMoni;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv_liandui)
    RelativeLayout ivLiandui;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.iv_erorr_list)
    RelativeLayout ivErorrList;
    @BindView(R.id.mhk2_title)
    TextView mhk2Title;
    @BindView(R.id.baifenbi_top1)
    TextView baifenbiTop1;
    @BindView(R.id.baifenbi_progress_top1)
    ProgressBar baifenbiProgressTop1;
    @BindView(R.id.baifenbi_progress_bottom1)
    ProgressBar baifenbiProgressBottom1;
    @BindView(R.id.baifenbi_bottom1)
    TextView baifenbiBottom1;
    @BindView(R.id.rl_hearing)
    LinearLayout rlHearing;
    @BindView(R.id.baifenbi_top2)
    TextView baifenbiTop2;
    @BindView(R.id.baifenbi_progress_top2)
    ProgressBar baifenbiProgressTop2;
    @BindView(R.id.baifenbi_progress_bottom2)
    ProgressBar baifenbiProgressBottom2;
    @BindView(R.id.baifenbi_bottom2)
    TextView baifenbiBottom2;
    @BindView(R.id.baifenbi_top3)
    TextView baifenbiTop3;
    @BindView(R.id.baifenbi_progress_top3)
    ProgressBar baifenbiProgressTop3;
    @BindView(R.id.baifenbi_progress_bottom3)
    ProgressBar baifenbiProgressBottom3;
    @BindView(R.id.baifenbi_bottom3)
    TextView baifenbiBottom3;
    @BindView(R.id.zuijin_yici_chengji)
    TextView zuijinYiciChengji;
    @BindView(R.id.wancheng_tishu_num)
    TextView wanchengTishuNum;
    @BindView(R.id.liandui_jilu_tv)
    TextView lianduiJiluTv;
    @BindView(R.id.quanchang_zuigao)
    TextView quanchangZuigao;
    @BindView(R.id.jinri_shouji_cuoti)
    TextView jinriShoujiCuoti;
    @BindView(R.id.zong_shouji_cuoti)
    TextView zongShoujiCuoti;
    private MyPagerAdapter mAdapter;
    private final String[] mTitles = {"三级", "四级"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds the binding made in onCreate; onDestroy calls unbind on it, which nulls the view
     * fields that the response callback checks.
     */
    Unbinder unbinder;
    /**
     * Starts empty and is replaced from the intent extra "level" in onCreate before any request or
     * click reads it; the same value goes to the server as mhkLevel and to most screens opened
     * from onViewClicked.
     */
    private String level = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_mhk_course;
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
        // Binding has to come before the title is set below, since until then mhk2Title is still
        // null.
        unbinder = ButterKnife.bind(this);
        level = getIntent().getStringExtra("level");
        // Only the exact string "3" gives the level-three title; "4" or any other value gets the
        // level-four title.
        if (level.equals("3")) {
            mhk2Title.setText("MHK 三级");
        } else {
            mhk2Title.setText("MHK 四级");
        }
        getdata();
        initData();
    }

    private void initData() {
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar;
        // the draws-system-bar-backgrounds flag is what lets the window paint the chosen color.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_bg));
        }
    }

    private void getdata() {
        // The anonymous subclass supplies the callbacks; both parameters are added before clicent
        // is called at the end of the method.
        HttpUtils http = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/mhkIndex") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The HUD is hidden on both the error and the success path.
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("hk起始页数据2", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("hk起始页数据2", response);
                // After onDestroy the unbinder has set every bound view to null, so a response
                // arriving late returns here instead of writing to cleared fields.
                if (baifenbiTop1 == null) {
                    return;
                }
                try {
                    JSONObject js = new JSONObject(response);
                    // A missing or non-boolean success key throws JSONException, caught below, so
                    // no view is updated and no toast appears.
                    boolean success = js.getBoolean("success");
                    if (success) {
                        Gson gson = new Gson();
                        // The same response is parsed again with Gson into the typed bean; the
                        // JSONObject serves only for the success flag and errorMessage.
                        MhkqishiBean2 bean = gson.fromJson(response, MhkqishiBean2.class);
                        // Concatenating with an empty string gives setText a String, so a numeric
                        // value is shown as text rather than taken as a string resource id.
                        baifenbiTop1.setText("" + bean.getData().getListeningPercent());
                        // Shows completed over total, e.g. 12 complete of 20 gives "12/20".
                        baifenbiBottom1.setText(bean.getData().getListeningComplete() + "/" + bean.getData().getListeningTotal());
                        baifenbiTop2.setText("" + bean.getData().getReadingPercent());
                        baifenbiBottom2.setText(bean.getData().getReadingComplete() + "/" + bean.getData().getReadingTotal());
                        baifenbiTop3.setText("" + bean.getData().getWritingPercent());
                        baifenbiBottom3.setText(bean.getData().getWritingComplete() + "/" + bean.getData().getWritingTotal());
                        // Each section has two bars with the section total as max: the top one
                        // shows correct answers and the bottom one completed ones, so total 20,
                        // correct 9, complete 12 fill them 9/20 and 12/20. Max is set before
                        // progress because ProgressBar clamps progress to the current max.
                        baifenbiProgressTop1.setMax(bean.getData().getListeningTotal());
                        baifenbiProgressTop1.setProgress(bean.getData().getListeningCorrectCount());
                        baifenbiProgressBottom1.setMax(bean.getData().getListeningTotal());
                        baifenbiProgressBottom1.setProgress(bean.getData().getListeningComplete());
                        baifenbiProgressTop2.setMax(bean.getData().getReadingTotal());
                        baifenbiProgressTop2.setProgress(bean.getData().getReadingCorrectCount());
                        baifenbiProgressBottom2.setMax(bean.getData().getReadingTotal());
                        baifenbiProgressBottom2.setProgress(bean.getData().getReadingComplete());
                        baifenbiProgressTop3.setMax(bean.getData().getWritingTotal());
                        baifenbiProgressTop3.setProgress(bean.getData().getWritingCorrectCount());
                        baifenbiProgressBottom3.setMax(bean.getData().getWritingTotal());
                        baifenbiProgressBottom3.setProgress(bean.getData().getWritingComplete());
                        zuijinYiciChengji.setText("" + bean.getData().getExamScore());
                        wanchengTishuNum.setText("" + bean.getData().getExamComplete());
                        lianduiJiluTv.setText("" + bean.getData().getPersonMaxScore());
                        quanchangZuigao.setText("" + bean.getData().getMaxScore());
                        jinriShoujiCuoti.setText("" + bean.getData().getTodayWrong());
                        zongShoujiCuoti.setText("" + bean.getData().getTotalWrong());
                    } else {
                        // On failure the server's errorMessage is shown; if that key is absent
                        // getString throws and the catch below swallows it.
                        ToastUtils.showShortToast(mContext, js.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        };
        // The same level and stored customer id are sent here and in checkmoni.
        http.addParam("mhkLevel", level);
        http.addParam("customerId", SharedPreferenceUtils.getString("id"));
        http.clicent();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including right after onCreate, so the figures take
        // in work done in the screens opened from onViewClicked.
        getdata();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind clears the view fields and click listeners; a second call would throw from the
        // binding's unbind.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_back, R.id.rl_hearing, R.id.rl_reading, R.id.rl_writting, R.id.iv_moni, R.id.iv_liandui, R.id.iv_erorr_list})
    public void onViewClicked(View view) {
        // Each screen opened here except the challenge screen gets level; iv_moni opens nothing
        // directly but waits for the server check in checkmoni.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_hearing:
                startActivity(new Intent(this, HearingNewActivity.class).putExtra("level", level));

                break;
            case R.id.rl_reading:
                startActivity(new Intent(this, HearingNewActivity2.class).putExtra("level", level));
                break;
            case R.id.rl_writting:
                startActivity(new Intent(this, HearingNewActivity3.class).putExtra("level", level));
                break;
            case R.id.iv_moni:
                checkmoni();


                break;
            case R.id.iv_liandui:
                startActivity(new Intent(this, LianDuiChallengeActivity.class));
                break;
            case R.id.iv_erorr_list:

                startActivity(new Intent(this, ErrorListActivity.class).putExtra("level", level));
                break;
        }
    }

    /**
     * Asks the server whether the mock test can be entered for this level and customer; only a
     * success response opens the test screen.
     */
    private void checkmoni() {
        HttpUtils http = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/checkEnterAble") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("检查mhk", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("检查mhk", response);
                try {
                    JSONObject js = new JSONObject(response);
                    boolean success = js.getBoolean("success");
                    if (success) {
                        Gson gson = new Gson();
                        CheckMhkBean bean = gson.fromJson(response, CheckMhkBean.class);
                        // The paper id is stored in shared preferences before the test screen
                        // starts, and the whole bean also goes along as the "bean" extra.
                        SharedPreferenceUtils.setString("exampaperId", bean.getData().getExampaperId());
                        startActivity(new Intent(mContext, MHKDengJiCeShiActivity1.class).putExtra("bean", bean));

                    } else {
                        ToastUtils.showShortToast(mContext, js.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        };
        http.addParam("mhkLevel", level);
        http.addParam("customerId", SharedPreferenceUtils.getString("id"));
        http.clicent();
    }


}
