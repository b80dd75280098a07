/*
 * Shows a shareable score card for a team training test and shares a snapshot of it to a social
 * platform the user picks. onCreate binds the views, and initData fills them from the launching
 * intent's extras and stored profile values, draws a QR code, and lays out the card at screen
 * size. Clicking one of four platform icons stores the platform in mPlatform and posts runnable.
 * runnable saves the card to an image file, keeps its path in picPath and calls onShare.
 * umShareListener then reports the outcome with a toast.
 */
package com.weltedor.guoyutong.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.WriterException;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.utils.ImageUtils;
import com.weltedor.guoyutong.utils.QRCodeUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import java.io.File;

public class ShareTeamPeiXunTestActivity extends BaseActivity {

    @BindView(R.id.sdv_user_icon)
    SimpleDraweeView sdvUserIcon;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_jibai)
    TextView tvJibai;
    @BindView(R.id.tv_zhengquelv)
    TextView tvZhengquelv;
    @BindView(R.id.iv_erwei_code)
    ImageView ivErweiCode;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_friend_circle)
    ImageView ivFriendCircle;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_qq_zone)
    ImageView ivQqZone;
    @BindView(R.id.ll_shareview)
    LinearLayout llShareview;

    /**
     * Written by onViewClicked just before runnable is posted, and read by runnable when it runs.
     */
    private SHARE_MEDIA mPlatform;
    /**
     * Path of the latest saved snapshot. It starts empty and is overwritten by every run of
     * runnable before onShare reads it.
     */
    String picPath = "";

    /**
     * Posted to the main thread rather than called inside the click handler, so the snapshot is
     * taken after the handler has returned.
     */
    final Runnable runnable = new Runnable() {//run接口

        @Override
        public void run() {
            // The second argument goes to ImageUtils as a name. The returned string is used
            // directly as a file path by onShare.
            picPath = ImageUtils.viewSaveToImage(llShareview, "shareview");
            onShare(mPlatform);
        }
    };

    /**
     * Needs the bound views, so it runs after ButterKnife.bind in onCreate. A missing extra comes
     * back as null, and the string concatenations below would then print the word null.
     */
    private void initData() {
        //分数
        String sorce = getIntent().getStringExtra("sorce");
        tvFenshu.setText(sorce);

        //时间
        String date = getIntent().getStringExtra("date");
        tvTime.setText(date);

        //正确率
        String correctPercent = getIntent().getStringExtra("correctPercent");
        String number = getIntent().getStringExtra("number");
        // With number "12" this shows 击败了 12 人 (beat 12 people). The accuracy line only prefixes
        // the extra exactly as received.
        tvJibai.setText("击败了 "+number+" 人");
        tvZhengquelv.setText("正确率 "+correctPercent);

        //头像url
        String borad_user_icon = SharedPreferenceUtils.getString("url");
        sdvUserIcon.setImageURI(borad_user_icon);
        //用户名称
        String borad_user_name = SharedPreferenceUtils.getString("nikename");
        tvUsername.setText(borad_user_name);
        Bitmap qrCode = null;
        try {
            // The QR side is 54 dp converted to pixels for this screen, about 162 px at density
            // 3.0. If encoding throws, the stack trace is printed and the image view is left
            // unchanged.
            qrCode = QRCodeUtils.createQRCode("https://sj.qq.com/myapp/detail.htm?apkName=com.weltedor.guoyutong", DensityUtil.dp2px(this, 54));
            ivErweiCode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Hands the screen's pixel width and height to ImageUtils.layoutView for the card before
        // any snapshot is taken.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        ImageUtils.layoutView(llShareview, width, height);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    @OnClick({R.id.iv_wechat, R.id.iv_friend_circle, R.id.iv_qq, R.id.iv_qq_zone})
    public void onViewClicked(View view) {
        // Only the four ids in @OnClick reach this method. The cases differ only in the platform
        // stored before the post.
        switch (view.getId()) {
            case R.id.iv_wechat:
                mPlatform = SHARE_MEDIA.WEIXIN;
                new Handler().post(runnable);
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
        }
    }


    /**
     * Shares the file at picPath as an image to the given platform through the UMeng ShareAction,
     * and umShareListener receives the result callbacks.
     */
    private void onShare(SHARE_MEDIA platform) {
        new ShareAction(this).setPlatform(platform)
                .withMedia(new UMImage(this, new File(picPath)))
                .setCallback(umShareListener).share();

    }

    /**
     * onStart does nothing. The other callbacks show a long toast for success (成功了), for failure
     * (失败 followed by the throwable's message) or for cancellation (取消了).
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ShareTeamPeiXunTestActivity.this, "成功了", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ShareTeamPeiXunTestActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ShareTeamPeiXunTestActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };
    
    /**
     * Supplies the layout id and title settings to BaseActivity. The title reads 团体培训测试 (team
     * training test).
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_share_team_peixun;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "团体培训测试";
    }
}
