/*
 * Fills a share card from several sources: the ChengjiDansBean passed as the "bean" extra, the
 * stored avatar and nickname, and a QR code. It then sizes the card to the screen. Tapping one of
 * four platform icons records the target platform and posts runnable. runnable renders the card to
 * an image file and hands it to Umeng's ShareAction, and umShareListener reports the outcome with
 * a toast.
 */
package com.weltedor.guoyutong.ui;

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
import com.weltedor.guoyutong.bean.ChengjiDansBean;
import com.weltedor.guoyutong.utils.Constants;
import com.weltedor.guoyutong.utils.ImageUtils;
import com.weltedor.guoyutong.utils.QRCodeUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import java.io.File;

/**
 * Shares a picture of the intelligent-classroom score card (extra "bean", ChengjiDansBean).
 */
public class ShareZhiNengActivity extends BaseActivity {

    @BindView(R.id.sdv_user_icon)
    SimpleDraweeView sdvUserIcon;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_stage)
    TextView tvStage;
    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;
    @BindView(R.id.tv_jinbi)
    TextView tvJinbi;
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
     * The chosen platform; onViewClicked sets it before runnable reads it.
     */
    private SHARE_MEDIA mPlatform;
    /**
     * Path of the image the card was last saved to, reassigned on each share.
     */
    String picPath = "";

    /**
     * Renders the card to an image file named after "shareview" and shares that file to mPlatform,
     * reporting through umShareListener.
     */
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            picPath = ImageUtils.viewSaveToImage(llShareview, "shareview");
            new ShareAction(ShareZhiNengActivity.this).setPlatform(mPlatform)
                    .withMedia(new UMImage(ShareZhiNengActivity.this, new File(picPath)))
                    .setCallback(umShareListener).share();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ChengjiDansBean bean = (ChengjiDansBean) getIntent().getSerializableExtra("bean");
        // The score appears twice, as the number and inside the coin line, so a score of 85 reads
        // 共获得85金币.
        tvTitle.setText(bean.getData().getChapterTitle());
        tvStage.setText(bean.getData().getStageName());
        tvFenshu.setText(bean.getData().getScore().getScore() + "");
        tvJinbi.setText("共获得" + bean.getData().getScore().getScore() + "金币");
        sdvUserIcon.setImageURI(SharedPreferenceUtils.getString("url"));
        tvUsername.setText(SharedPreferenceUtils.getString("nikename"));
        try {
            // QR code for the share link, sized at 54 dp converted to pixels for this screen.
            // Encoding errors are only logged, which leaves the image empty.
            ivErweiCode.setImageBitmap(QRCodeUtils.createQRCode(Constants.SHARE_CODE_URL, DensityUtil.dp2px(this, 54)));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The screen size in pixels, for example 1080 x 1920, is passed so the card is laid out at
        // that size before any capture.
        ImageUtils.layoutView(llShareview, dm.widthPixels, dm.heightPixels);
    }

    @OnClick({R.id.iv_wechat, R.id.iv_friend_circle, R.id.iv_qq, R.id.iv_qq_zone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wechat:
                mPlatform = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.iv_friend_circle:
                mPlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.iv_qq:
                mPlatform = SHARE_MEDIA.QQ;
                break;
            case R.id.iv_qq_zone:
                mPlatform = SHARE_MEDIA.QZONE;
                break;
        }
        // Posting defers rendering to a later turn of the main thread's message loop instead of
        // running it inside the click.
        new Handler().post(runnable);
    }

    /**
     * Each outcome shows a long toast; errors append the throwable's message.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ShareZhiNengActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ShareZhiNengActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ShareZhiNengActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public int setBaseView() {
        return R.layout.activity_share_zhineng;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "分享成绩单";
    }
}
