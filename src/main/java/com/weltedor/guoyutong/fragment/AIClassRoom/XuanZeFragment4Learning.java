/*
 * Shows one listening multiple-choice question built from the fragment's "data" argument: an
 * image, audio from the question's voice URL, and the options in a list. Audio starts once the
 * view is built and again on each tap of the play image, each time through a new MediaPlayer. The
 * first option tapped becomes the answer, and one second later a ReShenEvent3 carrying that answer
 * and the tag "4" is posted on the default EventBus. Its action is "finish" or "next", chosen by
 * the "islast" argument. Destroying the view releases the player and cancels the pending post.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.weltedor.guoyutong.adapter.XuanZeAdapter4;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.event.ReShenEvent3;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XuanZeFragment4Learning extends Fragment {

    @BindView(R.id.tingli_xuanze_img)
    ImageView tingliXuanzeImg;
    @BindView(R.id.tingli_xuanze_bofang_img)
    ImageView tingliXuanzeBofangImg;
    @BindView(R.id.tingli_xuanze_rv)
    RecyclerView tingliXuanzeRv;
    Unbinder unbinder;

    List<ReShenTIListBean.DataBean.OptionsBean> list = new ArrayList<>();

    Context context;
    XuanZeAdapter4 adapter;
    private boolean isPayFinish;
    private boolean isLogin;
    private static XuanZeFragment4Learning instance;
    private ReShenTIListBean.DataBean reShenTIDataBean;
    /**
     * Each call makes a new fragment and overwrites the static field. The caller must still set
     * the "data", "islast" and "type" arguments, because onCreateView reads them without checks.
     */
    public static XuanZeFragment4Learning getInstance(){
        instance = new XuanZeFragment4Learning();
        return instance;
    }
    static int IS_FRIST = 0;
    PopupWindow mPopWindow;
    String islast = "";
    String type = "";
    String answer = "";

    /**
     * onFinish runs once, 1000 ms after start; the tick interval equals the duration, so onTick
     * has nothing to do.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override

        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // islast must be non-null here. The value "1" marks the last question and gives the
            // finish action; any other value gives next.
            if (islast.equals("1")) {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.finish", reShenTIDataBean.getId(),
                        answer, "", reShenTIDataBean.getQuestion(), "4"));
            } else {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.next", reShenTIDataBean.getId(),
                        answer, "", reShenTIDataBean.getQuestion(), "4"));
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tingli_xuantu4, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        GlideUtil.ShowImage(context, reShenTIDataBean.getImg(), tingliXuanzeImg);
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        Log.e("islast", islast);
        // Refilling the list and clearing every option's flag means that no option is marked, so
        // the first tap in this view always counts as the choice.
        list.clear();
        list.addAll(reShenTIDataBean.getOptions());
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsselect(0);
        }

        adapter = new XuanZeAdapter4(context, list);
        tingliXuanzeRv.setLayoutManager(new LinearLayoutManager(context));
        tingliXuanzeRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Scans for an option that is already marked; if one exists, its indexNo stays the
                // answer and the tap changes nothing. For example, with options A, B and C,
                // tapping B marks B, sets answer to B's indexNo and starts the timer; a later tap
                // on C finds B marked and leaves the answer as B.
                boolean picked = false;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIsselect() == 1) {
                        answer = list.get(i).getIndexNo();
                        picked = true;
                    }
                }
                if (!picked) {
                    list.get(position).setIsselect(1);
                    answer = list.get(position).getIndexNo();
                    // The event is posted about one second after the choosing tap.
                    countDownTimer.start();
                }
                adapter.notifyDataSetChanged();
                Log.e("aaaaa","type "+type+"   islast "+islast);
            }
        });

        initMP(reShenTIDataBean.getVoice());

        // This listener is set after ButterKnife.bind, so it replaces the listener the binding
        // installed, and taps on the play image call initMP directly.
        tingliXuanzeBofangImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initMP(reShenTIDataBean.getVoice());
            }
        });
        return view;
    }


    MediaPlayer mediaPlayer = null;

    /**
     * Releases any previous player before building a new one. Playback starts only in onPrepared,
     * after asynchronous preparation finishes. If setDataSource throws IOException, the error is
     * printed and nothing plays.
     */
    private void initMP(String url) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // stop throws IllegalStateException in states where stopping is invalid, such as while
        // preparing; catching it lets release still run.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cancelling keeps the timer from posting an answer event after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @OnClick(R.id.tingli_xuanze_bofang_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tingli_xuanze_bofang_img:
                // Stops and releases the current player only while it is playing, then restarts
                // the question audio through initMP, which builds its own player.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
                mediaPlayer = null;

                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    initMP(reShenTIDataBean.getVoice());
                }
                break;
        }
    }

}
