/*
 * Shows two pages, MHK and the intelligent class, in a ViewPager driven by a SlidingTabLayout.
 * initView fills the pager and the tab strip. The fragment subscribes to EventBus from onCreate to
 * onDestroy so that MainEvent messages can switch the visible tab, and the guide label opens
 * ZhiNanActivity.
 */
package com.weltedor.guoyutong.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.MyPagerAdapter;
import com.weltedor.guoyutong.event.MainEvent;
import com.weltedor.guoyutong.fragment.advance.IntelligentClassFragment;
import com.weltedor.guoyutong.fragment.advance.MHK_PayFragment;
import com.weltedor.guoyutong.ui.ZhiNanActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TwoFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.vp_base_page)
    ViewPager vpBasePage;
    PopupWindow mPopWindow;
    Unbinder unbinder;
    Unbinder unbinder1;
    Context context;

    /**
     * The titles serve both as tab labels and as the names passed to each page.
     */
    private final String[] mTitles = {
            "MHK", "智能课堂"
    };
    private MyPagerAdapter mAdapter;
    static int IS_FRIST = 0;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private String isPay = "0";



    @Override
    public int setContentViewID() {
        return R.layout.fragment_two;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts past the view's lifetime until onDestroy, so events can arrive after
        // the bound views are cleared.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {



    }



    @Override
    public void initView(View v) {

        // Fragment order must match mTitles: index 0 is the MHK page and index 1 the intelligent
        // class page, and onMainEvent switches to these same indices.
        mFragments.add(MHK_PayFragment.getInstance(mTitles[0]));

        mFragments.add(IntelligentClassFragment.getInstance(mTitles[1]));

        // The child fragment manager keeps the page fragments nested under this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles);

        vpBasePage.setAdapter(mAdapter);

        // Linked after setAdapter, so the tab strip reads its pages from a pager that already has
        // them.
        tabLayout.setViewPager(vpBasePage);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(MainEvent event) {

        // com.main.zhineng selects page 1 and com.main.mhk selects page 0; other types are
        // ignored.
        if(event.getType().equals("com.main.zhineng")){

            // Unbinding sets these views to null, so this check skips events that arrive while no
            // view is bound. The tab and the pager are moved together so they stay in step.
            if (tabLayout!=null&&vpBasePage!=null){
                tabLayout.setCurrentTab(1);
                vpBasePage.setCurrentItem(1);

            }
        }else if(event.getType().equals("com.main.mhk")){
            if (tabLayout!=null&&vpBasePage!=null){
                tabLayout.setCurrentTab(0);
                vpBasePage.setCurrentItem(0);

            }
        }


    }

    @OnClick(R.id.tv_guide)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), ZhiNanActivity.class));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



}
