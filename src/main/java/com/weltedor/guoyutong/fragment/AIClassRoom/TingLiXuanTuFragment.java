/*
 * Shows a listening question whose answers are pictures. The voice clip from the argument bean
 * plays once it is prepared, and the options appear in a two-column grid. The first tap marks one
 * option and starts a one-second timer. When the timer ends, the chosen option's indexNo becomes
 * the answer, which is posted as a ReShenEvent whose type comes from the islast and type
 * arguments. The play button replays the clip, and destroying the view stops the player and
 * cancels the timer.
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
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.TingLIXuanTuAdapter;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.event.ReShenEvent;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TingLiXuanTuFragment extends Fragment {

    private static TingLiXuanTuFragment instance;

    /**
     * Returns a new fragment on each call; the static field keeps only the latest one.
     */
    public static TingLiXuanTuFragment getInstance() {
        instance = new TingLiXuanTuFragment();
        return instance;
    }

    Unbinder unbinder;

    Context context;
    PopupWindow mPopWindow;
    //是否登陆成功
    private boolean isLogin;
    //是否开通支付
    private boolean isPayFinish;

    //是否第一次进入首页
    static int IS_FRIST = 0;


    TingLIXuanTuAdapter adapter;

    /**
     * Options shown in the grid. An isselect value of 1 marks the chosen option, and onFinish
     * reads that flag back.
     */
    List<ReShenTIListBean.DataBean.OptionsBean> list = new ArrayList<>();

    @BindView(R.id.tingli_xuantu_bofang_rv)
    RecyclerView tingliXuantuBofangRv;
    @BindView(R.id.tingli_xuantu_bofang_img)
    ImageView tingliXuantuBofangImg;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View itemView = inflater.inflate(R.layout.fragment_tingli_xuantu, container, false);
        unbinder = ButterKnife.bind(this, itemView);
        context = getActivity();

        Bundle arguments = getArguments();

        reShenTIDataBean = (ReShenTIListBean.DataBean) arguments.getSerializable("data");

        islast = arguments.getString("islast");
        type = arguments.getString("type");
        Log.e("islast", islast);

        // Every isselect is reset to 0 so a mark left from an earlier view doesn't count. addAll
        // shares the bean's option objects, so the reset changes them too.
        list.clear();
        list.addAll(reShenTIDataBean.getOptions());
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsselect(0);
        }


        adapter = new TingLIXuanTuAdapter(context, list);
        tingliXuantuBofangRv.setLayoutManager(new GridLayoutManager(context, 2));
        tingliXuantuBofangRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Only the first tap selects an option and starts the timer; later taps change
                // nothing.
                int it = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIsselect() == 1) {
                        it = 1;
                    }
                }
                if (it == 0) {
                    list.get(position).setIsselect(1);
                    countDownTimer.start();
                }
                adapter.notifyDataSetChanged();

            }
        });


        initMP(reShenTIDataBean.getVoice());


        return itemView;
    }

    private ReShenTIListBean.DataBean reShenTIDataBean;
    /**
     * Null while no player exists; initMP and onDestroyView check this before releasing.
     */
    MediaPlayer mediaPlayer = null;


    /**
     * Releases any earlier player first, so replay restarts the clip instead of layering a second
     * copy. Preparation is asynchronous and playback starts in onPrepared; an IOException from
     * setDataSource is only logged, and nothing plays.
     */
    private void initMP(String s) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(s);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    mediaPlayer.start(); //直接开始播放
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
        // stop throws IllegalStateException in states where stopping isn't allowed, such as after
        // setDataSource failed. It is caught so release still runs.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();//停止播放
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();//释放其所占的资源
            mediaPlayer = null;
        }
        // Cancelling keeps the timer from posting an answer after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }


    @OnClick(R.id.tingli_xuantu_bofang_img)
    public void onViewClicked() {
        initMP(reShenTIDataBean.getVoice());
    }

    String islast = "";
    String type = "";

    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Joins the indexNo of each selected option with commas and drops the trailing comma.
            // With indexNo 3 chosen, "3," becomes "3"; with nothing chosen the answer stays empty.
            String answer = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsselect() == 1) {
                    answer += list.get(i).getIndexNo() + ",";
                }
            }
            if (answer.endsWith(",")) {
                answer = answer.substring(0, answer.length() - 1);
            }
            ReShenEvent event = new ReShenEvent();

            event.setAnswer(answer);
            event.setComposite("");
            event.setCorrect("");
            event.setFluency("");
            event.setQuestionId(reShenTIDataBean.getId() + "");
            event.setRhythm("");
            event.setVoice("");
            event.setType2("");
            event.setQuestion(reShenTIDataBean.getQuestion() + "");

            // islast "1" picks a finishing type, and any other value picks the .next variant. type
            // "0", "1" and "2" map to reshen1, reshen2 and reshen3; for example, islast "0" with
            // type "2" gives com.reshen3.next. Any other type leaves the event type unset.
            if (islast.equals("1")) {
                if (type.equals("0")) {
                    event.setType("com.reshen1");
                } else if (type.equals("1")) {
                    event.setType("com.reshen2");
                } else if (type.equals("2")) {
                    event.setType("com.reshen3");
                }


            } else {
                if (type.equals("0")) {
                    event.setType("com.reshen1.next");
                } else if (type.equals("1")) {
                    event.setType("com.reshen2.next");
                } else if (type.equals("2")) {
                    event.setType("com.reshen3.next");
                }
            }

            EventBus.getDefault().post(event);

        }
    };
}
