/*
 * Shows a listening single-choice question: the image and options come from a serialized bean in
 * the arguments. The bean's voice url plays when the view is built and again on each tap of the
 * play button. The first tapped option is marked and starts a one-second countdown timer. Its
 * onFinish joins the marked options into a ReShenEvent and posts it on the default EventBus, with
 * islast and type choosing the event's type string. One MediaPlayer is held at a time, and
 * onDestroyView releases it and cancels the timer.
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
import com.weltedor.guoyutong.event.ReShenEvent;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XuanZeFragment4 extends Fragment {
    static int IS_FRIST;
    Context context;
    PopupWindow mPopWindow;
    @BindView(R.id.tingli_xuanze_img)
    ImageView tingliXuanzeImg;
    @BindView(R.id.tingli_xuanze_bofang_img)
    ImageView tingliXuanzeBofangImg;
    @BindView(R.id.tingli_xuanze_rv)
    RecyclerView tingliXuanzeRv;
    XuanZeAdapter4 adapter;
    Unbinder unbinder;
    private static XuanZeFragment4 instance;
    private boolean isLogin;
    private boolean isPayFinish;

    private ReShenTIListBean.DataBean reShenTIDataBean;

    List<ReShenTIListBean.DataBean.OptionsBean> list = new ArrayList<>();


    String islast = "";

    String type = "";


    /**
     * Creates a new fragment on each call and stores it in the static field. Arguments with the
     * data, islast and type keys must be set before onCreateView reads them.
     */
    public static XuanZeFragment4 getInstance() {
        instance = new XuanZeFragment4();
        return instance;
    }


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


        // Puts the bean's option objects in the shared list and sets every isselect flag to 0, so
        // nothing is marked when the view opens.
        list.clear();
        list.addAll(reShenTIDataBean.getOptions());

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsselect(0);
        }


        // The adapter shares this list, so flags set in the tap handler show after
        // notifyDataSetChanged.
        adapter = new XuanZeAdapter4(context, list);

        tingliXuanzeRv.setLayoutManager(new LinearLayoutManager(context));
        tingliXuanzeRv.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {


            @Override
            public void onItemClick(View view, int position) {
                // only the first tapped option is selected
                boolean flag = false;
                // Checks whether any option is already marked. With option 1 marked, a later tap
                // on option 3 leaves both flags and the timer unchanged.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIsselect() == 1) {
                        flag = true;
                    }


                }


                // The choosing tap starts the timer. The answer is read only when it finishes.
                if (!flag) {
                    list.get(position).setIsselect(1);
                    countDownTimer.start();
                }

                adapter.notifyDataSetChanged();

                Log.e("aaaaa", "type " + type + "   islast " + islast);

            }
        });


        // Playback starts as soon as the view is built. Because preparation is asynchronous, the
        // sound begins some time after this call returns.
        initMP(reShenTIDataBean.getVoice());
        return view;
    }


    MediaPlayer mediaPlayer = null;

    private void initMP(String url) {
        try {
            // Releasing the previous player first means a replay from the button restarts the
            // sound instead of adding a second stream.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            //2.为MediaPlayer设置数据源
            mediaPlayer.setDataSource(url);
            //3.将播放器设置为准备状态
            mediaPlayer.prepareAsync();
            // The listener starts the player passed to it, which is the one this call prepared.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //5.开始播放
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
        if (mediaPlayer != null) {
            // stop throws IllegalStateException when the player is in a state that does not allow
            // it, such as idle after a failed setDataSource. The exception is caught so release
            // and the null assignment still run.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Cancelling means onFinish does not post an event after the view is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }


    /**
     * The interval equals the total time, so onTick does no work and onFinish fires about one
     * second after start.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {


        }

        @Override
        public void onFinish() {
            String answer = "";
            // Joins the indexNo of every marked option with commas and trims the last comma. For
            // one marked option with indexNo "3", "3," becomes "3".
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsselect() == 1) {
                    answer = answer + list.get(i).getIndexNo() + ",";
                }
            }

            if (answer.endsWith(",")) {
                answer = answer.substring(0, answer.length() - 1);
            }
            // Only answer, questionId, question and type carry data. The other fields are sent as
            // empty strings.
            ReShenEvent reShenEvent = new ReShenEvent();
            reShenEvent.setAnswer(answer);
            reShenEvent.setComposite("");
            reShenEvent.setCorrect("");
            reShenEvent.setFluency("");
            reShenEvent.setQuestionId(reShenTIDataBean.getId() + "");
            reShenEvent.setRhythm("");
            reShenEvent.setVoice("");
            reShenEvent.setType2("");
            reShenEvent.setQuestion(reShenTIDataBean.getQuestion() + "");


            // islast "1" selects the plain type string, and any other value selects the ".next"
            // variant. A type of "0", "1" or "2" maps to reshen1, reshen2 or reshen3. For example,
            // islast "1" with type "2" gives com.reshen3. Any other type leaves the type unset.
            if (islast.equals("1")) {
                if (type.equals("0")) {
                    reShenEvent.setType("com.reshen1");
                } else if (type.equals("1")) {
                    reShenEvent.setType("com.reshen2");
                } else if (type.equals("2")) {
                    reShenEvent.setType("com.reshen3");
                }
            } else {
                if (type.equals("0")) {
                    reShenEvent.setType("com.reshen1.next");
                } else if (type.equals("1")) {
                    reShenEvent.setType("com.reshen2.next");
                } else if (type.equals("2")) {
                    reShenEvent.setType("com.reshen3.next");
                }

            }

            EventBus.getDefault().post(reShenEvent);


        }
    };


    /**
     * Each tap on the play button replays the question's voice from the start through a new
     * player.
     */
    @OnClick(R.id.tingli_xuanze_bofang_img)
    public void onViewClicked(View view) {
        initMP(reShenTIDataBean.getVoice());
    }
}
