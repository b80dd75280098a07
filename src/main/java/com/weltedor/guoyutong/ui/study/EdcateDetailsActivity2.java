/*
 * Shows one preschool-education item in a simpler layout and plays its audio. onCreate reads the
 * id from the intent, and initData fetches the item, fills the title, content and author/time
 * views, and stores the audio URL in mp3url. If a URL came back and the screen is still alive,
 * playback starts at once. The play row and the title block both restart that same audio through
 * one MediaPlayer that is released and rebuilt on each tap, and onDestroy releases it; the share
 * button is wired but does nothing here.
 */
package com.weltedor.guoyutong.ui.study;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.YouJiaoDetailBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EdcateDetailsActivity2 extends BaseActivity  {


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
    //签名/时间
    @BindView(R.id.tv_zuozhe_shijian)
    TextView tvZuozheShijian;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    String youjiaoid = "";
    /**
     * The only audio this screen plays; empty until the response arrives, and an empty or null
     * value turns either play tap into a no-audio toast.
     */
    String mp3url ="";
    /**
     * Single player for mp3url; null means none exists or the last one was released.
     */
    MediaPlayer mediaPlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Null when the "youjiaoid" extra is absent; it is sent as the id parameter unchanged.
        youjiaoid = getIntent().getStringExtra("youjiaoid");
        initData();
    }

    private void initData() {
        if (!MyApplication.isSVProgressHUDShowing()) {
            MyApplication.mSVProgressHUDShow(mContext, "加载中...");
        }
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
                    // As in the first details screen, a response without errorMessage throws here
                    // and the catch skips the whole update, autoplay included.
                    object.getString("errorMessage");
                    if (object.getBoolean("success")) {
                        //服务器返回成功的数据 请使用Gson解析
                        Gson gson = new Gson();
                        YouJiaoDetailBean bean = gson.fromJson(response, YouJiaoDetailBean.class);
                        tvTitle.setText(""+bean.getData().getTitle());
                        // Here tvContent gets the body text, and tvContent2 and tvContent3 are
                        // never set, so they keep whatever the layout gives them.
                        tvContent.setText(""+bean.getData().getContent());
                        tvZuozheShijian.setText(bean.getData().getAuthor()+" • "+bean.getData().getCreateTime());
                        // Assigned before the autoplay check below, which reads it.
                        mp3url = bean.getData().getVoiceUrl();
                        //Type 1、故事 2、诗歌 其他、儿歌
                        if (bean.getData().getType().equals("1")){
                            tvTitle1.setText("幼教天地 • 故事");
                        }else  if (bean.getData().getType().equals("2")){
                            tvTitle1.setText("幼教天地 • 诗歌");
                        }else {
                            tvTitle1.setText("幼教天地 • 儿歌");
                        }
                        // Autoplay on load, unless the screen is gone already. initData runs only
                        // once from onCreate, so the player is normally null here and a new one is
                        // started.
                        if (!TextUtils.isEmpty(mp3url) && !isDestroyed()){
                            if (mediaPlayer == null){
                                mediaPlayer = new MediaPlayer();
                                initMP();
                            }else {
                                mediaPlayer.stop();
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                        }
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


    @OnClick({R.id.iv_back, R.id.iv_share,R.id.ll_play,R.id.tv_title_ll})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Share taps are consumed with no action.
                break;
            case R.id.ll_play:
                // Each tap stops and releases any current player, then builds a new one, so the
                // audio always restarts from the beginning.
                if (!TextUtils.isEmpty(mp3url)){
                    if (mediaPlayer ==null){
                        mediaPlayer = new MediaPlayer();
                        initMP();
                    }else {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer= null;
                        mediaPlayer = new MediaPlayer();
                        initMP();
                    }

                }else {
                    ToastUtils.showShortToast(mContext,"暂无音频文件");
                }


                break;
            case R.id.tv_title_ll:
                // The title block repeats the play-row logic exactly, giving two targets for the
                // same action.
                if (!TextUtils.isEmpty(mp3url)){
                    if (mediaPlayer ==null){
                        mediaPlayer = new MediaPlayer();
                        initMP();
                    }else {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer= null;
                        mediaPlayer = new MediaPlayer();
                        initMP();
                    }

                }else {
                    ToastUtils.showShortToast(mContext,"暂无音频文件");
                }
                break;
        }
    }

    //初始化
    private void initMP(){
        // Reads the mp3url field, so it plays whatever the last response stored; the player must
        // be new and idle for setDataSource to succeed.
        try {
            mediaPlayer.setDataSource(mp3url);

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
        // Releases the player when the screen closes so audio does not keep playing; nothing is
        // done when no player exists.
        if (mediaPlayer!= null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public int setBaseView() {
        // This layout must hold every id the binding requires, tv_content2 and tv_content3
        // included, even though this screen never writes to them.
        return R.layout.activity_educata_details2;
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
