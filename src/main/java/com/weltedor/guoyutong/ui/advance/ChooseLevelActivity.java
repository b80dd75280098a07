/*
 * Lets the user pick a target level, three or four, and shows the day count the server returns for
 * that level before moving on to plan selection. onCreate binds the views, registers on the
 * EventBus and calls initData. The initData request fills chooseLevelBean and preselects level
 * three on success. onViewClicked restyles the two options, sets type and reads the day count from
 * the shared chooseLevelBean, and the plan row forwards type to ChoosePlanActivity. A PayEvent2 on
 * the default bus closes the screen.
 */
package com.weltedor.guoyutong.ui.advance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.ChooseLevelBean;
import com.weltedor.guoyutong.event.PayEvent2;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseLevelActivity extends BaseActivity {

    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.ll_level_three)
    LinearLayout llLevelThree;
    @BindView(R.id.ll_level_four)
    LinearLayout llLevelFour;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_plan)
    RelativeLayout rlPlan;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_level_three)
    TextView tvLevelThree;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv_level_four)
    TextView tvLevelFour;
    @BindView(R.id.view4)
    View view4;

    /**
     * Selected level as a string: "" until the user chooses a level or the server response
     * preselects one, then "3" or "4". The plan row will not continue while it is "".
     */
    String type = "";
    /**
     * Parsed server response from initData. It stays null until that response arrives, so the
     * click handlers check it before reading day counts.
     */
    private ChooseLevelBean chooseLevelBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, because the response callback writes to the bound
        // views.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the default bus holds this activity
        // between the two calls.
        EventBus.getDefault().register(this);
        initData();
    }

    /**
     * Runs on the main thread, so finish is called from the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent2(PayEvent2 event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_selsect_level;
    }

    @Override
    public String setTitleText() {
        return "选择级别";
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @OnClick({R.id.ll_level_three, R.id.ll_level_four, R.id.rl_plan})
    public void onViewClicked(View view) {
        // The two level cases apply mirror-image styling. The chosen box gets the green background
        // and its pair of divider views and its label turn white. The other box goes back to the
        // outlined background with black dividers and a black label.
        switch (view.getId()) {
            case R.id.ll_level_three:
                llLevelThree.setBackgroundResource(R.drawable.back_circle_green);
                llLevelFour.setBackgroundResource(R.drawable.bg_heikuang_round);
                view1.setBackgroundResource(R.color.white);
                view2.setBackgroundResource(R.color.white);
                view3.setBackgroundResource(R.color.black);
                view4.setBackgroundResource(R.color.black);
                tvLevelThree.setTextColor(getResources().getColor(R.color.white));
                tvLevelFour.setTextColor(getResources().getColor(R.color.black));
                // type is set before the null check, so a level chosen before the response arrives
                // is still passed on; only the day count is skipped.
                type = "3";
                if (chooseLevelBean == null || chooseLevelBean.getData() == null) {
                    return;
                }
                // Appending "" makes the day count a string, so setText treats it as text rather
                // than a resource id; a count of 30 shows "30".
                tvDays.setText(chooseLevelBean.getData().getMhk3Days() + "");
                break;
            case R.id.ll_level_four:
                llLevelFour.setBackgroundResource(R.drawable.back_circle_green);
                llLevelThree.setBackgroundResource(R.drawable.bg_heikuang_round);
                view3.setBackgroundResource(R.color.white);
                view4.setBackgroundResource(R.color.white);
                view1.setBackgroundResource(R.color.black);
                view2.setBackgroundResource(R.color.black);
                tvLevelFour.setTextColor(getResources().getColor(R.color.white));
                tvLevelThree.setTextColor(getResources().getColor(R.color.black));
                type = "4";
                if (chooseLevelBean == null || chooseLevelBean.getData() == null) {
                    return;
                }
                tvDays.setText(chooseLevelBean.getData().getMhk4Days() + "");
                break;
            case R.id.rl_plan:
                // type is never null here, since it starts as "" and is only ever assigned
                // literals.
                if (type.equals("")) {
                    showShortToast("请先选择目标等级");
                    return;
                }
                // courseId is sent empty and courseType is fixed at "3". ChoosePlanActivity takes
                // the type extra only when it is non-empty.
                startActivity(new Intent(mContext, ChoosePlanActivity.class)
                        .putExtra("courseId", "")
                        .putExtra("courseType", "3")
                        .putExtra("type", type)
                );
                break;
        }
    }

    private void initData() {
        // The anonymous subclass supplies both callbacks. The request goes out only when clicent
        // runs, after the parameter is added.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/selectLevel") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                chooseLevelBean = new Gson().fromJson(response, ChooseLevelBean.class);
                // Preselection repeats the level-three click branch, so the screen opens with
                // level three chosen and its day count shown. When success is false nothing
                // changes and type stays "".
                if (chooseLevelBean.isSuccess()) {
                    llLevelThree.setBackgroundResource(R.drawable.back_circle_green);
                    llLevelFour.setBackgroundResource(R.drawable.bg_heikuang_round);
                    view1.setBackgroundResource(R.color.white);
                    view2.setBackgroundResource(R.color.white);
                    view3.setBackgroundResource(R.color.black);
                    view4.setBackgroundResource(R.color.black);
                    tvLevelThree.setTextColor(getResources().getColor(R.color.white));
                    tvLevelFour.setTextColor(getResources().getColor(R.color.black));
                    type = "3";
                    tvDays.setText(chooseLevelBean.getData().getMhk3Days() + "");
                }
            }
        };
        // customerId is the value stored under "id" in shared preferences.
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }
}
