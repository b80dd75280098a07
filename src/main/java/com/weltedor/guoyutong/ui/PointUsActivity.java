/*
 * Static rating screen: it loads its layout through the base activity, binds views with
 * ButterKnife, and shows a title bar with a fixed Chinese caption.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;

public class PointUsActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }



    @Override
    public int setBaseView() {
        return R.layout.activity_point_us;
    }

    @Override
    public String setTitleText() {
        // The title caption; it is shown because showTitle returns true.
        return "给我们评分";
    }

    @Override
    public boolean showTitle() {
        return true;
    }
}
