/*
 * Shows another user's profile page and lets the viewer report that user. onCreate binds the views
 * and sets up three lists: an achievement grid with 5 columns, a medal grid with 4 columns and a
 * horizontal course row. It then calls getdata, which posts the stored customer id, the stored
 * language and the friendId from the intent. A successful response fills the text views, refills
 * list1 to list3, loads the avatar and background images and makes the background open the report
 * dialog. Picking a reason in that dialog calls reportPerson, which posts the reason's label text
 * together with friendId.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.MinePageAchievementAdapter;
import com.weltedor.guoyutong.adapter.MinePageMedalAdapter;
import com.weltedor.guoyutong.adapter.MyCourse_fragment_Adapter3;
import com.weltedor.guoyutong.bean.MinePageBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.popu.ReportDialog;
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

/**
 * 好友页
 */
public class MinePageActivity2 extends BaseActivity {

    @BindView(R.id.mine_page_head_img)
    ImageView minePageHeadImg;
    @BindView(R.id.mine_page_name)
    TextView minePageName;
    @BindView(R.id.mine_page_desc)
    TextView minePageDesc;
    @BindView(R.id.mine_page_follow_tv)
    TextView minePageFollowTv;
    @BindView(R.id.mine_page_follow_ll)
    LinearLayout minePageFollowLl;
    @BindView(R.id.mine_page_fans_tv)
    TextView minePageFansTv;
    @BindView(R.id.mine_page_fans_ll)
    LinearLayout minePageFansLl;
    @BindView(R.id.mine_page_learn_language_tv)
    TextView minePageLearnLanguageTv;
    @BindView(R.id.mine_page_learn_point_tv)
    TextView minePageLearnPointTv;
    @BindView(R.id.mine_page_learn_level_tv)
    TextView minePageLearnLevelTv;
    @BindView(R.id.mine_page_clock_days_tv)
    TextView minePageClockDaysTv;//打卡天数
    @BindView(R.id.mine_page_learn_minute_tv)
    TextView minePageLearnMinuteTv;//学习时长
    @BindView(R.id.mine_page_max_point_tv)
    TextView minePageMaxPointTv;//闯关最高分
    @BindView(R.id.mine_page_glod_tv)
    TextView minePageGlodTv;
    @BindView(R.id.mine_page_achievement_rv)
    RecyclerView minePageAchievementRv;
    @BindView(R.id.mine_page_amedal_rv)
    RecyclerView minePageAmedalRv;
    @BindView(R.id.mine_page_invitation_friend_btn)
    Button minePageInvitationFriendBtn;
    @BindView(R.id.mine_page_invitation_detail_tv)
    TextView mnePageInvitationDetailTv;
    @BindView(R.id.ll_canyukecheng)
    LinearLayout llCanyukecheng;
    @BindView(R.id.iv_backgroud)
    ImageView ivBackgroud;
    /**
     * Renders list1; it is created in onCreate and refreshed by getdata's response.
     */
    MinePageAchievementAdapter achievementAdapter;
    /**
     * The same list1 and list2 objects are handed to their adapters, so they must be changed in
     * place (clear and addAll), not reassigned, or the adapters keep showing the old lists.
     */
    List<MinePageBean.DataBean.AchievementBean> list1 = new ArrayList<>();
    List<MinePageBean.DataBean.MedalsBean> list2 = new ArrayList<>();
    List<MinePageBean.DataBean.CourseBean> list3 = new ArrayList<>();
    MinePageMedalAdapter medalAdapter;

