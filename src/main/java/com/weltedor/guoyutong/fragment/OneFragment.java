/*
 * Hosts a two-page tabbed study section. When the view is created it binds the views, builds two
 * child page fragments titled from a fixed array, gives them to a pager adapter and links the
 * sliding tab strip to the pager. The adapter reads the same list and array: the page count comes
 * from the list and each title comes from the array by position. A search icon and a guide label
 * each open their own screen through one click handler. The view bindings are released when the
 * view is destroyed.
 */
package com.weltedor.guoyutong.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.fragment.study.FreeLearnFragment;
import com.weltedor.guoyutong.fragment.study.ReadArticleFragment;
import com.weltedor.guoyutong.ui.ZhiNanActivity;
import com.weltedor.guoyutong.ui.study.SearchActivity3;

import java.util.ArrayList;

public class OneFragment extends Fragment {


    /**
     * Returned by the bind call in onCreateView and released in onDestroyView; the bound view
     * fields can only be used between those two calls.
     */
    Unbinder unbinder;


    PopupWindow mPopWindow;
    Context context;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_base_page)
    ViewPager vpBasePage;
    private MyPagerAdapter mAdapter;

    static int IS_FRIST = 0;
    //初次购买 是否已完成付费
    private boolean isPayFinish;
    //是否登陆
    private boolean isLogin;


    /**
     * Tab titles by page position. Each page fragment also gets its title here when it is created,
     * so index 0 and index 1 must follow the order in which the pages are added.
     */
    private final String[] mTitles = {"自在学", "阅文章"};

    private ArrayList<Fragment> mFragments = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_one, container, false);
        unbinder = ButterKnife.bind(this, v);
        context = getActivity();
        initTitle();
        return v;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initTitle() {
        // The fragment object outlives its view, so onCreateView can run again; clearing first
        // keeps the list at two pages instead of letting it grow to four, six and so on.
        mFragments.clear();

        mFragments.add(FreeLearnFragment.getInstance(mTitles[0]));
        mFragments.add(ReadArticleFragment.getInstance(mTitles[1]));

        // Uses the child fragment manager because the pages live inside this fragment rather than
        // directly in the activity.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpBasePage.setAdapter(mAdapter);
        // The tab strip builds its tabs from the pager adapter's titles, so the adapter is
        // attached before this call.
        tabLayout.setViewPager(vpBasePage);
    }

    @OnClick({R.id.iv_search, R.id.tv_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(new Intent(getActivity(), SearchActivity3.class));
                break;
            case R.id.tv_guide:
                startActivity(new Intent(getActivity(), ZhiNanActivity.class));
                break;
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from the list but titles come from the array, so a page added to the
            // list without a matching title would make getPageTitle index past the array.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
