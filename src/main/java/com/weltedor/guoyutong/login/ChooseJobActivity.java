/*
 * First step of sign-up: the user picks male or female, and the next button forwards that choice
 * to ChooseJobActivity together with the phone and yanzhengma extras this screen received.
 */
package com.weltedor.guoyutong.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.ui.BaseActivity;

public class ChooseJobActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.cb_middle_student)
    CheckBox cbMiddleStudent;
    @BindView(R.id.ll_middle_student)
    LinearLayout llMiddleStudent;
    @BindView(R.id.cb_college_student)
    CheckBox cbCollegeStudent;
    @BindView(R.id.ll_college_student)
    LinearLayout llCollegeStudent;
    @BindView(R.id.cb_teacher)
    CheckBox cbTeacher;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.cb_worker)
    CheckBox cbWorker;
    @BindView(R.id.ll_worker)
    LinearLayout llWorker;
    @BindView(R.id.cb_civil_servant)
    CheckBox cbCivilServant;
    @BindView(R.id.ll_civil_servant)
    LinearLayout llCivilServant;
    @BindView(R.id.cb_others)
    CheckBox cbOthers;
    @BindView(R.id.ll_others)
    LinearLayout llOthers;
    /**
     * Switched to the active next icon once a next click passes the empty-type check.
     */
    @BindView(R.id.iv_next)
    ImageView ivNext;
    //1：青少年  2：大学生  3：教师  4：工人  5：公务员  6：其他
    String type = "";
    /**
     * Copied from the launching Intent in onCreate and passed on unchanged when next is tapped.
     */
    String sex = "", phone = "", yanzhengma = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_choose_job;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate. It looks up every annotated view by id and throws if
        // any is missing from the current layout.
        ButterKnife.bind(this);
        // ChooseSexActivity puts these three extras under the same keys, so the key names must
        // stay in step with it.
        sex = getIntent().getStringExtra("sex");
        phone = getIntent().getStringExtra("phone");
        yanzhengma = getIntent().getStringExtra("yanzhengma");
    }

    /**
     * One handler serves all eight clickable views. Every listener set up by the binding passes
     * its view here, and the switch tells the views apart by id.
     */
    @OnClick({R.id.iv_next, R.id.ll_middle_student, R.id.ll_college_student, R.id.ll_teacher, R.id.ll_worker, R.id.ll_civil_servant, R.id.ll_others, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each row case checks its own box, unchecks the other five and sets type to that
            // row's code from the list above. For example, tapping the teacher row leaves only
            // cbTeacher checked and sets type to "3".
            case R.id.ll_middle_student:
                cbMiddleStudent.setChecked(true);
                cbCivilServant.setChecked(false);
                cbCollegeStudent.setChecked(false);
                cbOthers.setChecked(false);
                cbTeacher.setChecked(false);
                cbWorker.setChecked(false);
                type = "1";
                break;
            case R.id.ll_college_student:
                cbMiddleStudent.setChecked(false);
                cbCivilServant.setChecked(false);
                cbCollegeStudent.setChecked(true);
                cbOthers.setChecked(false);
                cbTeacher.setChecked(false);
                cbWorker.setChecked(false);
                type = "2";
                break;
            case R.id.ll_teacher:
                cbMiddleStudent.setChecked(false);
                cbCivilServant.setChecked(false);
                cbCollegeStudent.setChecked(false);
                cbOthers.setChecked(false);
                cbTeacher.setChecked(true);
                cbWorker.setChecked(false);
                type = "3";
                break;
            case R.id.ll_worker:
                cbMiddleStudent.setChecked(false);
                cbCivilServant.setChecked(false);
                cbCollegeStudent.setChecked(false);
                cbOthers.setChecked(false);
                cbTeacher.setChecked(false);
                cbWorker.setChecked(true);
                type = "4";
                break;
            case R.id.ll_civil_servant:
                cbMiddleStudent.setChecked(false);
                cbCivilServant.setChecked(true);
                cbCollegeStudent.setChecked(false);
                cbOthers.setChecked(false);
                cbTeacher.setChecked(false);
                cbWorker.setChecked(false);
                type = "5";
                break;
            case R.id.ll_others:
                cbMiddleStudent.setChecked(false);
                cbCivilServant.setChecked(false);
                cbCollegeStudent.setChecked(false);
                cbOthers.setChecked(true);
                cbTeacher.setChecked(false);
                cbWorker.setChecked(false);
                type = "6";
                break;
            case R.id.iv_next:
                // type is empty until a row has been tapped. In that case the toast asks the user
                // to choose an occupation first, and nothing is started.
                if (type.equals("")) {
                    showShortToast("请先选择职业");
                    return;
                }
                ivNext.setImageResource(R.mipmap.login_ico_next_act);
                // All four values travel as extras that ChooseLanguageActivity reads back by the
                // same keys. This screen is not finished, so returning from the language screen
                // brings the user back here.
                startActivity(new Intent(ChooseJobActivity.this, ChooseLanguageActivity.class).putExtra("sex", sex).putExtra("phone", phone).putExtra("yanzhengma", yanzhengma).putExtra("type", type));
                break;
            case R.id.rl_back:
                // Closes only this screen. If ChooseSexActivity launched it, the user lands back
                // there.
                finish();
                break;
        }
    }
}
