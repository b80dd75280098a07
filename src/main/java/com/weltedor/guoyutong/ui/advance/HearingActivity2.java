/*
 * Runs the second screen in the sequence opened from HearingActivity. It has the same two groups
 * of option buttons, the same commit button and pause icon, and the same ButterKnife binding in
 * onCreate. Here commit builds a JinDuPw instead of starting another activity. As in
 * HearingActivity, the activity is the OnClickListener for the pause dialog's rows, and the dialog
 * field connects pauseDialog to onClick.
 */
package com.weltedor.guoyutong.ui.advance;

import android.app.Dialog;
import android.os.Bundle;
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
import com.weltedor.guoyutong.popu.JinDuPw;
import com.weltedor.guoyutong.ui.BaseActivity;

public class HearingActivity2 extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate. Every id must exist in activity_hearing2, or bind
     * throws.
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
     * Holds the latest pause dialog, which pauseDialog overwrites and onClick dismisses.
     */
    private Dialog dialog;

    /**
     * Overrides of BaseActivity hooks: no title, a null title text, and activity_hearing2 as the
     * layout.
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
        return R.layout.activity_hearing2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the bound views exist when the lookups happen.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_teach_plan, R.id.btn_traffic, R.id.btn_zhaosheng, R.id.btn_climate_reson, R.id.btn_hot_windy, R.id.btn_person_reson,
            R.id.btn_student_num, R.id.btn_teach, R.id.btn_commit, R.id.iv_choose})
    public void onViewClicked(View view) {
        // The highlight rules are the same as in HearingActivity: the chosen button is highlighted
        // and its three group mates are reset to gray. Only hot_windy and traffic get green with
        // white text. Example: tap btn_hot_windy and it turns green with white text; tap btn_teach
        // next and teach is outlined, hot_windy, person_reson and student_num turn gray, and
        // hot_windy's text turns black.
        switch (view.getId()) {
            case R.id.btn_climate_reson:
                btnClimateReson.setBackgroundResource(R.drawable.shape_hongkuang_conner4);
                btnTraffic.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnTeachPlan.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnZhaosheng.setBackgroundResource(R.drawable.shape_huidi_conner4);
                btnTraffic.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.btn_commit:
                // Constructed with mContext and a listener whose onClick is empty. The object is
                // not stored here, so a choice made through it changes nothing on this screen.
                new JinDuPw(mContext, new JinDuPw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, int position) {

                    }
                });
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
                pauseDialog();
                break;
        }
    }

    //暂停弹窗
    private void pauseDialog() {
        // Inflates a fresh dialog_pause view and dialog on each call. Any earlier dialog is
        // replaced in the field.
        View dialog_view = View.inflate(this, R.layout.dialog_pause, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(dialog_view);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Truncated to 80% of the display width: a 720-pixel display gives 576.
        lp.width = (int) (display.getWidth() * 0.8); // 设置宽度
        window.setAttributes(lp);
        dialog.show();
        // These three rows are handled by this activity's onClick. ll_save_exit is removed from
        // the layout with GONE.
        dialog_view.findViewById(R.id.ll_exit).setOnClickListener(this);
        dialog_view.findViewById(R.id.ll_cancle).setOnClickListener(this);
        dialog_view.findViewById(R.id.ll_reset).setOnClickListener(this);
        dialog_view.findViewById(R.id.ll_save_exit).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // All three rows only dismiss the stored dialog, and unmatched ids do nothing. dialog must
        // have been set by pauseDialog beforehand.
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
