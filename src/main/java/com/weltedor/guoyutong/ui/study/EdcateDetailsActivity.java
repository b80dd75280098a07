/*
 * Shows one preschool-education item. onCreate reads the item id from the intent and wires a
 * sentence list to an adapter. initData then fetches the item, fills the header views, appends its
 * sentences and keeps the whole-item audio URL in zongurl. Tapping a sentence or the title block
 * plays that clip through one shared MediaPlayer, which is torn down and rebuilt on each play and
 * released in onDestroy. The share button opens a platform picker; the choice goes into mPlatform,
 * and a posted Runnable then asks the server for a share link and hands it to a UMeng ShareAction,
 * whose outcome umShareListener shows as a toast.
 */
package com.weltedor.guoyutong.ui.study;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.GushiAdapter;
import com.weltedor.guoyutong.bean.YouJiaoDetailBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.popu.ShareNewPw;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EdcateDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title_ll)
    LinearLayout tvTitleLl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.juzi_rv)
    RecyclerView juziRv;
    //签名/时间
    @BindView(R.id.tv_zuozhe_shijian)
    TextView tvZuozheShijian;
    /**
     * Platform picked in the share dialog; it is set just before runnable is posted and read when
     * runnable runs, so the value present at run time is the one shared.
     */
    private SHARE_MEDIA mPlatform;
    @BindView(R.id.ll_play) LinearLayout llPlay;
    /**
     * Item id sent to both endpoints; getStringExtra returns null when the "youjiaoid" extra is
     * absent, so the empty default only lasts until onCreate.
     */
    String youjiaoid = "";
    GushiAdapter adapter;
    /**
     * The adapter holds this same list, so appending here and calling notifyDataSetChanged is how
     * rows appear, and a clicked row's position indexes straight into it.
     */
    List<YouJiaoDetailBean.DataBean.PreschoolEduSentenceDTOsBean> list = new ArrayList<>();
    /**
     * Reads mPlatform at the moment it runs, not when posted, then starts the share-link request.
     */
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            onShare(mPlatform);
        }
    };
    /**
     * Whole-item audio URL, empty until the detail response arrives; TextUtils.isEmpty treats both
     * empty and null as missing, so the title tap shows the no-audio toast instead of playing.
     */
    String zongurl = "";
    /**
     * The single player shared by sentence clips and the full audio; null means none has been
     * created yet or the last one was released.
     */
    MediaPlayer mediaPlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up every bound id in the window's view tree, so binding runs after
        // super.onCreate.
        ButterKnife.bind(this);
        youjiaoid = getIntent().getStringExtra("youjiaoid");
        adapter = new GushiAdapter(mContext, list);
        juziRv.setLayoutManager(new LinearLayoutManager(mContext));
        juziRv.setAdapter(adapter);
        juziRv.setFocusable(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A sentence without a voiceUrl only shows a toast and leaves any current playback
                // running.
                if (!TextUtils.isEmpty(list.get(position).getVoiceUrl())) {
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                        initMP(list.get(position).getVoiceUrl());
                    } else {
                        // The old player is stopped and released before a new one is made, so a
                        // second tap switches clips instead of overlapping two players; initMP
                        // needs a fresh idle player because setDataSource is only valid in that
                        // state.
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        mediaPlayer = new MediaPlayer();
                        initMP(list.get(position).getVoiceUrl());
                    }
                } else {
                    ToastUtils.showShortToast(mContext, "暂无音频文件");
                }
            }
        });
        // Runs once per onCreate, so list starts empty when the response appends to it.
        initData();
    }

    private void initData() {
        // The HUD is only shown if one is not already up, so repeated loads do not stack dialogs.
        if (!MyApplication.isSVProgressHUDShowing()) {
            MyApplication.mSVProgressHUDShow(mContext, "加载中...");
        }
        // Both callbacks hide the loading HUD first, so it is dismissed whether the request fails
        // or succeeds.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/preschoolEdu/getDataById") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("幼教详情", "onError" + SharedPreferenceUtils.getString("id"));
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("幼教详情", response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject object = new JSONObject(response);
                    // The response must carry an errorMessage key: getString throws JSONException
                    // when it is absent, and the catch below then skips every view update.
                    object.getString("errorMessage");
                    if (object.getBoolean("success")) {
                        //服务器返回成功的数据 请使用Gson解析
                        Gson gson = new Gson();
                        YouJiaoDetailBean bean = gson.fromJson(response, YouJiaoDetailBean.class);
                        // Concatenating with "" turns a null field into the text "null" rather
                        // than passing null to setText.
                        tvTitle.setText("" + bean.getData().getTitle());
                        tvContent.setText("" + bean.getData().getAuthor());
                        tvContent2.setText("" + bean.getData().getComment());
                        tvContent3.setText("" + bean.getData().getContent());
                        tvZuozheShijian.setText(bean.getData().getAuthor() + " • " + bean.getData().getCreateTime());
                        //Type 1、故事 2、诗歌 其他、儿歌
                        if (bean.getData().getType().equals("1")) {
                            tvTitle1.setText("幼教天地 • 故事");
                        } else if (bean.getData().getType().equals("2")) {
                            tvTitle1.setText("幼教天地 • 诗歌");
                        } else {
                            // Any type other than "1" or "2", for example "3" or "", falls through
                            // to this label.
                            tvTitle1.setText("幼教天地 • 儿歌");
                        }
                        // A null sentence list adds nothing, but notifyDataSetChanged still runs.
                        if (bean.getData().getPreschoolEduSentenceDTOs() != null) {
                            // Appends rather than replaces; with initData called only from
                            // onCreate, the list holds exactly one response's sentences.
                            list.addAll(bean.getData().getPreschoolEduSentenceDTOs());
                        }
                        adapter.notifyDataSetChanged();
                        // Stored last, so a title tap before the response lands sees an empty URL
                        // and shows the toast.
                        zongurl = bean.getData().getVoiceUrl();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("id", youjiaoid);
        httpUtils.clicent();
    }


    @OnClick({R.id.iv_back, R.id.iv_share,R.id.tv_title_ll})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // The dialog reports a position; values outside 1 to 4 fall through the switch and
                // start no share.
                ShareNewPw shareNewPw = new ShareNewPw(EdcateDetailsActivity.this, new ShareNewPw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, int postition) {
                        switch (postition) {
                            case 1: //微信分享
                                mPlatform = SHARE_MEDIA.WEIXIN;
                                // Posting defers the share to a later pass of the current thread's
                                // looper instead of running it inside the dialog's click callback.
                                new Handler().post(runnable);
                                break;
                            case 2: //微信圈分享
                                mPlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
                                new Handler().post(runnable);
                                break;
                            case 3: //QQ分享
                                mPlatform = SHARE_MEDIA.QQ;
                                new Handler().post(runnable);
                                break;
                            case 4: //QQ空间分享
                                mPlatform = SHARE_MEDIA.QZONE;
                                new Handler().post(runnable);
                                break;
                        }
                    }
                });
                break;
            case R.id.tv_title_ll:
                // Same replace-then-play sequence as a sentence tap, using the whole-item URL.
                if (!TextUtils.isEmpty(zongurl)) {
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                        initMP(zongurl);
                    } else {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        mediaPlayer = new MediaPlayer();
                        initMP(zongurl);
                    }
                } else {
                    ToastUtils.showShortToast(mContext, "暂无音频文件");
                }
                break;
        }
    }

    //初始化
    private void initMP(String url) {
        // prepareAsync returns at once and playback begins only in onPrepared, so nothing plays
        // until the stream is ready; an IOException from setDataSource is only logged, leaving the
        // player unprepared.
        try {
            mediaPlayer.setDataSource(url);

            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer player) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here stops audio when the screen closes; the null check covers a visit where
        // nothing was played.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //分享
    private void onShare(SHARE_MEDIA platform) {
        // Only forwards to the request below; the platform passed in is the one read from
        // mPlatform by runnable.
        getSahreData(platform);
    }

    //获取分享数据
    private void getSahreData(SHARE_MEDIA platform) {
        // Asks the server for a share URL for this item in the language saved under "yuyan"; on
        // success the returned data string becomes a web card with a fixed title, description and
        // the app icon, and on failure the server's errorMessage is toasted.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/preschoolEdu/doForward") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("幼教天地分享", response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getBoolean("success")) {
                        String url = object.getString("data");
                        // platform here is the argument captured when the request was built, so a
                        // later change to mPlatform does not affect this share.
                        ShareAction shareAction = new ShareAction(EdcateDetailsActivity.this).setPlatform(platform).withMedia(new UMWeb(url,
                                "国语通",
                                "国语通幼教天地分享",
                                new UMImage(EdcateDetailsActivity.this, R.mipmap.icon))).setCallback(umShareListener);
                        shareAction.share();

                    } else {
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", "" + youjiaoid);
        httpUtils.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        httpUtils.clicent();
    }

    /**
     * Receives the result of every share started by getSahreData and reports it as a long toast;
     * onStart does nothing and onError appends the throwable's message.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(EdcateDetailsActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(EdcateDetailsActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(EdcateDetailsActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }

    };


    @Override
    public int setBaseView() {
        // Layout resource this screen is built from; it must contain every id bound above.
        return R.layout.activity_educata_details;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

}
