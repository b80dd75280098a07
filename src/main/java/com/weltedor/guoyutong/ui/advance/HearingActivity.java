/*
 * Runs a screen with two groups of option buttons, a commit button and a pause icon. Tapping an
 * option highlights it and resets the others in its group, commit opens HearingActivity2, and the
 * pause icon opens a centered dialog. Views are bound by ButterKnife in onCreate, and
 * onViewClicked receives the annotated button clicks. The activity itself is the OnClickListener
 * for the dialog rows: pauseDialog stores the dialog in a field that onClick later dismisses.
 * getdata sends the stored level and customer id through HttpUtils and shows any server error
 * message as a toast.
 */
package com.weltedor.guoyutong.ui.advance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HearingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate. Each id is required, so a layout that lacks one
     * makes bind throw.
     */
    @BindView(R.id.btn_teach_plan)
    Button btnTeachPlan;
    @BindView(R.id.btn_traffic)
    Button btnTraffic;
    @BindView(R.id.btn_zhaosheng)
    Button btnZhaosheng;
    @BindView(R.id.btn_climate_reson)
    Button btnClimateReson;
    @BindView(R.id.btn_hot_windy)
    Button btnHotWindy;
    @BindView(R.id.btn_person_reson)
    Button btnPersonReson;
    @BindView(R.id.btn_student_num)
    Button btnStudentNum;
    @BindView(R.id.btn_teach)
    Button btnTeach;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_all_sum)
    TextView tvAllSum;
    @BindView(R.id.tv_right_sum)
    TextView tvRightSum;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    /**
     * Holds the most recent pause dialog. pauseDialog replaces it on every call, and onClick
     * dismisses whatever it holds.
     */
    private Dialog dialog;

    /**
     * Overrides of BaseActivity hooks: no title, a null title text, and activity_hearing as the
     * content layout.
     */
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
        return R.layout.activity_hearing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind runs after super.onCreate, so the views that the fields above look up exist by
        // then.
        ButterKnife.bind(this);
    }

    private void getdata() {
        // The anonymous HttpUtils subclass supplies the reply callbacks. The request parameters
        // are added below, before clicent() is called.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/mhkIndex") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks hide the progress HUD first, so it does not stay on screen after
                // either a reply or a failure.
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(HearingActivity.this.mContext, R.string.wangluoyichang);
                Log.e("听力理解", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("听力理解", response);
                try {
                    // Only a false success is acted on, by toasting errorMessage; a true success
                    // is only logged. A body that is not JSON, or that lacks success or
                    // errorMessage, throws JSONException, which is printed and shows no toast.
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (!success) {
                        String str = jsonObject.getString("errorMessage");
                        ToastUtils.showShortToast(HearingActivity.this.mContext, str);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Both values are read from SharedPreferenceUtils under the keys dengji and id at the
        // moment the request is built.
        httpUtils.addParam("mhkLevel", SharedPreferenceUtils.getString("dengji"));
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }

    @OnClick({R.id.btn_teach_plan, R.id.btn_traffic, R.id.btn_zhaosheng, R.id.btn_climate_reson, R.id.btn_hot_windy, R.id.btn_person_reson,
            R.id.btn_student_num, R.id.btn_teach, R.id.btn_commit, R.id.iv_choose})
    public void onViewClicked(View view) {
        // The buttons form two groups: climate_reson, traffic, teach_plan and zhaosheng; then
        // hot_windy, person_reson, student_num and teach. A tap gives the chosen button a
        // highlight and resets its group mates to shape_huidi_conner4. traffic and hot_windy use
        // green with white text. The others use shape_hongkuang_conner4 and set traffic or
        // hot_windy text back to black. Example: tap btn_traffic and it turns green with white
        // text; tap btn_zhaosheng next and zhaosheng is outlined, the other three turn gray, and
        // traffic's text turns black again.
        switch (view.getId()) {
            case R.id.btn_climate_reson:
                btnClimateReson.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnTraffic.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnTeachPlan.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnZhaosheng.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnTraffic.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btn_commit:
                // Opens HearingActivity2 with no extras. This activity is not finished, so Back
                // returns to it.
                startActivity(new Intent(mContext, HearingActivity2.class));
                break;
            case R.id.btn_hot_windy:
                btnHotWindy.setBackgroundResource(R.drawable.shape_green_conner4);
                btnPersonReson.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnStudentNum.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnTeach.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnHotWindy.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.btn_person_reson:
                btnHotWindy.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnPersonReson.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnStudentNum.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnTeach.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnHotWindy.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btn_student_num:
                btnHotWindy.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnPersonReson.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnStudentNum.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnTeach.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnHotWindy.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btn_teach:
                btnHotWindy.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnPersonReson.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnStudentNum.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnTeach.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnHotWindy.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btn_teach_plan:
                btnClimateReson.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnTraffic.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnTeachPlan.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnZhaosheng.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnTraffic.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btn_traffic:
                btnClimateReson.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnTraffic.setBackgroundResource(R.drawable.shape_green_conner4);
                btnTeachPlan.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnZhaosheng.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnTraffic.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.btn_zhaosheng:
                btnClimateReson.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnTraffic.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnTeachPlan.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnZhaosheng.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnTraffic.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.iv_choose:
                // The pause icon opens the dialog built in pauseDialog.
                pauseDialog();
                break;
        }
    }

    //暂停弹窗
    private void pauseDialog() {
        // Builds a new dialog from dialog_pause on every call and stores it in dialog, so only the
        // latest one can be dismissed through onClick.
        View dialog_view = View.inflate(this, R.layout.dialog_pause, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(dialog_view);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the display width, truncated: a 1080-pixel display gives 864, and a
        // 1081-pixel display gives 864.8, which is cut to 864.
        lp.width = (int) (display.getWidth() * 0.8); // 设置宽度
        window.setAttributes(lp);
        dialog.show();
        // The ll_exit, ll_cancle and ll_reset rows route to this activity's onClick. ll_save_exit
        // is hidden, so it cannot be tapped.
        dialog_view.findViewById(R.id.ll_exit).setOnClickListener(this);
        dialog_view.findViewById(R.id.ll_cancle).setOnClickListener(this);
        dialog_view.findViewById(R.id.ll_reset).setOnClickListener(this);
        dialog_view.findViewById(R.id.ll_save_exit).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Each of the three rows only dismisses the stored dialog, and other ids are ignored. This
        // relies on pauseDialog having set dialog first.
        switch (v.getId()) {
            case R.id.ll_exit:
                dialog.dismiss();
                break;
            case R.id.ll_cancle:
                dialog.dismiss();
                break;
            case R.id.ll_reset:
                dialog.dismiss();
                break;
        }
    }
}
