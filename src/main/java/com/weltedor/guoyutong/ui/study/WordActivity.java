/*
 * Shows the current daily character for the stored user and language. initData requests it, and
 * the response fills the GIF, stroke and radical labels, starts the first reading's audio, and
 * loads three horizontal lists of readings, word groups and sentences. Tapping a reading swaps in
 * a new MediaPlayer for that reading's audio and calls setBottom to reload the word-group and
 * sentence lists and their translations. The response handler uses the adapters that initViews
 * creates after initData returns. onDestroy sets a flag that makes a late response return early,
 * and it releases the player.
 */
package com.weltedor.guoyutong.ui.study;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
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
import com.weltedor.guoyutong.bean.WordDayBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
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

public class WordActivity extends BaseActivity {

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
     * Readings of the character; list2 and list3 hold the word groups and sentences of whichever
     * reading is selected. Each list is cleared and refilled in place and is assigned only here,
     * then the adapter built over it in initViews is notified.
     */
    List<WordDayBean.DataBean.OneWordDailyPhoneticSymbolDTOsBean> list = new ArrayList<>();
    List<WordDayBean.DataBean.OneWordDailyPhoneticSymbolDTOsBean.WordGroupBean> list2 = new ArrayList<>();
    List<WordDayBean.DataBean.OneWordDailyPhoneticSymbolDTOsBean.SentenceBean> list3 = new ArrayList<>();

    /**
     * Audio url that initMP loads. It is overwritten before every new player, first with reading
     * 0's url and then with the tapped reading's url. jifurl keeps the GIF url from the last
     * successful response.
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

    /**
     * Opens WordPeriodActiovity from the more-text action labelled "往期" in onCreate, after the
     * superclass hook runs.
     */
    @Override
    public void moretextListener() {
        super.moretextListener();
        startActivity(new Intent(WordActivity.this, WordPeriodActiovity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData and initViews, since both use the @BindView fields.
        ButterKnife.bind(this);
        setMoreText("往期");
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
        // A click on a reading plays that reading's audio and switches the word-group and sentence
        // lists to that reading.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.item_word_fa_yin_ll:
                        mp3url = list.get(position).getVoiceUrl();
                        if (!TextUtils.isEmpty(mp3url)) {
                            // Only one player is kept. If none exists yet, a new one is made;
                            // otherwise the old one is stopped and released before a fresh one is
                            // built, because initMP sets a data source and a player that already
                            // has one rejects that. Example: tapping reading 1 while reading 0
                            // plays stops reading 0, then prepares and starts reading 1's url.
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
                            // An empty url leaves the current player untouched, but setBottom
                            // below still runs, so the lists switch to the tapped reading even
                            // without audio.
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
     * which must be a valid index into list. Translations come from the first language entry. When
     * that entry list is null or empty, both translation lines keep their previous text; for
     * example, reading 1 with no language entries shows its own words beside reading 0's
     * translations.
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
     * Requests the current word using the stored id and yuyan values both as path segments and as
     * the language and customerId params. It shows a progress HUD that both callbacks hide.
     */
    private void initData() {
        MyApplication.mSVProgressHUDShow(mContext, "加载中...");
        HttpUtils utils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/oneWordDaily/getCurrentWord/"
                + SharedPreferenceUtils.getString("id") +
                "/" + SharedPreferenceUtils.getString("yuyan")) {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("每日一字", "onError" + SharedPreferenceUtils.getString("id"));
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                // The HUD is hidden before this check so it closes even when the activity is gone;
                // after onDestroy, no views are updated.
                if (destroyed) {
                    return;
                }
                Log.e("每日一字", response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing success key throws JSONException, which is caught below; a false
                    // value leaves the screen unchanged apart from the hidden HUD.
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        Gson gson = new Gson();
                        WordDayBean wordDayBean = gson.fromJson(response, WordDayBean.class);
                        jifurl = wordDayBean.getData().getGifUrl();
                        // Reading 0 is read directly, so a response with no readings throws
                        // IndexOutOfBoundsException, which the JSONException handler does not
                        // catch.
                        mp3url = wordDayBean.getData().getOneWordDailyPhoneticSymbolDTOs().get(0).getVoiceUrl();
                        Glide.with((Context) mContext).load(wordDayBean.getData().getGifUrl()).asGif().into(tvWordImg);
                        wordBihua.setText("笔画：" + wordDayBean.getData().getStrokes());
                        wordBuShou.setText("部首：" + wordDayBean.getData().getHeadOfDept());
                        // initMP needs a non-null player and the mp3url set just above, so both
                        // are set before it is called.
                        mediaPlayer = new MediaPlayer();
                        initMP();
                        // Clearing first keeps a repeated response from appending to earlier
                        // entries.
                        list.clear();
                        list2.clear();
                        list3.clear();
                        list.addAll(wordDayBean.getData().getOneWordDailyPhoneticSymbolDTOs());
                        list2.addAll(wordDayBean.getData().getOneWordDailyPhoneticSymbolDTOs().get(0).getWordGroup());
                        list3.addAll(wordDayBean.getData().getOneWordDailyPhoneticSymbolDTOs().get(0).getSentence());
                        adapter.notifyDataSetChanged();
                        adapter2.notifyDataSetChanged();
                        adapter3.notifyDataSetChanged();
                        // Refills list2 and list3 with the same reading 0 data and also sets the
                        // two translation lines, which the steps above do not.
                        setBottom(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        utils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        utils.clicent();
    }

    @OnClick({R.id.word_word_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.word_word_ll:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The response handler checks this flag to skip view updates once the activity is gone.
        destroyed = true;
        // Stops and releases the player so its audio ends with the screen; the null check covers
        // the case where no response ever created one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    MediaPlayer mediaPlayer = null;

    private boolean destroyed = false;

    /**
     * Points the current player at mp3url and prepares it asynchronously; the prepared callback
     * then starts the mediaPlayer field. An IOException from setDataSource is only printed, which
     * leaves that player unprepared and silent.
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
