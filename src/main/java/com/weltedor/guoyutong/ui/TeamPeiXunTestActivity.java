/*
 * A screen with one button that opens GroupTestingClassActivity. The base class takes its layout,
 * title text and title visibility from the overridden setters.
 */
package com.weltedor.guoyutong.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.guoyutong.R;

/**
 * 团体培训测试
 */
public class TeamPeiXunTestActivity extends BaseActivity {


    /**
     * Despite its name, this field holds the team_test_btn Button, not a text view.
     */
    @BindView(R.id.team_test_btn)
    Button tvShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.team_test_btn)
    public void onViewClicked() {

        startActivity(new Intent(this, GroupTestingClassActivity.class));
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_team_pei_xun_test;
    }

    @Override
    public String setTitleText() {
        return "团体培训测试";
    }

    @Override
    public boolean showTitle() {
        return true;
    }
}
