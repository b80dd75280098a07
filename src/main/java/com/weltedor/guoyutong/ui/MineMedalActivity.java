/*
 * Shows a share card for either a medal or an achievement and shares a snapshot of that card to a
 * social platform. When type is "1", the card's text and image come from a customerMedal request
 * for medalId. For any other type they come from Intent extras (AchievmentType, num, bean,
 * drawableId). In both cases the user's nickname and avatar are read from SharedPreferences.
 * Tapping a platform icon stores the platform in mPlatform and posts runnable, which saves
 * rl_shareview to an image file and passes that path on to onShare.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.weltedor.guoyutong.bean.ChengJiuDetailBean;
import com.weltedor.guoyutong.bean.MetalDetailBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.ImageUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.io.File;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MineMedalActivity extends BaseActivity {

    String medalId = "";
    @BindView(R.id.medal_back)
    ImageView medalBack;
    @BindView(R.id.medal_title_text)
    TextView medalTitleText;
    @BindView(R.id.medal_top_tv)
    TextView medalTopTv;
    @BindView(R.id.medal_top_tv2)
    TextView medalTopTv2;
    @BindView(R.id.medal_type_img)
    ImageView medalTypeImg;
    @BindView(R.id.medal_middle_img)
    ImageView medalMiddleImg;
    @BindView(R.id.medal_head_img)
    ImageView medalHeadImg;
    @BindView(R.id.medal_porsen_name)
    TextView medalPorsenName;
    @BindView(R.id.medal_porsen_content)
    TextView medalPorsenContent;
    @BindView(R.id.rl_shareview)
    RelativeLayout llShareview;
    /**
     * Platform of the last tapped icon. onViewClicked writes it and runnable reads it.
     */
    private SHARE_MEDIA mPlatform;
    /**
     * Path returned by ImageUtils.viewSaveToImage. onShare builds the shared image from this path.
     */
    String picPath = "";
    /**
     * Posted through a new Handler, so it runs after the click handler returns. It writes the card
     * view to an image before calling onShare, so picPath is already set when onShare reads it.
     */
    final Runnable runnable = new Runnable() {
        public void run() {
            picPath = ImageUtils.viewSaveToImage(llShareview, "shareview");
            onShare(mPlatform);
        }
    };
    private String type = "";

    private String achievementType = "";
    /**
     * Both arrays are indexed by the numeric AchievmentType extra. Index 0 is empty, so types 1 to
     * 5 map to entries 1 to 5. titiles2 gives the text placed before num, and titiles gives the
     * card heading.
     */
    String[] titiles2 = {"", "口语课程达标天数", "智能课堂达标天数", "闯关总数", "满星闯关数", "完成MHK模拟考试套题数"};
    String[] titiles = {"", "谈笑风声", "水滴石穿", "闯关达人", "满星达人", "考级达人"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        medalId = getIntent().getStringExtra("medalId");
        String nikename = SharedPreferenceUtils.getString("nikename");
        medalPorsenName.setText(nikename);
        String url = SharedPreferenceUtils.getString("url");
        GlideUtil.ShowCircleImg(MyApplication.getInstance(), url, medalHeadImg);
        // "1" loads medal data from the server. Every other value uses the achievement extras.
        if (type.equals("1")) {
            medalTitleText.setText("勋章分享");
            getXunZhangData();
        } else {
            medalTitleText.setText("成就分享");
            ChengJiuDetailBean chengJiuDetailBean = (ChengJiuDetailBean) getIntent().getSerializableExtra("bean");
            // For example, AchievmentType "3" with num "12" shows titiles2[3] followed by 12, and
            // titiles[3] as the heading.
            medalPorsenContent.setText(titiles2[Integer.valueOf(getIntent().getStringExtra("AchievmentType"))] + getIntent().getStringExtra("num"));
            medalTopTv.setText(titiles[Integer.valueOf(getIntent().getStringExtra("AchievmentType"))]);
            // The holder count comes from the first achievement in the bean passed in the Intent.
            medalTopTv2.setText("已有" + chengJiuDetailBean.getData().getAchievement().get(0).getSum() + "人获得");
            // drawableId is read as a resource id, with 0 as the default when the extra is absent.
            Glide.with(this).load(getIntent().getIntExtra("drawableId", 0)).into(medalMiddleImg);

        }


    }

    /**
     * Loads one medal's image, name, holder count and description for the stored customer id and
     * medalId, and fills the card with them.
     */
    private void getXunZhangData() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/customerMedal") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("勋章详情", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("勋章详情", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        MetalDetailBean metalBean = new Gson().fromJson(response, MetalDetailBean.class);
                        GlideUtil.ShowImage(mContext, metalBean.getData().getMedalImg(), medalMiddleImg);
                        medalTopTv.setText(metalBean.getData().getName());
                        medalTopTv2.setText("已有" + metalBean.getData().getSum() + "人获得");
                        medalPorsenContent.setText(metalBean.getData().getDesc());
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("medalId", medalId);
        httpUtils.clicent();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_mine_medal;
    }

    @Override
    public String setTitleText() {
        return "我的勋章";
    }

    @Override
    public boolean showTitle() {
        return false;
    }


    /**
     * Back finishes the activity. Each share icon only sets mPlatform and posts runnable, so the
     * snapshot and the share both happen after this method returns.
     */
    @OnClick({R.id.medal_back, R.id.iv_wechat, R.id.iv_friend_circle, R.id.iv_qq, R.id.iv_qq_zone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.medal_back:
                finish();
                break;
            case R.id.iv_wechat:
                //分享到微信
                mPlatform = SHARE_MEDIA.WEIXIN ;
                new Handler().post(runnable);
                break;
            case R.id.iv_friend_circle:
                //分享到微信朋友圈
                mPlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
                new Handler().post(runnable);
                break;
            case R.id.iv_qq:
                //分享到QQ
                mPlatform = SHARE_MEDIA.QQ ;
                new Handler().post(runnable);
                break;
            case R.id.iv_qq_zone:
                //分享到QQ空间
                mPlatform = SHARE_MEDIA.QZONE ;
                new Handler().post(runnable);
                break;
        }
    }
    /**
     * Reports the share outcome with a long toast. onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override public void onStart (SHARE_MEDIA platform) { }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MineMedalActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MineMedalActivity.this, "失败"+t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(MineMedalActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    /**
     * Shares the saved snapshot file as an image to the given platform, with umShareListener
     * receiving the outcome.
     */
    private void onShare(SHARE_MEDIA platform) {
        UMImage image = new UMImage(this, new File(picPath));
        new ShareAction(this).setPlatform(platform)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }
}
