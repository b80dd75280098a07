/*
 * Guide screen with two tabs, a SlidingTabLayout over a ViewPager. The first tab is Chinese, and
 * the second tab's title depends on the "yuyan" preference. onCreate fills parallel title and
 * fragment lists before attaching the adapter, which reads both by position. The base title bar is
 * hidden, and the screen's own back image calls onBackPressed.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 指南
 */
public class ZhiNanActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_base_page)
    ViewPager vpBasePage;
    /**
     * Kept parallel with mFragments, since getPageTitle and getItem share one position index.
     */
    private List<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private MyPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        mTitles.add("汉文");
        // "WY" selects one second-tab title; any other stored value gets the other title.
        if (SharedPreferenceUtils.getString("yuyan").equals("WY")) {
            mTitles.add("维文");
        } else {
            mTitles.add("哈文");
        }

        // Type 1 makes the fragment show the Chinese text. Type 2 makes it choose the other text
        // from the same preference.
        mFragments.add(ZhiNanFragment.getInstance(1));
        mFragments.add(ZhiNanFragment.getInstance(2));

        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpBasePage.setAdapter(mAdapter);
        // The adapter is set first because the tab layout builds its tabs from the pager's adapter
        // and page titles.
        tabLayout.setViewPager(vpBasePage);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_zhinan;
    }

    @Override
    public String setTitleText() {
        return "指南";
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    /**
     * Serves the prebuilt fragment instances from the activity's lists instead of creating new
     * ones in getItem.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
