package com.weltedor.guoyutong.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.ui.BaseActivity;

public class ChooseSexActivity extends BaseActivity {

    @BindView(R.id.cb_male)
    CheckBox cbMale;
    @BindView(R.id.ll_male)
    LinearLayout llMale;
    @BindView(R.id.cb_female)
    CheckBox cbFemale;
    @BindView(R.id.ll_female)
    LinearLayout llFemale;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    /**
     * sex holds the literal 男 or 女. ChooseLanguageActivity compares it with 男 to build the gender
     * parameter.
     */
    String phone = "", yanzhengma = "", sex = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_choose_sex;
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
        // Binding follows super.onCreate because it looks up each annotated view by id in the
        // layout that is already in place.
        ButterKnife.bind(this);
        yanzhengma = getIntent().getStringExtra("yanzhengma");
        phone = getIntent().getStringExtra("phone");
    }

    @OnClick({R.id.ll_male, R.id.ll_female, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
                // sex stays empty until a row is tapped. Until then the toast asks the user to
                // choose a sex first, and nothing is started.
                if(sex.equals("")){
                    showShortToast("请先选择性别");
                    return;
                }
                ivNext.setImageResource(R.mipmap.login_ico_next_act);
                // This screen is not finished, so going back from ChooseJobActivity returns here
                // with the choice still checked.
                startActivity(new Intent(this,ChooseJobActivity.class).putExtra("phone",phone).putExtra("yanzhengma",yanzhengma).putExtra("sex",sex));
                break;
            case R.id.ll_male:
                // Each row checks its own box and unchecks the other, so exactly one box is
                // checked once any row has been tapped.
                cbMale.setChecked(true);
                cbFemale.setChecked(false);
                sex = "男";
                break;
            case R.id.ll_female:
                cbFemale.setChecked(true);
                cbMale.setChecked(false);
                sex = "女";
                break;

        }
    }
}
