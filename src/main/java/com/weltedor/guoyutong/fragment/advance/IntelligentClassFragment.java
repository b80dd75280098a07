/*
 * Shows a course's units in a pull-to-refresh list and lets the user open a stage, share an image,
 * or jump to other screens. getdata loads the current unit and replaces list1 with it, and stores
 * courseId and unitNo. Pull-down and load-more then call getdata2 with the first or last unit's
 * number to prepend or append a neighbouring unit, and a ZhiNeangEvent resets the list through
 * getdata2 with direction "3". Tapping a stage sends its number to getdata3, which opens the stage
 * screen or shows a popup with the server's message. ButterKnife binding and EventBus registration
 * are made in onCreateView and released in onDestroyView. Every network callback stops both
 * refresh states only while the view is still bound.
 */
package com.weltedor.guoyutong.fragment.advance;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.IntelligentClassHeadAdapter;
import com.weltedor.guoyutong.adapter.ZhiNengKeTangNewAdapter;
import com.weltedor.guoyutong.bean.ZhiNengListBean;
import com.weltedor.guoyutong.event.ZhiNeangEvent;
import com.weltedor.guoyutong.fragment.BaseFragment;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.popu.ShareNewPw;
import com.weltedor.guoyutong.popu.ZhiNengPw;
import com.weltedor.guoyutong.ui.LearningDataActivity;
import com.weltedor.guoyutong.ui.LiaoJieClassActivity;
import com.weltedor.guoyutong.ui.ZhiNengClassActivity;
import com.weltedor.guoyutong.ui.ZhiNengClassNewActivity;
import com.weltedor.guoyutong.ui.advance.ChoosePlanActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.OnItemClickListener2;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能课堂fragment
 */
public class IntelligentClassFragment extends BaseFragment {


    /**
     * Holds the ButterKnife binding made in onCreateView and is released in onDestroyView; after
     * that the bound view fields are null, which is why the network callbacks check nestedRefresh
     * before touching views.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_kecheng)
    RecyclerView twoKeChengRv;

    @BindView(R.id.two_top_ll)
    RelativeLayout twoTopLl;
    @BindView(R.id.two_top_times)
    TextView twoTopTimes;
    @BindView(R.id.two_top_yan_chang)
    TextView twoTopYanChang;
    /**
     * Drives both gestures: pull-down ends in onRefresh and pull-up in onLoadMore, and every
     * request callback finishes both states whichever one started it.
     */
    @BindView(R.id.nested_refresh)
    TwinklingRefreshLayout nestedRefresh;
    @BindView(R.id.two_lift_img1)
    ImageView twoLiftImg1;
    @BindView(R.id.two_lift_img2)
    ImageView twoLiftImg2;
    @BindView(R.id.two_lift_img3)
    ImageView twoLiftImg3;
    @BindView(R.id.bottom_btns_ll)
    LinearLayout bottomBtnsLl;
    @BindView(R.id.bottom_btns_lll)
    LinearLayout bottomBtnsLll;
    /**
     * Its visibility follows the status field of the getdata response.
     */
    @BindView(R.id.liaojie_kecheng_btn)
    Button liaojieKechengBtn;
    @BindView(R.id.zhineng_ceshijieguo)
    Button zhinengCeshijieguo;
    @BindView(R.id.zhineng_tanchu)
    Button zhinengTanchu;
    @BindView(R.id.zhineng_goumai)
    Button zhinengGoumai;
    /**
     * Visible only while the getdata response reports that a test is needed.
     */
    @BindView(R.id.jinxing_pingce_btn)
    Button jinxingPingceBtn;
    @BindView(R.id.zhineng_yanchang)
    Button zhinengYanchang;


    private String mTitle;
    Context mContext;

    /**
     * Creates the fragment and stores the title in a field of the new instance.
     */
    public static IntelligentClassFragment getInstance(String title) {
        IntelligentClassFragment fragment = new IntelligentClassFragment();
        fragment.mTitle = title;
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building intents, adapters, toasts and the progress HUD in the request methods.
        mContext = context;
    }

    IntelligentClassHeadAdapter intelligentClassHeadAdapter;
    /**
     * Built over list1; the request methods change list1 in place and then call
     * notifyDataSetChanged on this adapter.
     */
    ZhiNengKeTangNewAdapter intelligentClassCourseAdapter;

    /**
     * Units in display order: index 0 is the top row, pull-down reads the first entry and
     * load-more reads the last.
     */
    List<ZhiNengListBean.DataBean.UnitBean> list1 = new ArrayList<>();
    /**
     * Unit number from the last successful getdata; empty until then. Used by the jump-to-current
     * button and by the event reload.
     */
    String unitNo = "";
    /**
     * Course id from the last successful getdata, passed to the plan screen; empty until that call
     * succeeds.
     */
    String courseId = "";

