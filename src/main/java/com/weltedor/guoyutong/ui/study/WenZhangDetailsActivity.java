/*
 * Shows an article in two pager tabs, each a WenZhangNewFragment given its title and the number 1
 * or 2, and offers forwarding from the title bar. The title-bar action opens a ShareNewPw, and the
 * user's choice there selects a share platform. doForward then posts the article id and the stored
 * "yuyan" preference to the server. When the JSON reply has success true, it shares the returned
 * link through the social share library, and umShareListener reports the outcome as a toast. The
 * id extra read in onCreate is the only state shared between creation and forwarding.
 */
package com.weltedor.guoyutong.ui.study;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.MyPagerAdapter;
import com.weltedor.guoyutong.fragment.study.WenZhangNewFragment;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.popu.ShareNewPw;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章详情: the article (extra "id") in Chinese and in the user's language, with 转发 in the title bar.
 */
public class WenZhangDetailsActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_base_page)
    ViewPager vpBasePage;
    /**
     * Filled once in onCreate with exactly two fragments, in tab order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Read once here and kept for doForward.
        id = getIntent().getStringExtra("id");
        setMoreText("转发");
        // The second tab title depends on the stored "yuyan" preference: "WY" gives the first
        // choice, and any other value gives the second.
        String[] titles = {"汉文", SharedPreferenceUtils.getString("yuyan").equals("WY") ? "维文" : "哈文"};
        // The second argument tells the two fragments apart: 1 for the first tab and 2 for the
        // second.
        mFragments.add(WenZhangNewFragment.getInstance(titles[0], 1));
        mFragments.add(WenZhangNewFragment.getInstance(titles[1], 2));
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        vpBasePage.setAdapter(mAdapter);
        tabLayout.setViewPager(vpBasePage);
    }

    @Override
    public void moretextListener() {
        // The listener maps type 1 to WEIXIN, 2 to WEIXIN_CIRCLE, 3 to QQ and 4 to QZONE. Any
        // other type does nothing.
        new ShareNewPw(mContext, new ShareNewPw.setOnDialogClickListener() {
            @Override
            public void onClick(View view, int type) {
                switch (type) {
                    case 1:
                        doForward(SHARE_MEDIA.WEIXIN);
                        break;
                    case 2:
                        doForward(SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case 3:
                        doForward(SHARE_MEDIA.QQ);
                        break;
                    case 4:
                        doForward(SHARE_MEDIA.QZONE);
                        break;
                }
            }
        });
    }

    /**
     * 转发: article/doForward returns the link to share in "data".
     */
    private void doForward(final SHARE_MEDIA platform) {
        // Each call makes a fresh request. HttpUtils delivers the reply on the main thread, so the
        // toasts and ShareAction below may touch the UI directly.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/article/doForward") {
            @Override
            public void onError(Call call, Exception e, int i) {
                // The progress overlay is hidden in both callbacks, before anything else is done.
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int i) {
                MyApplication.mSVProgressHUDHide();
                Log.e("文章转发", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // When success is true, the link in data becomes the shared web page. Its
                    // title is the app name, its description is the app name followed by 文章分享, and
                    // its thumbnail is the app icon.
                    if (object.getBoolean("success")) {
                        new ShareAction(WenZhangDetailsActivity.this).setPlatform(platform).withMedia(new UMWeb(object.getString("data"),
                                getString(R.string.app_name),
                                getString(R.string.app_name) + "文章分享",
                                new UMImage(WenZhangDetailsActivity.this, R.mipmap.icon))).setCallback(umShareListener).share();
                    } else {
                        // When success is false, the server's errorMessage is shown as it is.
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    // A reply that is not the expected JSON is only logged: the overlay is already
                    // hidden and the user sees no message.
                    e.printStackTrace();
                }
            }
        };
        // The id and language go into the form body in this order.
        httpUtils.addParam("id", "" + id);
        httpUtils.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        httpUtils.clicent();
    }

    /**
     * Field initialisers run when the activity is constructed, before onCreate, so this listener
     * is set before any share can finish. Every outcome except start is shown as a long toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(WenZhangDetailsActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The platform's error message is appended to the toast text.
            Toast.makeText(WenZhangDetailsActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(WenZhangDetailsActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public int setBaseView() {
        return R.layout.activity_wenzhang_details;
    }

    @Override
    public String setTitleText() {
        return "文章详情";
    }

    @Override
    public boolean showTitle() {
        return true;
    }
}
