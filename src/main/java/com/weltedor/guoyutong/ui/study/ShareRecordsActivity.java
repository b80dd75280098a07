/*
 * Shows a shareable card of the learner's punch-in totals and lets the user post a snapshot of it
 * to a social platform. onCreate binds views with ButterKnife and then fills the card: day and
 * minute totals come from the launching Intent, avatar and nickname from SharedPreferenceUtils,
 * and a generated QR code is placed on it. A tap on one of the four share icons stores the chosen
 * SHARE_MEDIA in mPlatform and posts runnable, which saves llShareview to an image file and passes
 * that file to a Umeng ShareAction. The share listener reports the outcome in a toast, and
 * mPlatform and picPath carry the state from the click through runnable to onShare.
 */
package com.weltedor.guoyutong.ui.study;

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
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.ImageUtils;
import com.weltedor.guoyutong.utils.QRCodeUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import java.io.File;

public class ShareRecordsActivity extends BaseActivity {


    @BindView(R.id.sdv_user_icon)
    SimpleDraweeView sdvUserIcon;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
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
     * Path of the latest snapshot; it starts empty and is overwritten by runnable right before
     * onShare reads it.
     */
    String picPath = "";
    /**
     * Set by onViewClicked and read later by runnable, so the last icon tapped before a posted run
     * executes decides its platform.
     */
    private SHARE_MEDIA mPlatform;

    @Override
    public int setBaseView() {
        return R.layout.activity_share_records;
    }

    @Override
    public String setTitleText() {
        return "分享打卡记录";
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    private void initData() {
        // Both totals arrive as strings; if the caller omits one, getStringExtra yields null and
        // setText shows an empty field.
        String totalLearningTime = getIntent().getStringExtra("totalLearningTime");
        String totalPunchIn = getIntent().getStringExtra("totalPunchIn");
        tvDay.setText(totalPunchIn);
        tvMinute.setText(totalLearningTime);

        // Avatar URL and nickname come from the keys "url" and "nikename", which must already be
        // stored for the card to show them.
        String url = SharedPreferenceUtils.getString("url");
        sdvUserIcon.setImageURI(url);
        String nikename = SharedPreferenceUtils.getString("nikename");
        tvUsername.setText(nikename);

        // The QR code is drawn at 54 dp converted to pixels for this screen; if encoding throws
        // WriterException the trace is printed and ivErweiCode is left unchanged.
        try {
            //生成二维码
            Bitmap bitmap = QRCodeUtils.createQRCode("https://sj.qq.com/myapp/detail.htm?apkName=com.weltedor.guoyutong", DensityUtil.dp2px(this, 54));
            ivErweiCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        //布局宽度
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric); // 获取当前屏幕的分辨率

        int width = metric.widthPixels;             // 屏幕宽度（像素）
        int height = metric.heightPixels;           // 屏幕高度（像素）
        // The card llShareview is passed the full screen width and height in pixels through
        // ImageUtils.layoutView before any snapshot of it is taken.
        ImageUtils.layoutView(llShareview, width, height);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, which writes to the bound views; with the two
        // reversed those fields would still be null.
        ButterKnife.bind(this);
        initData();
    }

    @OnClick({R.id.iv_friend_circle, R.id.iv_qq_zone, R.id.iv_wechat, R.id.iv_qq})
    public void onViewClicked(View view) {

        // The snapshot is not taken inside the click: posting runnable on a Handler created on
        // this thread lets the click return first, and the share then runs from the same thread's
        // queue.
        switch (view.getId()) {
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
        }
    }

    //截图并分享，通过 Handler 延后执行
    final Runnable runnable = new Runnable() {
        // Order matters: the snapshot must be written to picPath before onShare builds the UMImage
        // from that file.
        @Override
        public void run() {
            //截屏，底层调用了Bitmap ，耗时操作
            picPath = ImageUtils.viewSaveToImage(llShareview, "shareview");
            //分享
            onShare(mPlatform);
        }
    };

    /**
     * Builds a new ShareAction for each tap with the given platform and the snapshot file as the
     * image, attaches umShareListener and starts it; the outcome arrives later through that
     * listener.
     */
    private void onShare(SHARE_MEDIA share_media) {
        new ShareAction(ShareRecordsActivity.this)
                .setPlatform(share_media)
                .withMedia(new UMImage(ShareRecordsActivity.this, new File(picPath)))
                .setCallback(umShareListener)
                .share();
    }


    /**
     * onStart does nothing; the other three callbacks each show a long toast, for success, for
     * failure with the throwable's message appended, or for cancellation.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(ShareRecordsActivity.this, "成功了", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // For example an error whose message is "timeout" shows "失败timeout", and a null
            // message shows "失败null".
            Toast.makeText(ShareRecordsActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();


        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            Toast.makeText(ShareRecordsActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };

}
