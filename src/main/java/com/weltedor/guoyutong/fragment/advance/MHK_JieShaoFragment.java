/*
 * Introduction screen: a ViewPager shows four prebuilt image pages, and four buttons act as a page
 * indicator. initView inflates the pages and fills their images from a stored preference, wraps
 * the page list in a PagerAdapter, and keeps exactly one indicator selected as pages change. The
 * context comes from onAttach, the view binding is made in onCreateView and released in
 * onDestroyView, and the start text opens ChooseLevelActivity.
 */
package com.weltedor.guoyutong.fragment.advance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.fragment.BaseFragment;
import com.weltedor.guoyutong.ui.advance.ChooseLevelActivity;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**介绍页
 * MHK_JieShaoFragment
 */
public class MHK_JieShaoFragment extends BaseFragment {
    /**
     * Bound under id guideBanner; it shows the four pages held in mViews.
     */
    @BindView(R.id.guideBanner)
    ViewPager viewPager;
    /**
     * Indicator buttons; only their selected state is changed here, one per page position 0 to 3.
     */
    @BindView(R.id.zhi_shi_qi_1)
    Button zhiShiQi1;
    @BindView(R.id.zhi_shi_qi_2)
    Button zhiShiQi2;
    @BindView(R.id.zhi_shi_qi_3)
    Button zhiShiQi3;
    @BindView(R.id.zhi_shi_qi_4)
    Button zhiShiQi4;
    @BindView(R.id.tv_start)
    TextView tvStart;
    private String mTitle;
    /**
     * Assigned in onAttach and used by initView to get a LayoutInflater, so initView relies on the
     * fragment already being attached.
     */
    Context mContext;
    private static final int[] pics = {

            R.layout.guidance01,
            R.layout.guidance01,
            R.layout.guidance01,
            R.layout.guidance01
    };
    /**
     * Backing list for the adapter; its size is the page count, and its index is the page
     * position.
     */
    private List<View> mViews = new ArrayList<>();

    private PagerAdapter mAdapter;

    public static MHK_JieShaoFragment getInstance(String title) {
        MHK_JieShaoFragment sf = new MHK_JieShaoFragment();
        sf.mTitle = title;
        return sf;
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_mhk_pay_jieshsao;
    }

    @Override
    public void initView(View view) {
        // Each page is inflated with a null parent, so the views are free to be added to the
        // ViewPager later by instantiateItem.
        LayoutInflater from = LayoutInflater.from(mContext);
        View vPage1 = from.inflate(R.layout.guidance011, null);
        ImageView img1 = vPage1.findViewById(R.id.iv_view);

        View vPage2 = from.inflate(R.layout.guidance021, null);
        ImageView img2 = vPage2.findViewById(R.id.iv_view);

        View vPage3 = from.inflate(R.layout.guidance031, null);
        ImageView img3 = vPage3.findViewById(R.id.iv_view);

        View vPage4 = from.inflate(R.layout.guidance041, null);
        ImageView img4 = vPage4.findViewById(R.id.iv_view);

        // The stored "yuyan" value "HY" picks the hawen image set; any other value picks the
        // weiwen set.
        if (SharedPreferenceUtils.getString("yuyan").equals("HY")) {
            img1.setImageDrawable(getResources().getDrawable(R.mipmap.hawen_jieshao1));
            img2.setImageDrawable(getResources().getDrawable(R.mipmap.hawen_jieshao2));
            img3.setImageDrawable(getResources().getDrawable(R.mipmap.hawen_jieshao3));
            img4.setImageDrawable(getResources().getDrawable(R.mipmap.hawen_jieshao4));
        } else {

            img1.setImageDrawable(getResources().getDrawable(R.mipmap.weiwen_jieshao1));
            img2.setImageDrawable(getResources().getDrawable(R.mipmap.weiwen_jieshao2));
            img3.setImageDrawable(getResources().getDrawable(R.mipmap.weiwen_jieshao3));
            img4.setImageDrawable(getResources().getDrawable(R.mipmap.weiwen_jieshao4));
        }
        // Clearing first keeps the list at exactly four pages even if initView runs again on the
        // same instance, instead of growing to eight.
        mViews.clear();
        mViews.add(vPage1);
        mViews.add(vPage2);
        mViews.add(vPage3);
        mViews.add(vPage4);
        // The adapter reuses the prebuilt views instead of creating pages, so instantiateItem
        // returns the view itself as the page key, and isViewFromObject only needs an identity
        // check.
        mAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the same view frees it to be added again when the page comes back,
                // since a view can have only one parent.
                container.removeView(mViews.get(position));
            }
        };
        viewPager.setAdapter(mAdapter);
        // Sets the starting indicator for page 0: clear all four, then select the first.
        setview();
        zhiShiQi1.setSelected(true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, swiping to position 2 clears all four indicators and selects
                // zhiShiQi3; a position outside 0 to 3 changes nothing.
                if (position == 0) {
                    setview();
                    zhiShiQi1.setSelected(true);
                } else if (position == 1) {
                    setview();
                    zhiShiQi2.setSelected(true);
                } else if (position == 2) {
                    setview();
                    zhiShiQi3.setSelected(true);
                } else if (position == 3) {
                    setview();
                    zhiShiQi4.setSelected(true);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Resets every indicator so the caller can select exactly one afterwards.
     */
    private void setview() {
        zhiShiQi1.setSelected(false);
        zhiShiQi2.setSelected(false);
        zhiShiQi3.setSelected(false);
        zhiShiQi4.setSelected(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the LayoutInflater in initView.
        mContext = context;
    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is stored in unbinder1, and that is the field onDestroyView releases.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;
    Unbinder unbinder1;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references and click listener after the base class has torn down the
        // view.
        unbinder1.unbind();
    }

    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        // Opens the level choice screen; getActivity() is the Intent's context, so the fragment
        // must be attached.
        startActivity(new Intent(getActivity(), ChooseLevelActivity.class));
    }
}
