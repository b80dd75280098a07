/*
 * Shows a shareable card with an oral-test result and lets the user post a snapshot of it to a
 * social platform. onCreate reads a KouYuChengjidanBean from the "bean" Intent extra and, only
 * when it is present, colours the status bar, starts a rank request and fills the course image,
 * avatar, name, title, score and first language from the bean. When the rank response arrives it
 * fills the percent, rank and learner-count views. A share tap stores the platform in mPlatform
 * and posts runnable, which snapshots rlShareView into picPath. onShare then passes that file to a
 * Umeng ShareAction whose listener reports the result in a toast.
 */
package com.weltedor.guoyutong.ui.study;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.KouYuChengjidanBean;
import com.weltedor.guoyutong.bean.OralScoreBean;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.ImageUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class ShareResultActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sdv_result)
    ImageView sdvResult;
    @BindView(R.id.sdv_user_icon)
    SimpleDraweeView sdvUserIcon;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_friend_circle)
    ImageView ivFriendCircle;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_qq_zone)
    ImageView ivQqZone;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.btn_cancle)
    Button btnCancle;
    @BindView(R.id.rl_shareview)
    RelativeLayout rlShareView;
    /**
     * Supplied once by onCreate; getRankData and the view-filling code both read through it, so
     * neither may run while it is null.
     */
    private KouYuChengjidanBean kouYuChengjidanBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The cast assumes the caller put a KouYuChengjidanBean under "bean"; without the extra
        // the screen stays as laid out and no request is sent.
        kouYuChengjidanBean = (KouYuChengjidanBean) getIntent().getSerializableExtra("bean");
        if (kouYuChengjidanBean != null) {
            // initData runs first, so the rank request is already in flight while the bean's own
            // fields are copied into the views below.
            initData();
            GlideUtil.showRoundPics(this, kouYuChengjidanBean.getData().getCourse().getCourseImg(), sdvResult, 4);

            sdvUserIcon.setImageURI(kouYuChengjidanBean.getData().getCurrentCourseScore().getHeaderImg());
            tvUsername.setText(kouYuChengjidanBean.getData().getCurrentCourseScore().getNikeName());
            tvTitle.setText(kouYuChengjidanBean.getData().getCourse().getCourseName());
            // Appending "" converts the composite score to its string form, so a score of 86
            // displays as "86".
            tvGrade.setText(kouYuChengjidanBean.getData().getCurrentCourseScore().getCompositeScore() + "");
            List<KouYuChengjidanBean.DataBean.CourseBean.LanguageBean> languageList = kouYuChengjidanBean.getData().getCourse().getLanguage();
            // Only the first language entry's name is shown; a null or empty list leaves
            // tvLanguage unchanged.
            if (languageList != null && languageList.size() > 0) {
                tvLanguage.setText(languageList.get(0).getCourseName());
            }

        }
    }

    private void initData() {
        // Status-bar colouring needs API 21 or higher; older devices skip it but still fetch the
        // rank.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_bg));
        }
        getRankData();
    }

    // 获取口语成绩排名信息
    private void getRankData() {
        // The anonymous HttpUtils subclass supplies the callbacks for this one request; its
        // parameters are added after construction and clicent() sends it.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.80:8080/gyt-web/app/oral/oralScore") {


            @Override
            public void onResponse(String response, int id) {
                JSONObject jsonObject = JSONObject.parseObject(response);
                // Only a response whose "success" is true is used; its "data" member is parsed
                // again as OralScoreBean, and when that is non-null its customer score info fills
                // the three rank views.
                if (jsonObject.getBoolean("success")) {
                    OralScoreBean oralScoreBean = JSONObject.parseObject(jsonObject.getString("data"), OralScoreBean.class);
                    if (oralScoreBean != null) {
                        OralScoreBean.CustomerScoreInfoBean customerScoreInfo = oralScoreBean.getCustomerScoreInfo();
                        tvPercent.setText(customerScoreInfo.getUpPercent());
                        tvRank.setText(customerScoreInfo.getIndexNo() + "");
                        // With a completion count of 120 this reads "共  120人 学习".
                        tvPersonNum.setText("共  " + customerScoreInfo.getCompleteCount() + "人 学习");
                    }

                }
            }

            // A failed request leaves the percent, rank and learner-count views as laid out.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        };
        // courseId comes from the bean, while customerId and language come from the preference
        // keys "id" and "yuyan".
        httpUtils.addParam("courseId", kouYuChengjidanBean.getData().getCourse().getId());
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        httpUtils.clicent();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_share;
    }

    /**
     * No title text is supplied and showTitle returns false; the layout's own iv_back and
     * btn_cancle both close the screen through onViewClicked.
     */
    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @OnClick({R.id.iv_back, R.id.iv_friend_circle, R.id.iv_qq_zone, R.id.iv_wechat, R.id.iv_qq, R.id.btn_cancle})
    public void onViewClicked(View v) {
        // Back and cancel finish the activity; each share icon records its platform and posts
        // runnable, so the snapshot is taken after the click returns.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_friend_circle:
                mPlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
                new Handler().post(runnable);
                break;
            case R.id.iv_qq:
                mPlatform = SHARE_MEDIA.QQ;
                new Handler().post(runnable);
                break;
            case R.id.iv_qq_zone:
                mPlatform = SHARE_MEDIA.QZONE;
                new Handler().post(runnable);
                break;
            case R.id.iv_wechat:
                mPlatform = SHARE_MEDIA.WEIXIN;
                new Handler().post(runnable);
                break;
            case R.id.btn_cancle:
                finish();
                break;
        }
    }

    /**
     * Written by the latest share tap and read only when runnable runs, so a second tap before
     * then changes the platform for both queued runs.
     */
    private SHARE_MEDIA mPlatform;
    //子任务
    final Runnable runnable = new Runnable() {
        // The snapshot must be saved to picPath before onShare reads that path to build the image.
        @Override
        public void run() {
            //截屏，底层调用了Bitmap,耗时操作，延迟线程执行
            picPath = ImageUtils.viewSaveToImage(rlShareView, "shareview");
            //分享
            onShare(mPlatform);
        }
    };

    /**
     * Starts empty and then holds the file path of the latest snapshot of rlShareView.
     */
    private String picPath = "";

    /**
     * A new ShareAction for each tap, given the platform, the snapshot file as a UMImage and the
     * shared listener, then started with share().
     */
    private void onShare(SHARE_MEDIA platform) {
        new ShareAction(this).setPlatform(platform)
                .withMedia(new UMImage(this, new File(picPath)))
                .setCallback(umShareListener).share();
    }

    /**
     * onStart is empty; success, failure and cancel each show a long toast, and a failure is also
     * logged under the tag "=======分享失败".
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(ShareResultActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // String.valueOf turns a null message into the text "null" for the log.
            Log.e("=======分享失败", String.valueOf(throwable.getMessage()));
            Toast.makeText(ShareResultActivity.this, "分享失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(ShareResultActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };
}
