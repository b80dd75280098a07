/*
 * Presents a question in learning mode. onCreateView loads the image, sets but hides the question
 * text, creates one MediaPlayer, starts the audio and registers with EventBus. A ShowTextViewEvent
 * makes the text visible. Record-button taps alternate between posting a ReShenEvent3 of kind
 * com.zhinenglearing.luyin and starting a one-second timer. When the timer ends, it posts
 * com.zhinenglearing.finish on the last question or com.zhinenglearing.next otherwise.
 * Registration lasts until onDestroy, while the views, timer and player are torn down in
 * onDestroyView.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.XuanCiAdapter;
import com.weltedor.guoyutong.adapter.XuanCiAdapter3;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.bean.XuanCiTextBean1;
import com.weltedor.guoyutong.event.ReShenEvent3;
import com.weltedor.guoyutong.event.ShowTextViewEvent;
import com.weltedor.guoyutong.utils.GlideUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XuanZeFragment7Learning extends Fragment {
    @BindView(R.id.xuan_ci_luyin_img)
    ImageView xuanCiLuyinImg;
    @BindView(R.id.xuan_ci_luyin_content)
    TextView xuanCiLuyinContent;
    @BindView(R.id.xuan_ci_luyin_laba_img)
    ImageView xuanCiLuyinLabaImg;
    @BindView(R.id.xuan_ci_luyin_btn)
    ImageView xuanCiLuyinBtn;

    Context context;
    private boolean isLogin;
    Unbinder unbinder;
    private boolean isPayFinish;
    private ReShenTIListBean.DataBean reShenTIDataBean;
    MediaPlayer mediaPlayer;
    PopupWindow mPopWindow;
    List<ReShenTIListBean.DataBean.OptionsBean> lists = new ArrayList<>();
    String islast = "";
    String type = "";
    XuanCiAdapter3 adapter1;
    XuanCiAdapter adapter;

    ItemTouchHelper itemTouchHelper;
    static int IS_FRIST;
    private static XuanZeFragment7Learning instance;


    List<XuanCiTextBean1> lists1 = new ArrayList<>();
    String[] strs = new String[]{};

    public static XuanZeFragment7Learning getInstance() {
        instance = new XuanZeFragment7Learning();
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tingli_xuantu7, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        Log.e("islast", islast + "");

        GlideUtil.ShowImage(context, reShenTIDataBean.getImg(), xuanCiLuyinImg);

        xuanCiLuyinContent.setText(reShenTIDataBean.getQuestion());
        xuanCiLuyinContent.setVisibility(View.INVISIBLE);

        // initMP reuses the current player instead of creating one, so a new MediaPlayer must be
        // assigned before each call.
        mediaPlayer = new MediaPlayer();
        initMP(reShenTIDataBean.getVoice());
        // Registered after binding so the subscriber below can reach the text view. It is
        // unregistered only in onDestroy.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Sets the data source on the existing player and starts playback once the asynchronous
     * prepare finishes. An IOException is printed, and the player is left unprepared.
     */
    private void initMP(String path) {
        Log.e("音频", path);
        try {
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


    private int dp2px(float dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        return px;
    }

    /**
     * Delivered on the main thread. The null check covers events that arrive after onDestroyView
     * has cleared the view but before onDestroy unregisters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTextViewEvent(ShowTextViewEvent showTextViewEvent) {
        Log.e("=====", "接到显示通知");
        if (xuanCiLuyinContent != null) {
            xuanCiLuyinContent.setVisibility(View.VISIBLE);
        } else Log.e("=====", "xuanCiLuyinContent=null");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The timer is cancelled first so no next or finish event is posted once the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @OnClick({R.id.xuan_ci_luyin_laba_img, R.id.xuan_ci_luyin_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xuan_ci_luyin_laba_img:
                // A playing player is stopped before release. The field is then cleared and a new
                // player is built, so every tap replays the audio from the start.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.release();
                }
                mediaPlayer = null;
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    initMP(reShenTIDataBean.getVoice());
                }
                break;
            case R.id.xuan_ci_luyin_btn:
                // bofang starts false, so odd taps switch recording on and even taps switch it
                // off.
                bofang = !bofang;
                if (bofang) {
                    // Switching recording on cancels any pending countdown, so a next or finish
                    // event cannot fire while recording.
                    countDownTimer.cancel();
                    xuanCiLuyinBtn.setImageResource(R.mipmap.smlearn_ico_record_act);
                    // The event carries the question id and text, two empty strings and the code
                    // "7".
                    EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.luyin",reShenTIDataBean.getId(), "", "",reShenTIDataBean.getQuestion(), "7"));
                } else {
                    xuanCiLuyinBtn.setImageResource(R.mipmap.smlearn_ico_record_dis);
                    // Switching recording off starts the one-second countdown, whose end decides
                    // whether to finish or advance.
                    countDownTimer.start();
                }

                break;
        }
    }

    /**
     * The record button's listener calls this before onViewClicked(View). It does nothing, so all
     * toggle logic stays in the view-taking method.
     */
    @OnClick(R.id.xuan_ci_luyin_btn)
    public void onViewClicked() {
    }

    boolean bofang = false;

    /**
     * Total time and tick interval are both 1000 ms, so onFinish fires about one second after
     * start.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // "1" marks the last question. islast must be non-null for this equals call.
            if (islast.equals("1")) {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.finish",reShenTIDataBean.getId(), "", "",reShenTIDataBean.getQuestion(), "7"));
            } else {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.next",reShenTIDataBean.getId(), "", "",reShenTIDataBean.getQuestion(), "7"));
            }
        }
    };
}
