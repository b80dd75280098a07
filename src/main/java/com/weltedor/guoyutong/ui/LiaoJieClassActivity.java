/*
 * Shows a four-page swipeable course introduction with indicator buttons and links to other
 * screens. initView inflates four layouts into mViews, and an inline PagerAdapter hands those same
 * views to the ViewPager. It chooses each page's image from the stored "yuyan" preference. A
 * page-change listener keeps exactly one of the four indicator buttons selected to match the
 * current page. The start text opens ShareRecordsActivity, the back icon finishes the screen, and
 * the test button opens GuoLevelTestActivity.
 */
package com.weltedor.guoyutong.ui;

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

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.ui.study.ShareRecordsActivity;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 了解课程
 */

public class LiaoJieClassActivity extends BaseActivity {
    private PagerAdapter mAdapter;

    private TextView bt_home;

    /**
     * Holds the four inflated pages in order. The adapter returns and removes these same objects,
     * so each page keeps one view for the activity's life.
     */
    private List<View> mViews = new ArrayList<View>();
    private static final int pics[] = { R.layout.guidance01, R.layout.guidance01,
            R.layout.guidance01, R.layout.guidance01};
    @BindView(R.id.iv_back22)
    ImageView ivBack22;
    @BindView(R.id.tv_start)
    TextView tvStart;
    // 导航
    @BindView(R.id.zhi_shi_qi_1)
    Button zhiShiQi1;

    @BindView(R.id.zhi_shi_qi_2)
    Button zhiShiQi2;
    @BindView(R.id.zhi_shi_qi_3)
    Button zhiShiQi3;
    @BindView(R.id.zhi_shi_qi_4)
    Button zhiShiQi4;
    @BindView(R.id.jinxing_pingce_btn3)
    Button jinxingPingceBtn3;
    @BindView(R.id.guideBanner)
    ViewPager viewPager;

    @Override
    public int setBaseView() {
        return R.layout.activity_liao_jie_class;
    }

    @Override
    public String setTitleText() {
        // showTitle returns false, so no title text is supplied.
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede initView, which reads viewPager and the indicator buttons.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // Read once here and captured by the adapter, so a later change to the preference is not
        // seen until initView runs again.
        String yuyan = SharedPreferenceUtils.getString("yuyan");
        // Same id as the bound tvStart, so bt_home and tvStart refer to one view.
        bt_home = (TextView) findViewById(R.id.tv_start);
        LayoutInflater inflater = LayoutInflater.from(this);
        //初始化四个页面
        View guidanceView01 = inflater.inflate(R.layout.guidance01, null);
        View guidanceView02 = inflater.inflate(R.layout.guidance02, null);
        View guidanceView03 = inflater.inflate(R.layout.guidance03, null);
        View guidanceView04 = inflater.inflate(R.layout.guidance04, null);
        //将要滑动的View装进View类型的ArrayList里面
        mViews.add(guidanceView01);
        mViews.add(guidanceView02);
        mViews.add(guidanceView03);
        mViews.add(guidanceView04);

        mAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // Four, the number of views added above.
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are keyed by their own views, because instantiateItem returns the view
                // itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mViews.get(position);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_view);
                // A yuyan value of "HY" picks the ketangjieshaohawen images; any other value picks
                // the ketangjieshaoweiwen ones. Only positions 0..3 arise, because getCount is
                // four.
                if (yuyan.equals("HY")) {
                    switch (position) {
                        case 0:
                            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ketangjieshaohawen1));
                            break;
                        case 1:
                            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ketangjieshaohawen2));
                            break;
                        case 2:
                            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ketangjieshaohawen3));
                            break;
                        case 3:
                            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ketangjieshaohawen4));
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ketangjieshaoweiwen1));
                            break;
                        case 1:
                            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ketangjieshaoweiwen2));
                            break;
                        case 2:
                            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ketangjieshaoweiwen3));
                            break;
                        case 3:
                            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ketangjieshaoweiwen4));
                            break;
                    }
                }


                // destroyItem removes this view again, which lets the same view be added the next
                // time its page is instantiated.
                container.addView(view);

                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes by position from mViews rather than using the object passed in. Both are
                // the same view, because instantiateItem returned mViews.get(position).
                container.removeView(mViews.get(position));
            }
        };
        viewPager.setAdapter(mAdapter);
        //开始体验
        bt_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShareRecordsActivity.class);
                startActivity(intent);
            }

        });

        // onPageSelected is not called for the initial page, so the first indicator is selected by
        // hand here.
        setview();
        zhiShiQi1.setSelected(true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each branch clears all four indicators through setview and then selects the one
                // for the new page, so exactly one stays selected.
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
     * Deselects all four indicator buttons; callers select one afterwards.
     */
    private void setview() {
        zhiShiQi1.setSelected(false);
        zhiShiQi2.setSelected(false);
        zhiShiQi3.setSelected(false);
        zhiShiQi4.setSelected(false);

    }

    /**
     * One handler for two ids, dispatched on the clicked view's id.
     */
    @OnClick({R.id.iv_back22, R.id.jinxing_pingce_btn3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back22:
                finish();
                break;
            case R.id.jinxing_pingce_btn3:
                startActivity(new Intent(mContext , GuoLevelTestActivity.class));
                break;
        }
    }
}
