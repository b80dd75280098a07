/*
 * Shows a picture-and-audio single-choice question. The question's voice URL plays as soon as the
 * view is built and again on each speaker tap. The options fill a single grid row. The first tap
 * selects an option and starts a 1-second timer, and later taps change nothing. When the timer
 * finishes, the selected option's index number and the question text are posted in a ReShenEvent
 * on the default EventBus, with the event type chosen from the "islast" and "type" arguments.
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
import com.weltedor.guoyutong.event.ReShenEvent;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XuanZeFragment2 extends Fragment {
    static int IS_FRIST;
    Unbinder unbinder;
    private boolean isLogin;
    private boolean isPayFinish;
    private ReShenTIListBean.DataBean reShenTIDataBean;
    Context context;

    private static XuanZeFragment2 instance;

    /**
     * Each call makes a new fragment and overwrites the static field. The "data", "islast" and
     * "type" arguments must be attached before the view is created.
     */
    public static XuanZeFragment2 getInstance() {
        instance = new XuanZeFragment2();
        return instance;
    }


    @BindView(R.id.xuan_ci_laba_img)
    ImageView xuanCiLabaImg;
    @BindView(R.id.xuan_ci_img)
    ImageView xuanCiImg;
    @BindView(R.id.xuan_ci_xuanze_rv)
    RecyclerView xuanCiXuanzeRv;
    PopupWindow mPopWindow;
    XuanZeAdapter2 adapter;
    XuanCiAdapter3 adapter1;
    List<ReShenTIListBean.DataBean.OptionsBean> lists = new ArrayList<>();
    ItemTouchHelper itemTouchHelper;

    String islast = "";
    String type = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_tingli_xuantu2, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        context = getActivity();
        // 得到传过来的bundle
        Bundle args = getArguments();
        reShenTIDataBean = (ReShenTIListBean.DataBean) args.getSerializable("data");
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");

        GlideUtil.ShowImage(context, reShenTIDataBean.getImg(), xuanCiImg);
        // The URL is kept so the speaker button can replay it.
        mp3url = reShenTIDataBean.getVoice();
        initMP(mp3url);
        Log.e("islast", "" + islast);
        lists.clear();
        lists.addAll(reShenTIDataBean.getOptions());

        // Every option starts unselected each time the view is built.
        for (int j = 0; j < lists.size(); j++) {
            lists.get(j).setIsselect(0);
        }

        adapter = new XuanZeAdapter2(context, lists);
        // Span count equals the option count, so all options share one row. GridLayoutManager
        // rejects a span count below 1, so a question with no options throws here.
        xuanCiXuanzeRv.setLayoutManager(new GridLayoutManager(context, lists.size()));
        xuanCiXuanzeRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // only the first choice counts
                int isselect1 = 0;
                // Checks whether any option is already selected.
                for (int i = 0; i < lists.size(); i++) {
                    int isselect = lists.get(i).getIsselect();
                    if (isselect == 1) {
                        isselect1 = 1;
                    }
                }

                // The choosing tap starts the timer; the selection is read when it finishes.
                if (isselect1 == 0) {
                    // Runs once per view: after this tap one option is selected, so later taps
                    // skip this branch and the timer is not restarted.
                    lists.get(position).setIsselect(1);
                    countDownTimer.start();
                }

                adapter.notifyDataSetChanged();
            }
        });
        return inflate;
    }

    /**
     * Releases the old player first, so a replay starts from the beginning instead of overlapping
     * the first playback. Preparation runs asynchronously, and playback begins in onPrepared. A
     * data-source IOException is only printed, leaving a player that never starts.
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

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getResources().getDisplayMetrics());
    }

    /**
     * Voice URL of the question, reused by the speaker button.
     */
    String mp3url = "";
    MediaPlayer mediaPlayer = null;

    List<XuanCiTextBean1> lists1 = new ArrayList<>();
    String[] strs = {};

    /**
     * A single 1-second wait; ticks are ignored.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {

            String answer = "";
            // With one selection this yields that option's index number alone, e.g. "3". The comma
            // handling also covers several selections.
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).getIsselect() == 1) {
                    answer += lists.get(i).getIndexNo() + ",";
                }
            }
            if (answer.endsWith(",")) {
                answer = answer.substring(0, answer.length() - 1);
            }


            ReShenEvent reShenEvent = new ReShenEvent();
            reShenEvent.setAnswer(answer);
            reShenEvent.setComposite("");
            reShenEvent.setCorrect("");
            reShenEvent.setFluency("");
            reShenEvent.setQuestionId(reShenTIDataBean.getId() + "");
            reShenEvent.setRhythm("");
            reShenEvent.setVoice("");
            reShenEvent.setType2("");
            // Unlike the word-ordering question, the question text travels with the answer.
            reShenEvent.setQuestion(reShenTIDataBean.getQuestion() + "");


            // islast "1" picks the plain type and any other value the ".next" variant. A type
            // outside "0" to "2" leaves the event's type unset. Both strings must be non-null.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancelling stops a pending answer from being posted after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mediaPlayer != null) {
            // stop throws IllegalStateException if the player was never prepared, e.g. the view
            // closed before the audio loaded, so it is caught and release still runs.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            // Nulling the field keeps a later initMP from releasing the same player twice.
            mediaPlayer = null;
        }
    }

    @OnClick(R.id.xuan_ci_laba_img)
    public void onViewClicked(View view) {
        initMP(mp3url);
    }
}
