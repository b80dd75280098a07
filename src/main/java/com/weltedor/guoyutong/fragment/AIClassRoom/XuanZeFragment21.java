/*
 * Shows one exercise item of an AI classroom lesson. onCreateView reads a serialized
 * ReShenTIListBean.DataBean and the strings "islast" and "type" from the arguments, lays out up to
 * four images, fills a flow-layout RecyclerView with one LearingShengDiaoBean per getPs() entry,
 * and plays the item's audio if it has a voice path. Clicks and results travel over the default
 * EventBus: the record button alternates between posting a "luyin" ReShenEvent3 and starting a
 * one-second timer that posts "next" or "finish", and onTestResoutEvent writes the score and
 * per-entry tone results back into the list. onDestroyView undoes the bindings, the EventBus
 * registration, the timer and the player.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.XuanCiAdapter;
import com.weltedor.guoyutong.adapter.XuanCiAdapter21;
import com.weltedor.guoyutong.bean.ChiVoiceBean;
import com.weltedor.guoyutong.bean.LearingShengDiaoBean;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.bean.XuanCiTextBean1;
import com.weltedor.guoyutong.event.ReShenEvent3;
import com.weltedor.guoyutong.event.TestResoutEvent;
import com.weltedor.guoyutong.utils.GlideUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XuanZeFragment21 extends Fragment {
    @BindView(R.id.learing_21_rv)
    RecyclerView learing21Rv;
    /**
     * Image rows for one to four pictures; iniViews hides every row container and then shows only
     * the one that matches the item's image count.
     */
    @BindView(R.id.learing_img_1_1)
    ImageView learingImg11;
    @BindView(R.id.learing_img_1_ll)
    LinearLayout learingImg1Ll;

    @BindView(R.id.learing_img_2_1)
    ImageView learingImg21;
    @BindView(R.id.learing_img_2_2)
    ImageView learingImg22;
    @BindView(R.id.learing_img_2_ll)
    LinearLayout learingImg2Ll;

    @BindView(R.id.learing_img_3_1)
    ImageView learingImg31;
    @BindView(R.id.learing_img_3_2)
    ImageView learingImg32;
    @BindView(R.id.learing_img_3_3)
    ImageView learingImg33;
    @BindView(R.id.learing_img_3_ll)
    LinearLayout learingImg3Ll;

    @BindView(R.id.learing_img_4_1)
    ImageView learingImg41;
    @BindView(R.id.learing_img_4_2)
    ImageView learingImg42;
    @BindView(R.id.learing_img_4_3)
    ImageView learingImg43;
    @BindView(R.id.learing_img_4_4)
    ImageView learingImg44;
    @BindView(R.id.learing_img_4_ll)
    LinearLayout learingImg4Ll;
    @BindView(R.id.learing_bofang_img_btn)
    ImageView learingBofangImgBtn;
    @BindView(R.id.learing_luyin_img_btn)
    ImageView learingLuyinImgBtn;
    /**
     * A TextView that acts as a button and also displays the score set by onTestResoutEvent.
     */
    @BindView(R.id.learing_ling_img_btn)
    TextView learingLingImgBtn;
    Unbinder unbinder;
    /**
     * Replaced on every getInstance call, so it holds the most recently created fragment.
     */
    private static XuanZeFragment21 instance = null;
    private ReShenTIListBean.DataBean reShenTIDataBean;

    private boolean isLogin;
    private boolean isPayFinish;
    Context context;
    List<ReShenTIListBean.DataBean.OptionsBean> lists = new ArrayList<>();
    List<LearingShengDiaoBean> list1 = new ArrayList<>();
    String islast = "";
    String type = "";
    List<XuanCiTextBean1> lists1 = new ArrayList<>();
    /**
     * Backing list of adapter1. Its indices must line up with getPs() and with the result details,
     * because onTestResoutEvent updates entries by position.
     */
    List<LearingShengDiaoBean> list2 = new ArrayList<>();
    XuanCiAdapter adapter;
    XuanCiAdapter21 adapter1;
    PopupWindow mPopWindow;
    String strs[] = {};
    ItemTouchHelper itemTouchHelper;
    /**
     * Holds at most one player: initMP releases the old one before creating another, and
     * onDestroyView sets it to null.
     */
    MediaPlayer mediaPlayer = null;
    static int IS_FRIST;

    /**
     * Returns a new fragment on each call. Arguments must be set before the view is created,
     * because onCreateView reads "data", "islast" and "type" from getArguments().
     */
    public static XuanZeFragment21 getInstance() {
        instance = new XuanZeFragment21();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tingli_xuantu21, container, false);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // Must be read before iniViews, which uses its image list. Every later step dereferences
        // it.
        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        iniViews();
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        Log.e("islast222", islast + reShenTIDataBean.getQuestion());

        list2.clear();
        // getSentence() is indexed with the same i, so it needs at least as many entries as
        // getPs(). For example, three ps entries and three sentence entries give three items, each
        // with an empty tone until a result arrives.
        for (int i = 0; i < reShenTIDataBean.getPs().size(); i++) {
            LearingShengDiaoBean bean = new LearingShengDiaoBean();
            bean.setPingyin(reShenTIDataBean.getSentence().get(i));
            bean.setShengdiao("");
            bean.setWeinzi(reShenTIDataBean.getPs().get(i));
            list2.add(bean);
        }

        //设置item的间距
        FlowLayoutManager manager = new FlowLayoutManager();
        // Spacing is one dp converted to pixels; on a display with density 2.0 that is 2 px.
        learing21Rv.addItemDecoration(new SpaceItemDecoration((int) dp2px(1)));
        learing21Rv.setLayoutManager(manager);
        adapter1 = new XuanCiAdapter21(context, list2);
        learing21Rv.setAdapter(adapter1);
        // Playback starts on its own once the player is prepared, without a click; the "" + turns
        // the voice value into a String.
        if (reShenTIDataBean.getVoice() != null) {
            initMP("" + reShenTIDataBean.getVoice());
        }

        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestResoutEvent(TestResoutEvent event) {
        if (event.getQuestionId().equals(reShenTIDataBean.getId())) {
            learingLingImgBtn.setText(event.getFenshu() == null ? "0" : event.getFenshu());
            if (event.getBean() != null) {
                ChiVoiceBean bean = event.getBean();
                // Tone details are applied only when their count equals getPs().size(), for
                // example 4 details for 4 entries. Otherwise the score is still shown but the list
                // is left unchanged.
                if (bean.getResult().getDetails().size() == reShenTIDataBean.getPs().size()) {
                    for (int i = 0; i < bean.getResult().getDetails().size(); i++) {
                        list2.get(i).setShengdiao("" + bean.getResult().getDetails().get(i).getTone());
                        list2.get(i).setOverAll(bean.getResult().getDetails().get(i).getOverall());
                        list2.get(i).setShengdiaoInt(bean.getResult().getDetails().get(i).getConfidence());
                    }
                    // A single refresh after all entries are updated redraws the tone, overall and
                    // confidence values together.
                    adapter1.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 初始化播放音频的MP
     *
     * @param path
     */
    private void initMP(String path) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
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

    /**
     * Chooses the row by image count: 1, 2 or 3 images fill the row of that size, and 4 or more
     * fill the four-image row with the first four images. With no images, every row stays hidden.
     * This must run after ButterKnife.bind and after context and reShenTIDataBean are set.
     */
    private void iniViews() {
        learingImg1Ll.setVisibility(View.GONE);
        learingImg2Ll.setVisibility(View.GONE);
        learingImg3Ll.setVisibility(View.GONE);
        learingImg4Ll.setVisibility(View.GONE);
        if (reShenTIDataBean.getImgs().size() == 1) {
            learingImg1Ll.setVisibility(View.VISIBLE);
            GlideUtil.ShowImage(context, reShenTIDataBean.getImgs().get(0), learingImg11);
        } else if (reShenTIDataBean.getImgs().size() == 2) {
            GlideUtil.ShowImage(context, reShenTIDataBean.getImgs().get(0), learingImg21);
            GlideUtil.ShowImage(context, reShenTIDataBean.getImgs().get(1), learingImg22);
            learingImg2Ll.setVisibility(View.VISIBLE);
        } else if (reShenTIDataBean.getImgs().size() == 3) {
            GlideUtil.ShowImage(context, reShenTIDataBean.getImgs().get(0), learingImg31);
            GlideUtil.ShowImage(context, reShenTIDataBean.getImgs().get(1), learingImg32);
            GlideUtil.ShowImage(context, reShenTIDataBean.getImgs().get(2), learingImg33);
            learingImg3Ll.setVisibility(View.VISIBLE);
        } else if (reShenTIDataBean.getImgs().size() >= 4) {
            GlideUtil.ShowImage(context, reShenTIDataBean.getImgs().get(0), learingImg41);
            GlideUtil.ShowImage(context, reShenTIDataBean.getImgs().get(1), learingImg42);
            GlideUtil.ShowImage(context, reShenTIDataBean.getImgs().get(2), learingImg43);
            GlideUtil.ShowImage(context, reShenTIDataBean.getImgs().get(3), learingImg44);
            learingImg4Ll.setVisibility(View.VISIBLE);
        }

    }


    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mediaPlayer != null) {
            // stop throws IllegalStateException in states such as still preparing; catching it
            // lets release always run.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * A one-shot one-second delay whose onTick does nothing. onFinish posts "finish" when islast
     * is "1" and "next" otherwise, with the question id and "22". The timer is started when
     * recording is toggled off and cancelled when recording starts or the view is destroyed.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (islast.equals("1")) {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.finish", reShenTIDataBean.getId(), "", "", "", "22"));
            } else {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.next", reShenTIDataBean.getId(), "", "", "", "22"));
            }
        }
    };

    @OnClick({R.id.learing_bofang_img_btn, R.id.learing_luyin_img_btn, R.id.learing_ling_img_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.learing_bofang_img_btn:
                if (reShenTIDataBean.getVoice() != null) {
                    initMP("" + reShenTIDataBean.getVoice());
                }
                break;
            case R.id.learing_ling_img_btn:
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.play", reShenTIDataBean.getId(), "", "", reShenTIDataBean.getQuestion(), "22"));
                break;
            case R.id.learing_luyin_img_btn:
                // The first record press sets bofang to true: it cancels any pending timer, shows
                // the active icon and posts "luyin". The next press shows the inactive icon and
                // starts the timer, so "next" or "finish" follows one second after recording
                // stops.
                bofang = !bofang;
                if (bofang) {
                    countDownTimer.cancel();
                    learingLuyinImgBtn.setImageResource(R.mipmap.smlearn_ico_record_act);
                    EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.luyin", reShenTIDataBean.getId(), "", "", reShenTIDataBean.getQuestion(), "22"));
                } else {
                    learingLuyinImgBtn.setImageResource(R.mipmap.smlearn_ico_record_dis);
                    countDownTimer.start();
                }
                break;
        }
    }

    /**
     * Record toggle state. It starts false, so the first record click means start recording.
     */
    boolean bofang = false;

}
