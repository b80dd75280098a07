/*
 * Screen whose onCreate only runs the base class setup and binds views with ButterKnife; it
 * supplies activity_kou_yu_class as its layout and turns the title bar off.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.MyPagerAdapter;

import java.util.ArrayList;

public class KouYuClassActivity extends BaseActivity {

    private String[] mTitles = {"每日一句", "日常会话", "商务职场", "旅游出行", "校园风光"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_kou_yu_class;
    }

    @Override
    public String setTitleText() {
        // Returns null, and showTitle() returns false alongside it.
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }
}
