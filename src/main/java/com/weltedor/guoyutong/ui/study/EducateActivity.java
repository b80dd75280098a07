/*
 * Shows three tabbed pages, one EducateFragment per entry of mtitles, plus a back button and a
 * search button. onCreate binds the views and then builds the pages. Each fragment receives its
 * title and its 1-based tab position as a string. Search opens SearchActivity with the same
 * 1-based position of the current tab as "type", so the order of mtitles fixes both values.
 */
package com.weltedor.guoyutong.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.MyPagerAdapter;
import com.weltedor.guoyutong.fragment.study.EducateFragment;
import com.weltedor.guoyutong.ui.BaseActivity;

import java.util.ArrayList;

/*
* 教育Activity
* */
public class EducateActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.sl_tabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.vp_base_page)
    ViewPager vpBasePage;
    /**
     * Array order fixes the tab identifiers: the title at index i is tagged with i + 1.
     */
    String[] mtitles = {"故事", "诗歌", "儿歌"};
    private MyPagerAdapter mAdapter;//Tab适配器
    private ArrayList<Fragment> mFragments = new ArrayList<>();//Fragement集合
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initTabLayout, which uses vpBasePage and slTabLayout.
        ButterKnife.bind(this);
        initTabLayout();//Tab_fragment
    }

    //初始化切换_Fragement
    private void initTabLayout() {
        for (int i = 0; i < mtitles.length; i++) {
            // For example, the second title (index 1) is created with the identifier "2".
            mFragments.add(EducateFragment.getInstance(mtitles[i], "" + (i + 1)));//value为Tab标识
        }
        // The pager gets its adapter before the tab layout is attached to it, so setAdapter has to
        // stay ahead of setViewPager.
        mAdapter = new MyPagerAdapter(this.getSupportFragmentManager(), mFragments, mtitles);
        vpBasePage.setAdapter(mAdapter);
        slTabLayout.setViewPager(vpBasePage);
    }

    //返回按钮_跳转搜索
    @OnClick({R.id.rl_back, R.id.rl_search})
    public void onViewClicked(View view) {
        // Both buttons share this handler, and the view id decides the action.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // getCurrentItem is 0-based, so the third tab (item 2) sends "3", the same identifier
            // that tab's fragment was given.
            case R.id.rl_search:
                //跳转搜索_页面
                 startActivity((new Intent(this, SearchActivity.class)).putExtra("type", (vpBasePage.getCurrentItem() + 1) + ""));
                break;
        }
    }


    @Override
    public int setBaseView() {
        // Layout resource returned to BaseActivity for this screen.
        return R.layout.activity_educate;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }
}
