/*
 * Shows a test-result card built from intent extras (time, score, surpass count and accuracy),
 * along with the saved user icon, the nickname and a QR code, and lets the user share that card as
 * an image. Each share icon stores its platform in mPlatform and posts runnable to a Handler. The
 * runnable saves llShareview to an image file, keeps the path in picPath, and then calls onShare,
 * which builds a share action for that file and platform. umShareListener reports success, failure
 * or cancellation with a toast.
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

public class ShareMHKGradeTestActivity extends BaseActivity {
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_jibai)
    TextView tvJiBai;
    @BindView(R.id.tv_zhengquelv)
    TextView tvZhengquelv;
    @BindView(R.id.tv_time)
    TextView tvTime;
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
    @BindView(R.id.sdv_user_icon)
    SimpleDraweeView sdvUserIcon;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.iv_erwei_code)
    ImageView ivErweiCode;

    @Override
    public int setBaseView() {
        return R.layout.activity_share_mhk_grade;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "MHK等级测试";
    }

    /**
     * Writes into the bound views, so it must run after ButterKnife.bind.
     */
    private void initData() {
        //        分享的结果布局
        String time = getIntent().getStringExtra("time");
        tvTime.setText(time);
        String minute = getIntent().getStringExtra("score");
        tvMinute.setText(minute);
        String jibai = getIntent().getStringExtra("surpass");
        // Builds the text with spaces around the value; a surpass extra of "80" shows as "击败了 80
        // 人".
        tvJiBai.setText("击败了" + " " + jibai + " " + "人");
        String accuracy = getIntent().getStringExtra("correct");
        tvZhengquelv.setText("正确率" + " " + accuracy);
//        个人信息
        String url = SharedPreferenceUtils.getString("url");
        sdvUserIcon.setImageURI(url);
        String username = SharedPreferenceUtils.getString("nikename");
        tvUsername.setText(username);


//        二维码
        try {
            // The QR bitmap is 54 dp on each side, converted to pixels for this screen; if
            // encoding fails, the image view stays empty.
            Bitmap bitmap = QRCodeUtils.createQRCode("https://sj.qq.com/myapp/" +
                    "detail.htm?apkName=com.weltedor.guoyutong", DensityUtil.dp2px(this, 54));
            ivErweiCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
//        获取屏幕的宽高
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Passes the screen's pixel width and height so the card is laid out at screen size before
        // it is saved as an image.
        ImageUtils.layoutView(llShareview, width, height);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Binding must come before initData, which reads the bound views.
        initData();
    }

    /**
     * Shared between runnable, which sets it, and onShare, which reads it.
     */
    String picPath = "";

    @OnClick({R.id.iv_wechat, R.id.iv_friend_circle, R.id.iv_qq, R.id.iv_qq_zone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wechat:
//                微信好友
                mPlatform = SHARE_MEDIA.WEIXIN;
                // Posting to a new main-thread Handler defers the save and share until after the
                // click handler has returned.
                new Handler().post(runnable);
                break;
            case R.id.iv_friend_circle:
//                朋友圈
                mPlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
                new Handler().post(runnable);
                break;
            case R.id.iv_qq:
//                qq
                mPlatform = SHARE_MEDIA.QQ;
                new Handler().post(runnable);
                break;
            case R.id.iv_qq_zone:
//                qq空间
                mPlatform = SHARE_MEDIA.QZONE;
                new Handler().post(runnable);
                break;
        }
    }

    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            picPath = ImageUtils.viewSaveToImage(llShareview, "shareview");
            // onShare reads picPath, which was set on the line above, so the two calls must stay
            // in this order.
            onShare(mPlatform);

        }
    };
    private SHARE_MEDIA mPlatform;

    /**
     * The parameter hides the mPlatform field, and it receives that same field's value from
     * runnable.
     */
    private void onShare(SHARE_MEDIA mPlatform) {
//        创建分享对象
        ShareAction shareAction = new ShareAction(this).setPlatform(mPlatform)
                .withMedia(new UMImage(this, new File(picPath)))
                .setCallback(umShareListener);
        shareAction.share();

    }

    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ShareMHKGradeTestActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ShareMHKGradeTestActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ShareMHKGradeTestActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }

        // No toast is shown when sharing starts; only the result, the error or the cancel callback
        // is reported.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

    };
}
