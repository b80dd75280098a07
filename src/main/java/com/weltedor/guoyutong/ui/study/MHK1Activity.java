/*
 * Shows the activity_mhk1 layout with the base activity's title enabled and empty title text, and
 * binds its views when the activity is created.
 */
package com.weltedor.guoyutong.ui.study;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.ui.BaseActivity;

/**
 * MHK1
 */
public class MHK1Activity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_mhk1;
    }

    @Override
    public String setTitleText() {
        return "";
    }

    @Override
    public boolean showTitle() {
        return true;
    }

}
