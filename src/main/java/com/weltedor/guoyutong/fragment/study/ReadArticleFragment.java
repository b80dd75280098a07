/*
 * Shows article pages under a sliding tab bar, one tab for each title in str. initData builds one
 * ArticalFragment per title, passing the title's index as a string, and hands the pages to a pager
 * adapter. The tab layout then takes its tab titles from that pager.
 */
package com.weltedor.guoyutong.fragment.study;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * 文章
 */

public class ReadArticleFragment extends BaseFragment {
    private String mTitle;

    private final String[] str = {"本周推荐", "语言知识", "中华文化"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    Unbinder unbinder;

    public static ReadArticleFragment getInstance(String title) {
        ReadArticleFragment fragment = new ReadArticleFragment();
        fragment.mTitle = title;
        return fragment;
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_read_artical;
    }


    @Override
    public void initData() {

        for (int i = 0; i < str.length; i++) {
            // The index becomes the page's type string; for example, the second title gets "1".
            mFragments.add(ArticalFragment.getInstance(str[i], i+""));
        }

        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpBasePage.setAdapter(mAdapter);
        // The pager must have its adapter before the tab layout is linked, so the tabs can read
        // their titles from getPageTitle.
        tabLayout.setViewPager(vpBasePage);

    }

    private MyPagerAdapter mAdapter;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_base_page)
    ViewPager vpBasePage;

    @Override
    public void initView(View view) {

    }



    /**
     * getPageTitle indexes str with the same position that getItem uses for mFragments, which
     * relies on mFragments holding exactly one page per entry of str.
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
            return str[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
