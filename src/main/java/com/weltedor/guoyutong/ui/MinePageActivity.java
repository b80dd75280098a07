/*
 * Shows the profile page of the user whose id is stored under "id" in shared preferences: avatar,
 * name, gender, age and district, fan and follow counts, study statistics, and three lists of
 * achievements, medals and joined courses. onCreate only sets up the lists and their adapters, and
 * each onResume calls getdata, which posts the id and language to the server and, on success,
 * fills the text views and refills the three backing lists. Taps on list items and on the fan,
 * follow and course rows open other screens, and the edit action opens the profile editor. The
 * invite button opens a share popup whose choice passes through mPlatform and runnable to onShare.
 */
package com.weltedor.guoyutong.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.MinePageAchievementAdapter;
import com.weltedor.guoyutong.adapter.MinePageMedalAdapter;
import com.weltedor.guoyutong.adapter.MyCourse_fragment_Adapter3;
import com.weltedor.guoyutong.bean.MinePageBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.popu.ShareNewPw;
import com.weltedor.guoyutong.ui.study.MyCourseActivity;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MinePageActivity extends BaseActivity {


    @BindView(R.id.mine_page_head_img)
    ImageView minePageHeadImg;
    @BindView(R.id.mine_page_name)
    TextView minePageName;
    @BindView(R.id.mine_page_desc)
    TextView minePageDesc;
    @BindView(R.id.mine_page_fans_ll)
    LinearLayout minePageFansLl;
    @BindView(R.id.mine_page_follow_ll)
    LinearLayout minePageFollowLl;
    @BindView(R.id.mine_page_invitation_friend_btn)
    Button minePageInvitationFriendBtn;
    @BindView(R.id.mine_page_learn_point_tv)
    TextView minePageLearnPointTv;
    @BindView(R.id.mine_page_learn_level_tv)
    TextView minePageLearnLevelTv;
    @BindView(R.id.mine_page_clock_days_tv)
    TextView minePageClockDaysTv;
    @BindView(R.id.mine_page_learn_minute_tv)
    TextView minePageLearnMinuteTv;
    @BindView(R.id.mine_page_max_point_tv)
    TextView minePageMaxPointTv;
    @BindView(R.id.mine_page_glod_tv)
    TextView minePageGlodTv;
    @BindView(R.id.mine_page_invitation_detail_tv)

    TextView mnePageInvitationDetailTv;
    @BindView(R.id.mine_page_achievement_rv)
    RecyclerView minePageAchievementRv;
    @BindView(R.id.mine_page_learn_language_tv)
    TextView minePageLearnLanguageTv;
    @BindView(R.id.mine_page_amedal_rv)
    RecyclerView minePageAmedalRv;

    MinePageAchievementAdapter achievementAdapter;
    MinePageMedalAdapter medalAdapter;
    @BindView(R.id.mine_page_fans_tv)
    TextView minePageFansTv;

    /**
     * Backing lists for the achievement grid, medal grid and course row; getdata clears and
     * refills them on each successful response, and the item click handlers index list1 and list2
     * by the clicked position.
     */
    List<MinePageBean.DataBean.AchievementBean> list1 = new ArrayList<>();
    List<MinePageBean.DataBean.MedalsBean> list2 = new ArrayList<>();
    List<MinePageBean.DataBean.CourseBean> list3 = new ArrayList<>();
    @BindView(R.id.mine_page_follow_tv)
    TextView minePageFollowTv;
    @BindView(R.id.iv_backgroud)
    ImageView ivBackgroud;
    MyCourse_fragment_Adapter3 canyuKechengAdapter;
    @BindView(R.id.mine_page_canyukecheng_rv)
    RecyclerView mRvCanyuKecheng;
    @BindView(R.id.ll_canyukecheng)
    LinearLayout llCanyukecheng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up each @BindView id in the activity's views, so it must follow
        // super.onCreate; every bound field is null until then.
        ButterKnife.bind(this);
        // Adds the title bar's extra text action, whose tap arrives in moretextListener.
        setMoreText("编辑");

        // Achievements are laid out five per row and medals four per row; nested scrolling and
        // focus are turned off on both grids so they do not join a parent's nested scroll or take
        // focus.
        minePageAchievementRv.setLayoutManager(new GridLayoutManager(mContext, 5));
        minePageAchievementRv.setNestedScrollingEnabled(false);
        minePageAchievementRv.setFocusable(false);
        achievementAdapter = new MinePageAchievementAdapter(mContext, list1);
        minePageAchievementRv.setAdapter(achievementAdapter);

        minePageAmedalRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Positions refer to list1, and type and indexNo are sent as strings, e.g. a type of 3
        // becomes "3".
        achievementAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(mContext, MineAchievmentActivity.class)
                        .putExtra("type", list1.get(position).getType() + "")
                        .putExtra("typeNo", list1.get(position).getIndexNo() + ""));
            }
        });
        minePageAmedalRv.setNestedScrollingEnabled(false);
        minePageAmedalRv.setFocusable(false);
        medalAdapter = new MinePageMedalAdapter(mContext, list2);
        minePageAmedalRv.setAdapter(medalAdapter);
        // Each medal tap sends its medalId as a string together with a fixed type of "1".
        medalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(mContext, MineMedalActivity.class)
                        .putExtra("medalId", list2.get(position).getMedalId() + "").putExtra("type", "1"));
            }
        });
        // Joined courses scroll sideways in one row; this adapter is built empty and gets its
        // items later through setNewData.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvCanyuKecheng.setLayoutManager(linearLayoutManager);
        canyuKechengAdapter = new MyCourse_fragment_Adapter3();
        mRvCanyuKecheng.setAdapter(canyuKechengAdapter);
    }

    /**
     * Loads the profile from the customerIndex endpoint; the anonymous HttpUtils subclass receives
     * the outcome in onError or onResponse, and both parameters are added before clicent() is
     * called.
     */
    private void getdata() {
        HttpUtils httpClicent = new HttpUtils("http://203.0.113.1:8080/gyt-web/app/cust/customerIndex") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks hide the global progress indicator before anything else, so it
                // comes down on a failure as well as on a reply.
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("个人主页", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // When success is false, the server's errorMessage is shown and the screen
                    // keeps its current values. A JSONException is printed and shows the network
                    // error toast, with the screen keeping its values.
                    if (object.getBoolean("success")) {
                        // The whole response is parsed again into MinePageBean; the JSONObject was
                        // only used to read the success flag.
                        MinePageBean minePageBean = new Gson().fromJson(response, MinePageBean.class);
                        minePageName.setText(minePageBean.getData().getNikeName());

                        // Only the exact string "0" picks the boy avatar and the 男 label; any
                        // other gender value, such as "1", gets the girl avatar and 女.
                        if (minePageBean.getData().getGender().equals("0")){
                            GlideUtil.ShowCircleImg(MyApplication.getInstance(), R.mipmap.avatar_boy_56, R.mipmap.avatar_boy_56, minePageBean.getData().getHeadImgUrl(), minePageHeadImg);
                            // The description joins gender, age and district with bullets, e.g. an
                            // age of 25 gives 男 • 25 • followed by the district.
                            minePageDesc.setText("男 • " + minePageBean.getData().getAge() + " • " + minePageBean.getData().getDistrict());

                        }else {
                            GlideUtil.ShowCircleImg(MyApplication.getInstance(), R.mipmap.avatar_girl_56, R.mipmap.avatar_girl_56, minePageBean.getData().getHeadImgUrl(), minePageHeadImg);
                            minePageDesc.setText("女 • " + minePageBean.getData().getAge() + " • " + minePageBean.getData().getDistrict());

                        }
                        minePageFansTv.setText(minePageBean.getData().getFollowed());
                        minePageFollowTv.setText(minePageBean.getData().getFollows());
                        minePageLearnPointTv.setText(minePageBean.getData().getGytScore());
                        minePageLearnLevelTv.setText(minePageBean.getData().getLevel());
                        // Counts are wrapped in fixed labels, e.g. 12 punch-in days shows 累计打卡12天
                        // and 30 minutes shows 学习时长30分钟.
                        minePageClockDaysTv.setText("累计打卡" + minePageBean.getData().getPunchInDays() + "天");
                        minePageLearnMinuteTv.setText("学习时长" + minePageBean.getData().getLearningMin() + "分钟");
                        minePageMaxPointTv.setText("闯关最高" + minePageBean.getData().getMaxStageScore() + "分");
                        minePageGlodTv.setText("获得金币" + minePageBean.getData().getGoldAmount());

                        // All three lists are emptied before refilling, so a repeat onResume does
                        // not duplicate items, and a null array from the server leaves its list
                        // empty instead of keeping old entries.
                        list1.clear();
                        list2.clear();
                        list3.clear();

                        if (minePageBean.getData().getAchievement() != null)
                            list1.addAll(minePageBean.getData().getAchievement());

                        if (minePageBean.getData().getMedals() != null)
                            list2.addAll(minePageBean.getData().getMedals());
                        if (minePageBean.getData().getCourse() != null)
                            list3.addAll(minePageBean.getData().getCourse());

                        // The two grid adapters were constructed with list1 and list2 and are only
                        // told the data changed, while the course adapter is handed list3 again.
                        achievementAdapter.notifyDataSetChanged();
                        medalAdapter.notifyDataSetChanged();
                        canyuKechengAdapter.setNewData(list3);
                        // Stores the head image URL under "url" in shared preferences.
                        SharedPreferenceUtils.setString("url",minePageBean.getData().getHeadImgUrl());
                        Glide.with(MyApplication.getInstance()).load(minePageBean.getData().getBackImgUrl()).into(ivBackgroud);
                        // Returning false leaves the long press unconsumed.
                        ivBackgroud.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return false;
                            }
                        });
                    } else {
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                }
            }
        };
        // The customer id comes from the "id" preference and the language from "yuyan".
        httpClicent.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpClicent.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        httpClicent.clicent();
    }

    @Override
    public void moretextListener() {
        // Opens the profile editor; onResume refetches when the user comes back, so edits show
        // without extra code here.
        startActivity(new Intent(mContext, ChangeMineInfoActivity.class));
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_mine_page;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the page each time it returns to the
        // foreground, e.g. after the editor or the fans list closes.
        getdata();
    }

    @Override
    public String setTitleText() {
        return "个人主页";
    }

    /**
     * Dispatches taps by view id; the invitation detail text and the background image are bound
     * here but reach the default branch and do nothing.
     */
    @OnClick({R.id.mine_page_fans_ll, R.id.mine_page_follow_ll, R.id.mine_page_invitation_friend_btn, R.id.mine_page_invitation_detail_tv, R.id.ll_canyukecheng,R.id.iv_backgroud})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_canyukecheng:
                // This entry point passes a type of "2" to MyCourseActivity.
                startActivity(new Intent(this, MyCourseActivity.class).putExtra("type", "2"));
                break;
            case R.id.mine_page_fans_ll:
                startActivity(new Intent(mContext, MineFansActivity.class));

                break;
            case R.id.mine_page_follow_ll:
                startActivity(new Intent(mContext, MineFollowsActivity.class));

                break;
            case R.id.mine_page_invitation_friend_btn:
                // Popup positions 1 to 4 map to WeChat, WeChat Moments, QQ and Qzone, and any
                // other position does nothing. Each case stores the platform in mPlatform, then
                // posts runnable so onShare runs after the click handling returns.
                new ShareNewPw(this, new ShareNewPw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        switch (position) {
                            case 1:
                                mPlatform = SHARE_MEDIA.WEIXIN;
                                Handler handler = new Handler();
                                handler.post(runnable);
                                break;
                            case 2:
                                mPlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
                                Handler handler2 = new Handler();
                                handler2.post(runnable);
                                break;
                            case 3:
                                mPlatform = SHARE_MEDIA.QQ;
                                Handler handler3 = new Handler();
                                handler3.post(runnable);
                                break;
                            case 4:
                                mPlatform = SHARE_MEDIA.QZONE;
                                Handler handler4 = new Handler();
                                handler4.post(runnable);
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Platform chosen in the share popup; runnable reads it when it runs, not when it is posted,
     * so it must be set before the post.
     */
    private SHARE_MEDIA mPlatform;
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            onShare(mPlatform);
        }
    };

    /**
     * Shares the bundled share_img_sm picture to the given platform, decoding it to a bitmap on
     * each call, and reports the outcome through umShareListener.
     */
    private void onShare(SHARE_MEDIA platform) {
        // 创建图片对象
        UMImage image = new UMImage(this, BitmapFactory.decodeResource(getResources(), R.mipmap.share_img_sm));

        new ShareAction(this).setPlatform(platform)//传入平台
                .withMedia(image)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * Outcome callbacks for onShare: the start is ignored, while success, cancel and failure each
     * show a long toast, the failure one with the error's message appended.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MinePageActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, final Throwable t) {
            Toast.makeText(MinePageActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(MinePageActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };
}