    /**
     * Created on the first background tap and reused on later taps, so the dialog is built only
     * once.
     */
    private ReportDialog dialog;
    @BindView(R.id.mine_page_canyukecheng_rv)
    RecyclerView mRvCanyuKecheng;
    MyCourse_fragment_Adapter3 canyuKechengAdapter;
    /**
     * Id of the profile being shown, sent as followId when loading and as targetCustomerId when
     * reporting. onCreate overwrites the empty default with the intent extra, which is null if the
     * extra is absent.
     */
    String friendId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any use of the @BindView fields below, which stay null until binding.
        ButterKnife.bind(this);
        setMoreText("");
        // Read before getdata at the end of onCreate, because the request sends it.
        friendId = getIntent().getStringExtra("friendId");
        // Five achievements per row. Disabling nested scrolling and focus keeps the grid from
        // scrolling or grabbing focus on its own.
        minePageAchievementRv.setLayoutManager(new GridLayoutManager(mContext, 5));
        minePageAchievementRv.setNestedScrollingEnabled(false);
        minePageAchievementRv.setFocusable(false);

        achievementAdapter = new MinePageAchievementAdapter(mContext, list1);
        minePageAchievementRv.setAdapter(achievementAdapter);

        // Medals use four per row.
        minePageAmedalRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        achievementAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        minePageAmedalRv.setNestedScrollingEnabled(false);
        minePageAmedalRv.setFocusable(false);
        medalAdapter = new MinePageMedalAdapter(mContext, list2);
        minePageAmedalRv.setAdapter(medalAdapter);
        medalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);//创建布局管理
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为水平布局
        mRvCanyuKecheng.setLayoutManager(linearLayoutManager3);//给RecyclerView设置布局管理器
        // Starts empty; it receives list3 only through setNewData in getdata's response.
        canyuKechengAdapter = new MyCourse_fragment_Adapter3();
        mRvCanyuKecheng.setAdapter(canyuKechengAdapter);
        // Called last, so that all three adapters already exist when the response callback touches
        // them.
        getdata();
    }

    private void getdata() {
        // The request is configured by overriding onError and onResponse here; parameters are
        // added after construction, and clicent at the end sends it.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/friendIndex") {
            @Override
            public void onError(Call call, Exception e, int id) {

                // Hides the shared progress indicator and shows the generic network-error text.
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("好友主页", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // Only a true "success" leads to the full response being parsed into
                    // MinePageBean; otherwise the server's errorMessage is shown.
                    if (object.getBoolean("success")) {
                        MinePageBean bean = new Gson().fromJson(response, MinePageBean.class);
                        minePageName.setText(bean.getData().getNikeName());
                        // Gender "0" is shown as 男 and any other value as 女, e.g. gender "0", age
                        // 20 gives "男 • 20 • " followed by the district.
                        if (bean.getData().getGender().equals("0")) {
                            minePageDesc.setText("男" + " • " + bean.getData().getAge() + " • " + bean.getData().getDistrict());
                        } else {
                            minePageDesc.setText("女" + " • " + bean.getData().getAge() + " • " + bean.getData().getDistrict());
                        }
                        minePageFansTv.setText(bean.getData().getFollowed());
                        minePageFollowTv.setText(bean.getData().getFollows());
                        minePageLearnPointTv.setText(bean.getData().getGytScore());
                        minePageLearnLevelTv.setText(bean.getData().getLevel());
                        // Each stat is wrapped in its label, e.g. punchInDays 12 gives "累计打卡12天"
                        // and learningMin 30 gives "学习时长30分钟".
                        minePageClockDaysTv.setText("累计打卡" + bean.getData().getPunchInDays() + "天");
                        minePageLearnMinuteTv.setText("学习时长" + bean.getData().getLearningMin() + "分钟");
                        minePageMaxPointTv.setText("闯关最高" + bean.getData().getMaxStageScore() + "分");
                        minePageGlodTv.setText("获得金币" + bean.getData().getGoldAmount());
                        // Clearing before adding makes a reload replace the lists instead of
                        // appending; a null section leaves its list empty.
                        list1.clear();
                        list2.clear();
                        list3.clear();
                        if (bean.getData().getAchievement() != null) {
                            list1.addAll(bean.getData().getAchievement());
                        }

                        if (bean.getData().getMedals() != null) {
                            list2.addAll(bean.getData().getMedals());
                        }
                        if (bean.getData().getCourse() != null) {
                            list3.addAll(bean.getData().getCourse());
                        }

                        // The achievement and medal adapters already hold list1 and list2, so
                        // notifying is enough; the course adapter is handed list3 explicitly.
                        achievementAdapter.notifyDataSetChanged();
                        medalAdapter.notifyDataSetChanged();
                        canyuKechengAdapter.setNewData(list3);
                        // Both images load with the application context, not the activity.
                        GlideUtil.ShowCircleImg(MyApplication.getInstance(), bean.getData().getHeadImgUrl(), minePageHeadImg);
                        Glide.with(MyApplication.getInstance()).load(bean.getData().getBackImgUrl()).into(ivBackgroud);
                        // The report listener is attached only after a successful load, so before
                        // that a tap on the background does nothing.
                        ivBackgroud.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showReportDialog();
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
        // customerId and language come from the saved preferences "id" and "yuyan".
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        httpUtils.addParam("followId", friendId);
        // Sends the request; all addParam calls must come before this.
        httpUtils.clicent();
    }


    /**
     * 显示举报对话框
     */
    private void showReportDialog() {
        // A later tap only re-shows the existing dialog.
        if (dialog != null) {
            dialog.show();
        } else {
            ReportDialog.Builder builder = new ReportDialog.Builder(mContext);
            // The listener reads the dialog field, which is assigned below before the dialog is
            // shown, so it is set by the time any click arrives.
            builder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every handled id is cast to TextView, and its visible label becomes the
                    // report text.
                    TextView textView = (TextView) v;
                    switch (v.getId()) {

                        // The three reason entries dismiss the dialog and submit their label;
                        // tv_quxiao only dismisses.
                        case R.id.tv_guanggao:
                            dialog.dismiss();
                            reportPerson(textView.getText().toString());
                            break;
                        case R.id.tv_qita:
                            dialog.dismiss();
                            reportPerson(textView.getText().toString());
                            break;
                        case R.id.tv_quxiao:
                            dialog.dismiss();
                            break;
                        case R.id.tv_seqing:
                            dialog.dismiss();
                            reportPerson(textView.getText().toString());
                            break;
                    }

                }
            });
            dialog = builder.create();
            // Tapping outside the dialog closes it without reporting.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    /**
     * Receives taps from these six views through the view binder.
     */
    @OnClick({R.id.mine_page_head_img, R.id.mine_page_follow_ll, R.id.mine_page_fans_ll,
            R.id.mine_page_invitation_friend_btn, R.id.mine_page_invitation_detail_tv, R.id.ll_canyukecheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public int setBaseView() {
        // Layout resource for this page.
        return R.layout.activity_mine_page2;
    }

    @Override
    public boolean showTitle() {
        // The title bar is shown with "个人主页" as its text; the title bar's extra text is set to an
        // empty string in onCreate.
        return true;
    }

    @Override
    public String setTitleText() {
        return "个人主页";
    }

    @Override
    public void moretextListener() {

    }

    /**
     * Shows "提交中" before posting; both callbacks hide it again.
     */
    private void reportPerson(String reportContent) {
        MyApplication.mSVProgressHUDShow(mContext, "提交中");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/doReportCustomer") {
            @Override
            public void onError(Call call, Exception e, int id) {

                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("举报", response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getBoolean("success")) {
                        ToastUtils.showShortToast(mContext, "举报成功");
                    } else {
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    // A parse failure here is only printed, with no toast to the user.
                    e.printStackTrace();
                }
            }
        };
        // reportContent is the tapped label text, mainCustomerId the saved "id" of the viewer.
        httpUtils.addParam("reportContent", reportContent);
        httpUtils.addParam("targetCustomerId", friendId);
        httpUtils.addParam("mainCustomerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }
}
