/*
 * Shows a four-page swipeable guide whose pages are inflated once and kept in mViews, with four
 * buttons, zhiShiQi1 to zhiShiQi4, acting as a page indicator. onCreate binds the annotated fields
 * through LiaoJieClassActivity2_ViewBinding, and initView then builds the pager adapter, wires the
 * close actions and keeps the indicator in step with the selected page. Tapping the tv_start view
 * or the iv_back22 image closes the screen with finish().
 */
package com.weltedor.guoyutong.ui;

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

import com.weltedor.guoyutong.R;

import java.util.ArrayList;
import java.util.List;

public class LiaoJieClassActivity2 extends BaseActivity{
    private   TextView bt_home;
    private PagerAdapter mAdapter;
    private static final int[] pics = {R.layout.guidance01,R.layout.guidance01
            , R.layout.guidance01, R.layout.guidance01};
    /**
     * Each page view is created once in initView and then reused. The adapter's count, add and
     * remove all read this list, so its order is the page order.
     */
    private List<View> mViews =new ArrayList<View>();


    @BindView(R.id.guideBanner)
    ViewPager viewPager;
    @BindView(R.id.zhi_shi_qi_1)
    Button zhiShiQi1;
    @BindView(R.id.zhi_shi_qi_2)
    Button zhiShiQi2;
    @BindView(R.id.zhi_shi_qi_3)
    Button zhiShiQi3;
    @BindView(R.id.zhi_shi_qi_4)
    Button zhiShiQi4;
    @BindView(R.id.iv_back22)
    ImageView ivBack22;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up under the window's decor view, so this call must follow
        // super.onCreate. It must also come before initView, which dereferences viewPager and the
        // zhiShiQi buttons.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // tv_start is not among the bound fields, so it is looked up by hand.
        bt_home=(TextView)this.findViewById(R.id.tv_start);
        LayoutInflater mLi = LayoutInflater.from(this);
        View view1 =  mLi.inflate(R.layout.guidance011, null);
        View view2 =  mLi.inflate(R.layout.guidance021, null);
        View view3 =  mLi.inflate(R.layout.guidance031, null);
        View view4 =  mLi.inflate(R.layout.guidance041,null);
        mViews.add(view1);
        mViews.add(view2);
        mViews.add(view3);
        mViews.add(view4);

        // Pages are never recreated. instantiateItem attaches the cached view for the position and
        // returns that same view as the page key, so isViewFromObject can compare by identity.
        mAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The view must be detached here because the same view is added again when the
                // user pages back, and Android throws if addView gets a view that still has a
                // parent.
                container.removeView(mViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViews.get(position));

                return mViews.get(position);
            }

        };
        viewPager.setAdapter(mAdapter);
        bt_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // onPageSelected does not fire for the page shown at start, so page 0's indicator is
        // selected here by hand.
        setview();
        zhiShiQi1.setSelected(true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Clears all four indicators and selects the one for the new page. For example,
                // swiping to index 2 leaves only zhiShiQi3 selected. Indexes outside 0 to 3 change
                // nothing.
                if(i==0){
                    setview();
                    zhiShiQi1.setSelected(true);
                }else if(i==1){
                    setview();
                    zhiShiQi2.setSelected(true);
                }else if(i==2){
                    setview();
                    zhiShiQi3.setSelected(true);
                }
                else if(i==3){
                    setview();
                    zhiShiQi4.setSelected(true);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Resets every indicator to unselected. Callers then select exactly one, so at most one button
     * shows as selected.
     */
    private void setview() {
        zhiShiQi1.setSelected(false);
        zhiShiQi2.setSelected(false);
        zhiShiQi3.setSelected(false);
        zhiShiQi4.setSelected(false);

    }

    @Override
    public int setBaseView() {
        // This layout must contain guideBanner, the four zhi_shi_qi buttons, iv_back22 and
        // tv_start. Otherwise binding or initView fails.
        return R.layout.activity_liao_jie_class;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    /**
     * The binding class wires this to iv_back22. It closes the screen the same way the tv_start
     * listener does.
     */
    @OnClick(R.id.iv_back22)
    public void onViewClicked() {
        finish();
    }
}
