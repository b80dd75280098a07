/*
 * Shows a tab strip over a pager with five pages, one OralCourseFragment for each entry of
 * mTitles, each page given its title and its 1-based position as a string. onCreate binds the
 * views, builds the fragment list in title order, hands both lists to MyPagerAdapter and then
 * links the tab strip to the pager.
 */
package com.weltedor.guoyutong.ui.study;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.MyPagerAdapter;
import com.weltedor.guoyutong.fragment.study.OralCourseFragment;
import com.weltedor.guoyutong.ui.BaseActivity;

import java.util.ArrayList;

/*
* 口语课: one OralCourseFragment per scene tab
* */
public class OralCourseActivity extends BaseActivity {

    @BindView(R.id.sl_tabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vp_base_page)
    ViewPager vpBasePage;
    /**
     * Page i gets title mTitles[i] and position i + 1, so a title added here gets the next number.
     */
    private String[] mTitles = {"每日一句", "日常会话", "商务职场", "旅游出行", "校园风光"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        for (int i = 0; i < mTitles.length; i++) {
            // The position is passed as a string: i = 0 gives "1" and the last title gives "5".
            mFragments.add(OralCourseFragment.getInstance(mTitles[i], "" + (i + 1)));
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vpBasePage.setAdapter(mAdapter);
        // The tab strip builds its tabs from the pager's adapter, so this must follow setAdapter.
        slTabLayout.setViewPager(vpBasePage);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_oral_course;
    }

    @Override
    public String setTitleText() {
        return "口语课";
    }

    @Override
    public boolean showTitle() {
        return true;
    }
}
