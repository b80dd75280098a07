/*
 * Plays the question's voice as soon as the view is built and shows the options in a two-column
 * grid that takes one tap. The option beans hold the selection in their isselect field, so the
 * click handler and the timer communicate only through list. When the timer ends, it posts the
 * question's id and text with the answer, as a finish event if "islast" is "1" and as a next event
 * otherwise. onDestroyView stops playback and cancels the timer, so nothing is posted after the
 * view is gone.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.TingLIXuanTuAdapter;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.event.ReShenEvent3;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Same listening question with picture options as TingLiXuanTuFragment. The chosen indexNo is
 * posted one second after the tap as a ReShenEvent3 with typeno "5".
 */
public class TingLiXuanTuFragmentLearning extends Fragment {

    /**
     * getInstance builds a new fragment on every call and keeps the latest one here.
     */
    private static TingLiXuanTuFragmentLearning instance;

    public static TingLiXuanTuFragmentLearning getInstance() {
        instance = new TingLiXuanTuFragmentLearning();
        return instance;
    }

    Unbinder unbinder;

    Context context;

    TingLIXuanTuAdapter adapter;

    /**
     * addAll copies references, so these are the same bean objects as in the data argument, and
     * setIsselect below changes those beans too.
     */
    List<ReShenTIListBean.DataBean.OptionsBean> list = new ArrayList<>();

    @BindView(R.id.tingli_xuantu_bofang_rv)
    RecyclerView tingliXuantuBofangRv;
    @BindView(R.id.tingli_xuantu_bofang_img)
    ImageView tingliXuantuBofangImg;

    private ReShenTIListBean.DataBean reShenTIDataBean;
    MediaPlayer mediaPlayer = null;
    /**
     * Holds the "islast" argument. Only the value "1" selects the finish event.
     */
    String islast = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_tingli_xuantu, container, false);
        unbinder = ButterKnife.bind(this, itemView);
        context = getActivity();

        Bundle arguments = getArguments();
        // The arguments must carry "data" before the view is created, because its options and
        // voice are read right away.
        reShenTIDataBean = (ReShenTIListBean.DataBean) arguments.getSerializable("data");
        islast = arguments.getString("islast");
        Log.e("islast", islast + "");

        // Cleared first, so a view rebuilt by the same fragment does not append the options twice.
        list.clear();
        list.addAll(reShenTIDataBean.getOptions());
        // Clears any mark left on the shared beans, for example from an earlier view of this
        // fragment, so the first-tap check below starts from zero.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsselect(0);
        }

        adapter = new TingLIXuanTuAdapter(context, list);
        tingliXuantuBofangRv.setLayoutManager(new GridLayoutManager(context, 2));
        tingliXuantuBofangRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the first tap selects; later taps change nothing.
                int it = 0;
                // For example, with marks [0,0,1,0], it becomes 1, so a tap on index 0 leaves both
                // the list and the timer alone.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIsselect() == 1) {
                        it = 1;
                    }
                }
                if (it == 0) {
                    // The mark is set before the timer starts, so onFinish finds the tapped option
                    // when it runs.
                    list.get(position).setIsselect(1);
                    adapter.notifyDataSetChanged();
                    // The timer starts only here, and this code can run only once per view.
                    countDownTimer.start();
                }
            }
        });

        initMP(reShenTIDataBean.getVoice());
        return itemView;
    }

    private void initMP(String s) {
        // Releases the player from an earlier call, so a replay starts a fresh player instead of
        // overlapping the old one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        try {
            mediaPlayer = new MediaPlayer();
            // If this throws IOException, the trace is printed and the new player is never
            // prepared, so no sound plays.
            mediaPlayer.setDataSource(s);
            // Preparation is asynchronous. The prepared callback is delivered later through the
            // main looper, so the listener set just after this call is in time.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and removes the replay image's click listener.
        unbinder.unbind();
        if (mediaPlayer != null) {
            try {
                // stop throws IllegalStateException in some player states, such as while still
                // preparing. It is caught so that release still runs.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            // Nulled so that a later initMP does not release the same player again.
            mediaPlayer = null;
        }
        if (countDownTimer != null) {
            // Cancelling removes a pending onFinish, so no answer event is posted for a view that
            // is gone.
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.tingli_xuantu_bofang_img)
    public void onViewClicked() {
        // Builds a new player each time, so every tap replays the voice from the start.
        initMP(reShenTIDataBean.getVoice());
    }

    /**
     * Runs for 1000 ms with 1000 ms ticks. onTick does nothing, so the effect is a one-second
     * delay before onFinish.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Joins the marked options' indexNo values with commas. If indexNo 3 is marked, this
            // gives "3,", which the trim below turns into "3". With nothing marked, the answer
            // stays empty.
            String answer = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsselect() == 1) {
                    answer += list.get(i).getIndexNo() + ",";
                }
            }
            if (answer.endsWith(",")) {
                answer = answer.substring(0, answer.length() - 1);
            }
            // Both events carry the same fields, and only the type string tells the host whether
            // this was the last question.
            if (islast.equals("1")) {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.finish", reShenTIDataBean.getId(), answer, "", reShenTIDataBean.getQuestion(), "5"));
            } else {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.next", reShenTIDataBean.getId(), answer, "", reShenTIDataBean.getQuestion(), "5"));
            }
        }
    };
}
