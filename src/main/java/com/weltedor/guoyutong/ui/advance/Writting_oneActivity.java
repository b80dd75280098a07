/*
 * Shows the activity_writting_one layout, where four option labels A to D act as a single choice.
 * Tapping one gives it the back_circlei background with white text and returns the other three to
 * shape_circle_hui with black text. The commit button opens Writting_twoActivity and closes this
 * screen. Views and click handling are wired by ButterKnife.bind in onCreate. The picked option
 * exists only in the views' styling, since no field records it and the Intent carries no extras.
 */
package com.weltedor.guoyutong.ui.advance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.ui.BaseActivity;

public class Writting_oneActivity extends BaseActivity {
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    @BindView(R.id.tv_right_sum)
    TextView tvRightSum;
    @BindView(R.id.tv_A)
    TextView tvA;
    @BindView(R.id.tv_B)
    TextView tvB;
    @BindView(R.id.tv_C)
    TextView tvC;
    @BindView(R.id.tv_D)
    TextView tvD;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate so the content view is in place; a bound id missing from the
        // layout makes this throw.
        ButterKnife.bind(this);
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
    public int setBaseView() {
        // Every id used in the @BindView and @OnClick annotations must exist in this layout.
        return R.layout.activity_writting_one;
    }

    /**
     * ButterKnife registers this method for all six ids, and the branch is chosen by the id of the
     * tapped view.
     */
    @OnClick({R.id.iv_choose, R.id.tv_A, R.id.tv_B, R.id.tv_C, R.id.tv_D, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_choose:
                break;
            // The tapped option takes the highlighted circle and white text; the others turn grey
            // with black text.
            case R.id.tv_A:
                tvA.setBackgroundResource(R.drawable.back_circlei);
                tvB.setBackgroundResource(R.drawable.shape_circle_hui);
                tvC.setBackgroundResource(R.drawable.shape_circle_hui);
                tvD.setBackgroundResource(R.drawable.shape_circle_hui);
                tvA.setTextColor(getResources().getColor(R.color.white));
                tvB.setTextColor(getResources().getColor(R.color.black));
                tvC.setTextColor(getResources().getColor(R.color.black));
                tvD.setTextColor(getResources().getColor(R.color.black));
                break;
            // Mirrors the tv_A case with tvB highlighted; every case sets all four labels, so the
            // result never depends on which option was picked before.
            case R.id.tv_B:
                tvA.setBackgroundResource(R.drawable.shape_circle_hui);
                tvB.setBackgroundResource(R.drawable.back_circlei);
                tvC.setBackgroundResource(R.drawable.shape_circle_hui);
                tvD.setBackgroundResource(R.drawable.shape_circle_hui);
                tvA.setTextColor(getResources().getColor(R.color.black));
                tvB.setTextColor(getResources().getColor(R.color.white));
                tvC.setTextColor(getResources().getColor(R.color.black));
                tvD.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.tv_C:
                tvA.setBackgroundResource(R.drawable.shape_circle_hui);
                tvB.setBackgroundResource(R.drawable.shape_circle_hui);
                tvC.setBackgroundResource(R.drawable.back_circlei);
                tvD.setBackgroundResource(R.drawable.shape_circle_hui);
                tvA.setTextColor(getResources().getColor(R.color.black));
                tvB.setTextColor(getResources().getColor(R.color.black));
                tvC.setTextColor(getResources().getColor(R.color.white));
                tvD.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.tv_D:
                tvA.setBackgroundResource(R.drawable.shape_circle_hui);
                tvB.setBackgroundResource(R.drawable.shape_circle_hui);
                tvC.setBackgroundResource(R.drawable.shape_circle_hui);
                tvD.setBackgroundResource(R.drawable.back_circlei);
                tvA.setTextColor(getResources().getColor(R.color.black));
                tvB.setTextColor(getResources().getColor(R.color.black));
                tvC.setTextColor(getResources().getColor(R.color.black));
                tvD.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.btn_commit:
                // Calling finish() right after starting the next screen removes this one from the
                // back stack, so pressing back there does not return here.
                startActivity(new Intent(this, Writting_twoActivity.class));
                finish();
                break;
        }
    }
}
