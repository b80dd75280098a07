/*
 * Shows one single-choice question. It reads the serialized bean plus "islast" and "type" from the
 * arguments, shows the picture, starts the question audio and lays the options out in a
 * three-column grid. The first tapped option is marked, and its indexNo becomes the answer. That
 * tap starts a one-second timer whose onFinish posts "finish" when islast is "1" and "next"
 * otherwise, with the answer and the tag "2". This class only posts events and never registers on
 * EventBus; the speaker icon replays the audio.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.XuanCiAdapter3;
import com.weltedor.guoyutong.adapter.XuanZeAdapter2;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.bean.XuanCiTextBean1;
import com.weltedor.guoyutong.event.ReShenEvent3;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XuanZeFragment2learning extends Fragment {
    static int IS_FRIST;
    Unbinder unbinder;
    Context context;
    XuanZeAdapter2 adapter;
    XuanCiAdapter3 adapter1;
    ItemTouchHelper itemTouchHelper;
    @BindView(R.id.xuan_ci_img)
    ImageView xuanCiImg;
    @BindView(R.id.xuan_ci_laba_img)
    ImageView xuanCiLabaImg;
    @BindView(R.id.xuan_ci_xuanze_rv)
    RecyclerView xuanCiXuanzeRv;
    private boolean isPayFinish;
    private boolean isLogin;
    private static XuanZeFragment2learning instance;

    /**
     * Each call returns a new fragment and overwrites the static field. Arguments holding "data"
     * and "islast" must be set first, because onCreateView reads them with no null check.
     */
    public static XuanZeFragment2learning getInstance() {
        instance = new XuanZeFragment2learning();
        return instance;
    }

    private ReShenTIListBean.DataBean reShenTIDataBean;
    List<ReShenTIListBean.DataBean.OptionsBean> lists = new ArrayList<>();
    String islast = "";
    String type = "";

    List<XuanCiTextBean1> lists1 = new ArrayList<>();


    String[] strs = new String[]{};

    /**
     * The voice URL is saved at view creation so the speaker button replays the same source.
     */
    String mp3url = "";

    MediaPlayer mediaPlayer = null;

    /**
     * Stays empty until an option is chosen; onFinish sends whatever it holds then.
     */
    String answer = "";

    /**
     * Fires onFinish about one second after start(). Starting it again before it finishes restarts
     * the countdown.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            if (islast.equals("1")) {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.finish", reShenTIDataBean.getId(), answer, "", reShenTIDataBean.getQuestion(), "2"));
            } else {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.next", reShenTIDataBean.getId(), answer, "", reShenTIDataBean.getQuestion(), "2"));
            }
        }
    };

    PopupWindow mPopWindow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tingli_xuantu2, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // The view is inflated and bound before the bean is read, because the image and list setup
        // below write to the bound views.
        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        GlideUtil.ShowImage(context, reShenTIDataBean.getImg(), xuanCiImg);
        mp3url = reShenTIDataBean.getVoice();
        // The voice is passed on with no null check here. An IOException while setting the source
        // is logged, and nothing plays.
        initMP(mp3url);
        Log.e("islast", "" + islast);
        // lists is a field that outlives the view. It is refilled from the bean, and every flag is
        // reset to 0, so the first tap after a view is created counts as the choice.
        lists.clear();
        lists.addAll(reShenTIDataBean.getOptions());
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setIsselect(0);
        }
        adapter = new XuanZeAdapter2(context, lists);
        // Three columns, so options fill rows left to right. For example, 5 options make one full
        // row and a second row of 2.
        xuanCiXuanzeRv.setLayoutManager(new GridLayoutManager(context, 3));
        xuanCiXuanzeRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the first choice counts. If an option is already selected, answer comes
                // from the last selected one and the tapped position is not marked. Only the
                // choosing tap starts the timer.
                boolean isyes = false;
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).getIsselect() == 1) {
                        isyes = true;
                        answer = lists.get(i).getIndexNo();
                    }
                }
                if (!isyes) {
                    lists.get(position).setIsselect(1);
                    answer = lists.get(position).getIndexNo();
                    countDownTimer.start();
                }
                // Refresh runs on every tap, including taps after the choice, so the marked option
                // is redrawn either way.
                adapter.notifyDataSetChanged();
            }
        });

        return view;
    }

    /**
     * Releases any earlier player before building a new one, so repeated speaker taps do not stack
     * sounds. Playback starts only when asynchronous preparation completes.
     */
    private void initMP(String mp3url) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        try {
            mediaPlayer = new MediaPlayer();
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

    /**
     * dp转px *
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroyView() {
        // Unlike a registered subscriber, this class has nothing to unregister. Cancelling the
        // timer keeps a pending "finish" or "next" from being posted after the view is gone.
        super.onDestroyView();
        unbinder.unbind();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mediaPlayer != null) {
            // stop() can throw IllegalStateException while the player is still preparing; catching
            // it lets release() run either way.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }


    @OnClick(R.id.xuan_ci_laba_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xuan_ci_laba_img:
                // Rebuilds the player from the saved URL, so each tap restarts the audio from the
                // beginning.
                initMP(mp3url);
                break;
        }
    }
}
