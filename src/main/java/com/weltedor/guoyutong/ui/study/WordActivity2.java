/*
 * Shows one past daily character, chosen by the oneWordDailyId intent extra. initData posts that
 * id with the stored language and customer id, and the response fills the GIF, stroke and radical
 * labels, starts the first reading's audio, and loads the readings, word-group and sentence lists.
 * Tapping a reading replaces the MediaPlayer with one for that reading and calls setBottom to
 * reload the lower lists and translations. Tapping the word area opens the GIF in
 * PicWatcherActivity. The lists are refilled in place, and their adapters, built in initViews
 * after initData returns, are notified.
 */
package com.weltedor.guoyutong.ui.study;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.PinYinWordAdapter;
import com.weltedor.guoyutong.adapter.PinYinWordAdapter3;
import com.weltedor.guoyutong.adapter.WordFaYinAdapter;
import com.weltedor.guoyutong.bean.PicWatcherClass;
import com.weltedor.guoyutong.bean.WordDayBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.ui.PicWatcherActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WordActivity2 extends BaseActivity {

    @BindView(R.id.word_word_ll)
    RelativeLayout wordWordLl;
    @BindView(R.id.tv_word_img)
    ImageView tvWordImg;
    @BindView(R.id.word_bihua)
    TextView wordBihua;
    @BindView(R.id.word_bu_shou)
    TextView wordBuShou;
    @BindView(R.id.word_li_zi_tv)
    TextView wordLiZiTv;
    @BindView(R.id.word_fa_yin_tv)
    TextView wordFaYinTv;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.word_fa_yin_ll)
    LinearLayout wordFaYinLl;
    @BindView(R.id.word_fa_yin_rv)
    RecyclerView wordFaYinRv;
    @BindView(R.id.word_li_zi_fan_yi_tv)
    TextView wordLiZiFanYiTv;
    @BindView(R.id.word_fa_yin_img)
    ImageView wordFaYinImg;
    @BindView(R.id.word_fa_yin_word_rv)
    RecyclerView wordFaYinWordRv;
    @BindView(R.id.word_ju_zi_tv)
    TextView wordJuZiTv;
    @BindView(R.id.word_ju_zi_fan_yi_tv)
    TextView wordJuZiFanYiTv;
    @BindView(R.id.word_fa_yin_juzi_rv)
    RecyclerView wordFaYinJuziRv;

    WordFaYinAdapter adapter;
    PinYinWordAdapter adapter2;
    PinYinWordAdapter3 adapter3;

    /**
     * Readings of the character, with list2 and list3 holding the word groups and sentences of the
     * selected reading. All three are cleared and refilled in place, so the adapters from
     * initViews show the new rows after notifyDataSetChanged.
     */
    List<WordDayBean.DataBean.OneWordDailyPhoneticSymbolDTOsBean> list = new ArrayList<>();
    List<WordDayBean.DataBean.OneWordDailyPhoneticSymbolDTOsBean.WordGroupBean> list2 = new ArrayList<>();
    List<WordDayBean.DataBean.OneWordDailyPhoneticSymbolDTOsBean.SentenceBean> list3 = new ArrayList<>();

    /**
     * Id of the past word to load, read from the intent in onCreate. It is null when the extra is
     * absent and is sent as given.
     */
    String oneWordDailyId = "";
    /**
     * mp3url is the source initMP loads and is replaced before every new player. jifurl is the GIF
     * url from the last successful response; the word-area click passes it to PicWatcherActivity,
     * and it stays empty until a load succeeds.
     */
    String mp3url = "";
    String jifurl = "";

    @Override
    public String setTitleText() {
        return "每日一字";
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_word;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Read before initData, which sends it as the oneWordDailyId parameter.
        oneWordDailyId = getIntent().getStringExtra("oneWordDailyId");
        initData();
        initViews();
    }

    /**
     * Builds the three horizontal RecyclerViews over list, list2 and list3; the response handler
     * and setBottom fill those lists later and notify these adapters.
     */
    private void initViews() {
        adapter = new WordFaYinAdapter(mContext, list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        wordFaYinRv.setLayoutManager(manager);
        wordFaYinRv.setAdapter(adapter);
        // A click on a reading restarts audio from the clicked reading's url and moves the lower
        // lists to that reading.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.item_word_fa_yin_ll:
                        mp3url = list.get(position).getVoiceUrl();
                        if (!TextUtils.isEmpty(mp3url)) {
                            // Only one player is kept. A new one is made when none exists;
                            // otherwise the old one is stopped and released first, since setting a
                            // second data source on a used player is rejected. Example: tapping
                            // reading 2 during reading 0's audio ends reading 0 and starts reading
                            // 2's url once prepared.
                            if (mediaPlayer == null) {
                                mediaPlayer = new MediaPlayer();
                                initMP();
                            } else {
                                mediaPlayer.stop();
                                mediaPlayer.release();
                                mediaPlayer = null;
                                mediaPlayer = new MediaPlayer();
                                initMP();
                            }
                        } else {
                            // With no url, the player is left as it was, but setBottom still
                            // switches the lower lists to the tapped reading.
                            ToastUtils.showShortToast(mContext, "暂无音频文件");
                        }
                        setBottom(position);
                        break;
                }

            }
        });


        adapter2 = new PinYinWordAdapter(mContext, list2);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        wordFaYinWordRv.setLayoutManager(manager1);
        wordFaYinWordRv.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                }
            }
        });

        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter3 = new PinYinWordAdapter3(mContext, list3);
        wordFaYinJuziRv.setLayoutManager(manager2);
        wordFaYinJuziRv.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                }
            }
        });
    }

    /**
     * Replaces list2 and list3 with the word groups and sentences of the reading at position,
     * which must be a valid index into list. Translations are taken from the first language entry
     * only. If that list is null or empty, the two translation lines keep whatever the previous
     * reading set.
     */
    private void setBottom(int position) {
        list2.clear();
        list3.clear();
        list2.addAll(list.get(position).getWordGroup());
        list3.addAll(list.get(position).getSentence());
        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
        if (list.get(position).getOneWordDailyLanguageDTO() != null
                && list.get(position).getOneWordDailyLanguageDTO().size() > 0) {
            wordLiZiFanYiTv.setText("译：  " + list.get(position).getOneWordDailyLanguageDTO().get(0).getGroupWord());
            wordJuZiFanYiTv.setText("译：  " + list.get(position).getOneWordDailyLanguageDTO().get(0).getSentence());

        }
    }

    /**
     * Posts to a fixed endpoint; the word, language and customer are chosen only by the three
     * params added below. A progress HUD is shown until either callback hides it.
     */
    private void initData() {
        MyApplication.mSVProgressHUDShow(mContext, "加载中...");
        HttpUtils utils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/oneWordDaily/getOneWord") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("每日一字往期", "onError" + SharedPreferenceUtils.getString("id"));
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                // The HUD is hidden first so it always closes. isDestroyed exists only from API 17
                // (JELLY_BEAN_MR1), so older devices rely on isFinishing alone to skip view
                // updates for a closing activity.
                if (WordActivity2.this.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                        && WordActivity2.this.isDestroyed())) {
                    return;
                }
                Log.e("每日一字往期", response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing success key throws JSONException, which is caught below; a false
                    // value changes nothing on screen.
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        Gson gson = new Gson();
                        WordDayBean wordDayBean = gson.fromJson(response, WordDayBean.class);
                        // Clearing before refilling keeps a repeated response from appending to
                        // earlier rows.
                        list.clear();
                        list2.clear();
                        list3.clear();
                        jifurl = wordDayBean.getData().getGifUrl();
                        // Reading 0 is taken directly, so an empty readings list throws
                        // IndexOutOfBoundsException, which is not caught by the JSONException
                        // handler.
                        mp3url = wordDayBean.getData().getOneWordDailyPhoneticSymbolDTOs().get(0).getVoiceUrl();
                        Glide.with((Context) mContext).load(wordDayBean.getData().getGifUrl()).asGif().into(tvWordImg);
                        wordBihua.setText("笔画：" + wordDayBean.getData().getStrokes());
                        wordBuShou.setText("部首：" + wordDayBean.getData().getHeadOfDept());
                        // A fresh player must exist and mp3url must be set before initMP, which
                        // loads that url into it.
                        mediaPlayer = new MediaPlayer();
                        initMP();
                        list.addAll(wordDayBean.getData().getOneWordDailyPhoneticSymbolDTOs());
                        list2.addAll(wordDayBean.getData().getOneWordDailyPhoneticSymbolDTOs().get(0).getWordGroup());
                        list3.addAll(wordDayBean.getData().getOneWordDailyPhoneticSymbolDTOs().get(0).getSentence());
                        adapter.notifyDataSetChanged();
                        adapter2.notifyDataSetChanged();
                        adapter3.notifyDataSetChanged();
                        // Repeats the reading 0 fill of list2 and list3 and also sets the two
                        // translation lines.
                        setBottom(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        utils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        utils.addParam("oneWordDailyId", oneWordDailyId);
        utils.clicent();
    }

    @OnClick({R.id.word_word_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.word_word_ll:
                // This local list hides the field of the same name. It carries a single image bean
                // with jifurl, shown at position 0, with the url extra set to false; before a
                // successful load, jifurl is still empty.
                List<PicWatcherClass.ImagesBean> list=new ArrayList<>();
                PicWatcherClass.ImagesBean b=new PicWatcherClass.ImagesBean();
                b.setImage(jifurl);
                list.add(b);
                startActivity(new Intent(mContext, PicWatcherActivity.class).putExtra("imgs", (Serializable) list)
                        .putExtra("url", false)
                        .putExtra("position",0));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the player so audio ends with the screen; the null check covers the
        // case where no response created one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    MediaPlayer mediaPlayer = null;

    /**
     * Loads mp3url into the current player and prepares it asynchronously; the prepared callback
     * starts the mediaPlayer field. An IOException is only printed, which leaves that player
     * silent.
     */
    private void initMP() {
        try {
            mediaPlayer.setDataSource(mp3url);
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
}