    @Override
    public void initView(View view) {
        twoKeChengRv.setNestedScrollingEnabled(true);
        // Custom manager so that smoothScrollToPosition on this list uses the speed set in
        // ScrollSpeedLinearLayoutManger.
        ScrollSpeedLinearLayoutManger linearLayoutManager = new ScrollSpeedLinearLayoutManger(mContext);
        twoKeChengRv.setLayoutManager(linearLayoutManager);

        // Second phase of smoothMoveToPosition: a target below the visible rows is first scrolled
        // into view, then aligned to the top here.
        twoKeChengRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                //在这里进行第二次滚动（最后的距离）
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(twoKeChengRv, mToPosition);
                }
            }
        });


        // Requests a smooth scroll to position 0, with the target's top snapped to the list's top.
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(mContext) {
                    @Override
                    protected int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };
        linearSmoothScroller.setTargetPosition(0);
        twoKeChengRv.getLayoutManager().startSmoothScroll(linearSmoothScroller);

        intelligentClassCourseAdapter = new ZhiNengKeTangNewAdapter(mContext, list1);
        twoKeChengRv.setAdapter(intelligentClassCourseAdapter);
        // The adapter reports three indices: unit in list1, chapter in that unit, stage in that
        // chapter. For (1, 0, 2) the stage number comes from
        // list1.get(1).getChapter().get(0).getStage().get(2).
        intelligentClassCourseAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int unitPosition, int chapterPosition, int stagePosition) {
                getdata3(list1.get(unitPosition).getChapter().get(chapterPosition).getStage().get(stagePosition).getStageNo());
            }
        });

        nestedRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // With no units yet there is no neighbour to ask for, so the full first load runs
                // again.
                if (list1.size() == 0) {
                    getdata();
                } else {
                    // Asks for the unit next to the top one with direction "1"; getdata2 inserts
                    // the result at index 0, so with [U5, U6] the new unit becomes the first row.
                    getdata2(list1.get(0).getUnitNo(), "1");
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (list1.size() == 0) {
                    getdata();
                } else {
                    // Asks with the bottom unit's number and direction "-1"; getdata2 appends the
                    // result after the last row.
                    getdata2(list1.get(list1.size() - 1).getUnitNo(), "-1");
                }
            }
        });

        // First load when the view is created.
        getdata();
    }

    /**
     * Set by the share popup just before runnable is posted; runnable reads it when it runs.
     */
    private SHARE_MEDIA mPlatform;

    /**
     * Loads the current unit for the stored customer and replaces the whole list with it. It also
     * sets courseId and unitNo, the two button visibilities and the end date.
     */
    private void getdata() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/intel/index") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("智能课堂首页", "onError");
                // The response can arrive after onDestroyView, when the bound fields are null.
                if (nestedRefresh != null) {
                    nestedRefresh.finishRefreshing();
                    nestedRefresh.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("智能课堂首页", response);
                // If the view is gone the response is dropped and list1 and the fields stay
                // unchanged.
                if (nestedRefresh == null) {
                    return;
                }
                nestedRefresh.finishRefreshing();
                nestedRefresh.finishLoadmore();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Fields are read only when success is true. A body without that key throws
                    // JSONException, which is caught below, so only the refresh states change.
                    if (jsonObject.getBoolean("success")) {
                        ZhiNengListBean zhiNengListBean = new Gson().fromJson(response, ZhiNengListBean.class);
                        // Replaces any loaded units with the single current unit, so earlier
                        // prepends and appends are discarded.
                        list1.clear();
                        list1.add(zhiNengListBean.getData().getUnit());
                        courseId = zhiNengListBean.getData().getCourseId();
                        unitNo = zhiNengListBean.getData().getUnit().getUnitNo();
                        intelligentClassCourseAdapter.notifyDataSetChanged();

                        zhiNengListBean.getData().getStatus();
                        // Status "0" shows the button and "1" or "2" hide it; any other value
                        // leaves its visibility as it was.
                        if (zhiNengListBean.getData().getStatus().equals("0")) {
                            liaojieKechengBtn.setVisibility(View.VISIBLE);
                        } else if (zhiNengListBean.getData().getStatus().equals("1")) {
                            liaojieKechengBtn.setVisibility(View.GONE);
                        } else if (zhiNengListBean.getData().getStatus().equals("2")) {
                            liaojieKechengBtn.setVisibility(View.GONE);
                        }

                        if (zhiNengListBean.getData().isNeedTest()) {
                            jinxingPingceBtn.setVisibility(View.VISIBLE);
                        } else {
                            jinxingPingceBtn.setVisibility(View.GONE);
                        }

                        twoTopTimes.setText(zhiNengListBean.getData().getEndDate());


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        // customerId comes from the stored id preference; the same parameter is sent by all three
        // request methods.
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }

    /**
     * Loads one unit next to the given unit number and places it by direction: "1" inserts at the
     * top, "-1" appends, "3" clears the list and leaves only that unit. Any other direction
     * changes nothing but still refreshes the adapter. An unsuccessful response shows its
     * errorMessage as a toast.
     */
    private void getdata2(String unitNo, final String direction) {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/intel/loadUnit") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("智能课堂首页", "onError");
                if (nestedRefresh != null) {
                    nestedRefresh.finishRefreshing();
                    nestedRefresh.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (nestedRefresh != null) {
                    nestedRefresh.finishRefreshing();
                    nestedRefresh.finishLoadmore();
                }
                MyApplication.mSVProgressHUDHide();
                Log.e("智能课堂首页", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The same success check as getdata; only a successful body is parsed into
                    // ZhiNengListBean.
                    if (jsonObject.getBoolean("success")) {
                        ZhiNengListBean zhiNengListBean = new Gson().fromJson(response, ZhiNengListBean.class);
                        if (direction.equals("1")) {
                            list1.add(0, zhiNengListBean.getData().getUnit());
                        } else if (direction.equals("-1")) {
                            list1.add(zhiNengListBean.getData().getUnit());
                        } else if (direction.equals("3")) {
                            list1.clear();
                            list1.add(0, zhiNengListBean.getData().getUnit());
                        }
                        intelligentClassCourseAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("unitNo", unitNo);
        httpUtils.addParam("direction", direction);
        httpUtils.clicent();
    }

    /**
     * Runs on the main thread, so getdata2 mutates list1 and the adapter there. Uses the field
     * unitNo from the last getdata and direction "3", which leaves a single unit in the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZhiNeangEvent(ZhiNeangEvent zhiNeangEvent) {
        getdata2(unitNo, "3");
    }

    /**
     * Asks the server whether the customer may enter the stage. It shows the progress HUD first,
     * and both callbacks hide it.
     */
    private void getdata3(final String stageNo) {
        MyApplication.mSVProgressHUDShow(mContext, "");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/intel/checkIntoStage") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("否进入某个关卡", "onError");
                if (nestedRefresh != null) {
                    nestedRefresh.finishRefreshing();
                    nestedRefresh.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (nestedRefresh != null) {
                    nestedRefresh.finishRefreshing();
                    nestedRefresh.finishLoadmore();
                }
                MyApplication.mSVProgressHUDHide();
                Log.e("否进入某个关卡", response);
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        // On success the stage number goes to the stage screen under the key
                        // stageNo.
                        startActivity(new Intent(mContext, ZhiNengClassNewActivity.class)
                                .putExtra("stageNo", stageNo)
                        );
                    } else {
                        // On refusal the server's errorMessage is shown in a ZhiNengPw popup whose
                        // click callback has an empty body.
                        new ZhiNengPw(getActivity(), jsonObject.getString("errorMessage"), new ZhiNengPw.setOnDialogClickListener() {
                            @Override
                            public void onClick(View root, int pos) {

                            }
                        });

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("stageNo", stageNo);
        httpUtils.clicent();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass returns the view that is then bound.
        View createView = super.onCreateView(inflater, container, savedInstanceState);
        // Paired with the unregister in onDestroyView, so each created view registers once.
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, createView);
        return createView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields; requests still running then take the null branches in
        // their callbacks.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);

    }

    /**
     * The listed ids without a case below fall to default and do nothing.
     */
    @OnClick({R.id.two_top_yan_chang, R.id.zhineng_ceshijieguo, R.id.zhineng_goumai, R.id.zhineng_yanchang, R.id.zhineng_tanchu,
            R.id.two_lift_img1, R.id.two_lift_img2, R.id.two_lift_img3, R.id.jinxing_pingce_btn, R.id.liaojie_kecheng_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.two_top_yan_chang:
                // Opens plan selection with courseType "2" and the courseId from the last getdata,
                // which is empty before the first success.
                startActivity(new Intent(mContext, ChoosePlanActivity.class)
                        .putExtra("courseType", "2")
                        .putExtra("courseId", courseId)
                );
                break;
            case R.id.two_lift_img1:
                // Positions 1 to 4 of the share popup choose a platform; any other position does
                // nothing. The share runs through a Handler post, so it starts after this callback
                // returns.
                new ShareNewPw(mContext, new ShareNewPw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View root, int pos) {
                        switch (pos) {
                            case 1:
                                mPlatform = SHARE_MEDIA.WEIXIN;
                                new Handler().post(runnable);
                                break;
                            case 2:
                                mPlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
                                new Handler().post(runnable);
                                break;
                            case 3:
                                mPlatform = SHARE_MEDIA.QQ;
                                new Handler().post(runnable);
                                break;
                            case 4:
                                mPlatform = SHARE_MEDIA.QZONE;
                                new Handler().post(runnable);
                                break;
                        }
                    }
                });

                break;
            case R.id.two_lift_img2:
                startActivity(new Intent(mContext, LearningDataActivity.class));
                break;
            case R.id.two_lift_img3:
                // Scrolls to every unit whose number equals unitNo; if none matches, nothing
                // scrolls.
                for (int i = 0; i < list1.size(); i++) {
                    if (unitNo.equals(list1.get(i).getUnitNo())) {
                        smoothMoveToPosition(twoKeChengRv, i);
                    }
                }
                break;
            case R.id.liaojie_kecheng_btn:
                startActivity(new Intent(mContext, LiaoJieClassActivity.class));
                break;
            case R.id.jinxing_pingce_btn:
                startActivity(new Intent(mContext, ZhiNengClassActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_intelligent_class;
    }


    /**
     * Layout manager whose smoothScrollToPosition uses a scroller with an adjustable time per
     * pixel; the fragment calls it through RecyclerView.smoothScrollToPosition.
     */
    public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

        /**
         * 减慢滑动速度将其调大
         */
        private float MILLISECONDS_PER_INCH = 0.03f;
        /**
         * Read by the speed setters to get the display density.
         */
        private Context contxt;

        public ScrollSpeedLinearLayoutManger(Context context) {
            super(context);
            this.contxt = context;
        }


        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                           int position) {
            LinearSmoothScroller linearSmoothScroller =
                    new LinearSmoothScroller(recyclerView.getContext()) {
                        @Override
                        public PointF computeScrollVectorForPosition(int targetPosition) {
                            // The direction toward the target comes from the manager's own layout
                            // orientation.
                            return ScrollSpeedLinearLayoutManger.this
                                    .computeScrollVectorForPosition(targetPosition);
                        }

                        //This returns the milliseconds it takes to scroll one pixel.
                        @Override
                        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            // Time to scroll one pixel: with the default 0.03 and density 2 this
                            // is 0.015 ms, so 1000 pixels take about 15 ms.
                            return MILLISECONDS_PER_INCH / displayMetrics.density;
                        }
                    };
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }

        public void setSpeedSlow() {
            // Multiplying by density cancels the division above, so each pixel takes 0.3 ms on any
            // screen: density 2 gives 0.6, and 0.6 / 2 = 0.3.
            MILLISECONDS_PER_INCH = contxt.getResources().getDisplayMetrics().density * 0.3f;
        }

        public void setSpeedFast() {
            // The same cancellation gives 0.03 ms per pixel on any screen, ten times faster than
            // setSpeedSlow.
            MILLISECONDS_PER_INCH = contxt.getResources().getDisplayMetrics().density * 0.03F;
        }
    }

    /**
     * Reads mPlatform when it runs, not when it is posted, so it uses the last platform chosen in
     * the popup.
     */
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            onShare(mPlatform);
        }
    };


    /**
     * Reports the share outcome with long toasts; starting a share shows nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(getActivity(), "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Shares the bundled share image to the given platform and reports the result through
     * umShareListener.
     */
    private void onShare(SHARE_MEDIA share_media) {
        new ShareAction(getActivity()).setPlatform(share_media)
                .withMedia(new UMImage(getActivity(), BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.share_img_sm)))
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 滑动到指定位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // Picks one of three cases from the rows on screen. With rows 4 to 9 visible: target 2
        // scrolls up with smoothScrollToPosition; target 6 gives movePosition 2, and that child's
        // top offset is scrolled away so row 6 sits at the top; target 12 scrolls down and leaves
        // the final alignment to the scroll listener.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // The child index must be one of the current children, or getChildAt would return
            // null.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // Stored after the scroll starts; the scroll listener reads both values when the list
            // becomes idle.
            mToPosition = position;
            mShouldScroll = true;

        }
    }

    /**
     * Shared between smoothMoveToPosition and the scroll listener in initView; mShouldScroll is
     * true only between a third-branch scroll and the next idle state.
     */
    private int mToPosition;
    private boolean mShouldScroll = false;

}
