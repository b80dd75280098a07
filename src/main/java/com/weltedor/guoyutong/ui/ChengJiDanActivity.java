/*
 * Shows the result of a finished stage. On creation it takes the stage number from the launching
 * Intent and sends it, with the stored customer id, to the stage-finish endpoint. From the reply
 * it fills the chapter title, stage name, score, gold breakdown, a four-star rating and a list of
 * hard items. Tapping a list item plays that item's voice URL through one MediaPlayer that is
 * rebuilt on each tap and released in onDestroy. The share button passes the parsed bean to
 * ShareZhiNengActivity once it has loaded. The finish button posts a ZhiNeangEvent and closes this
 * screen together with ZhiNengClassNewActivity.activity.
 */
package com.weltedor.guoyutong.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.ChengjidansAdapter;
import com.weltedor.guoyutong.bean.ChengjiDansBean;
import com.weltedor.guoyutong.event.ZhiNeangEvent;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChengJiDanActivity extends BaseActivity {


    @BindView(R.id.titie_tv)
    TextView titieTv;
    @BindView(R.id.levle_tv)
    TextView levleTv;
    @BindView(R.id.xing1)
    ImageView xing1;
    @BindView(R.id.xing2)
    ImageView xing2;
    @BindView(R.id.xing3)
    ImageView xing3;
    @BindView(R.id.xing4)
    ImageView xing4;
    @BindView(R.id.fenshu_tvs)
    TextView fenshuTvs;
    @BindView(R.id.fenxiang_btn)
    TextView fenxiangBtn;
    @BindView(R.id.gongde_jinbi)
    TextView gongdeJinbi;
    @BindView(R.id.datizhengque)
    TextView datizhengque;
    @BindView(R.id.zhudongluyin)
    TextView zhudongluyin;
    @BindView(R.id.nandian_rv)
    RecyclerView nandianRv;
    @BindView(R.id.tongguan_btn)
    Button tongguanBtn;
    /**
     * Holds the "stageNo" Intent extra and is sent as a request parameter; onCreate overwrites the
     * empty default, with null if the extra is absent.
     */
    String stageNo = "";
    ChengjidansAdapter adapter;
    /**
     * Backing list shared with the adapter; the response handler clears and refills this same
     * instance so the adapter's reference stays valid.
     */
    List<ChengjiDansBean.DataBean.HardBean> list = new ArrayList<>();
    /**
     * At most one player exists at a time; the field is null before the first tap and after each
     * release.
     */
    MediaPlayer mediaPlayer;
    /**
     * Last successful response; it stays null until one arrives, and the share button checks this
     * before doing anything.
     */
    private ChengjiDansBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler; this must run before nandianRv is
        // configured below.
        ButterKnife.bind(this);
        stageNo = getIntent().getStringExtra("stageNo");
        // The adapter receives the same list object that getdata later refills.
        adapter = new ChengjidansAdapter(mContext, list);
        nandianRv.setLayoutManager(new LinearLayoutManager(mContext));
        nandianRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Null or empty voice URLs only show a short toast and leave any current playback
                // running.
                if (TextUtils.isEmpty(list.get(position).getVoice())) {
                    ToastUtils.showShortToast(mContext, "暂无音频文件");
                } else {
                    // Stops and releases the previous player before creating a new one, so two
                    // clips never overlap and the old native player is freed.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                        initMP(list.get(position).getVoice());
                    }
                }
            }
        });
        // Fetches once per creation; there is no retry after an error.
        getdata();
    }

    /**
     * Expects a freshly created mediaPlayer, because setDataSource is only valid on a new player;
     * preparation runs asynchronously and playback begins in onPrepared. An IOException is only
     * printed, so the tap then plays nothing.
     */
    private void initMP(String string) {
        try {
            mediaPlayer.setDataSource(string);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    @Override
    public int setBaseView() {
        // BaseActivity uses this layout for the screen.
        return R.layout.activity_cheng_ji_dan;
    }

    @Override
    public String setTitleText() {
        return "";
    }

    @Override
    public boolean showTitle() {
        // Returning false hides the base title bar, so the empty title text is never shown.
        return false;
    }


    /**
     * Builds the request with its callbacks first, then adds customerId and stageNo; clicent must
     * come last so both parameters are included. Both callbacks hide the shared progress HUD.
     */
    private void getdata() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.1:8080/gyt-web/app/intel/stageFinish") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("成绩单", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("成绩单", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // When "success" is false the server's errorMessage is toasted; malformed JSON
                    // or a missing key throws JSONException, which is only printed and leaves the
                    // screen unfilled.
                    if (jsonObject.getBoolean("success")) {
                        Gson gson = new Gson();
                        // The same response text is parsed twice: once as a JSONObject for the
                        // flag and once by Gson into the typed bean.
                        bean = gson.fromJson(response, ChengjiDansBean.class);
                        list.clear();
                        list.addAll(bean.getData().getHard());
                        titieTv.setText(bean.getData().getChapterTitle());
                        levleTv.setText(bean.getData().getStageName());
                        // Appending "" turns the score into a string, so it is shown as text.
                        fenshuTvs.setText(bean.getData().getScore().getScore() + "");
                        // The total-gold line reuses the score value rather than a separate gold
                        // field.
                        gongdeJinbi.setText("共获得" + bean.getData().getScore().getScore() + "金币");
                        datizhengque.setText("+" + bean.getData().getScore().getCorrectGold());
                        zhudongluyin.setText("+" + bean.getData().getScore().getRecordVoiceGold());
                        initxing(bean.getData().getScore().getStarLevel());
                        // Notified only after the list has been refilled, so the adapter never
                        // sees a half-updated list.
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("stageNo", stageNo);// 章节编号
        httpUtils.clicent();
    }

    /**
     * Lights as many stars, left to right, as the level string says and greys the rest; for
     * example, "2" fills xing1 and xing2 and disables xing3 and xing4. Any value other than "0" to
     * "4" leaves the icons unchanged.
     */
    private void initxing(String level) {
        if (level.equals("0")) {
            xing1.setImageResource(R.mipmap.feedbacksm_ico_star_dis);
            xing2.setImageResource(R.mipmap.feedbacksm_ico_star_dis);
            xing3.setImageResource(R.mipmap.feedbacksm_ico_star_dis);
            xing4.setImageResource(R.mipmap.feedbacksm_ico_star_dis);
        } else if (level.equals("1")) {
            xing1.setImageResource(R.mipmap.feedbacksm_ico_star);
            xing2.setImageResource(R.mipmap.feedbacksm_ico_star_dis);
            xing3.setImageResource(R.mipmap.feedbacksm_ico_star_dis);
            xing4.setImageResource(R.mipmap.feedbacksm_ico_star_dis);
        } else if (level.equals("2")) {
            xing1.setImageResource(R.mipmap.feedbacksm_ico_star);
            xing2.setImageResource(R.mipmap.feedbacksm_ico_star);
            xing3.setImageResource(R.mipmap.feedbacksm_ico_star_dis);
            xing4.setImageResource(R.mipmap.feedbacksm_ico_star_dis);
        } else if (level.equals("3")) {
            xing1.setImageResource(R.mipmap.feedbacksm_ico_star);
            xing2.setImageResource(R.mipmap.feedbacksm_ico_star);
            xing3.setImageResource(R.mipmap.feedbacksm_ico_star);
            xing4.setImageResource(R.mipmap.feedbacksm_ico_star_dis);
        } else if (level.equals("4")) {
            xing1.setImageResource(R.mipmap.feedbacksm_ico_star);
            xing2.setImageResource(R.mipmap.feedbacksm_ico_star);
            xing3.setImageResource(R.mipmap.feedbacksm_ico_star);
            xing4.setImageResource(R.mipmap.feedbacksm_ico_star);
        }
    }

    @OnClick({R.id.fenxiang_btn, R.id.tongguan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fenxiang_btn:
                // A tap before the response arrives is ignored; putExtra needs the bean to be
                // Serializable or Parcelable.
                if (bean != null) {
                    startActivity(new Intent(this, ShareZhiNengActivity.class).putExtra("bean", bean));
                }

                break;
            case R.id.tongguan_btn:
                // The event is posted before anything finishes, so subscribers receive it while
                // those screens are still alive.
                EventBus.getDefault().post(new ZhiNeangEvent());
                ZhiNengClassNewActivity.activity.finish();
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player if a clip was started, so audio does not outlive the screen.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
