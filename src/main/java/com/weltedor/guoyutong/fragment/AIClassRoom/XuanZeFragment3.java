/*
 * Shows one single-choice question from a serialized bean in the arguments: its image, its
 * question text and its options in a vertical list. The option list is shared by the tap handler
 * and a one-second countdown timer. The first tap marks one option and starts the timer. When the
 * timer finishes, it builds a ReShenEvent from the marked options and posts it on the default
 * EventBus, with the islast and type arguments choosing the event's type string. onDestroyView
 * unbinds the views and cancels the timer so nothing is posted after the view is gone.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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

public class XuanZeFragment3 extends Fragment {
    static int IS_FRIST;
    Context context;
    PopupWindow mPopWindow;
    @BindView(R.id.tingli_xuanze_img)
    ImageView tingliXuanzeImg;
    @BindView(R.id.tingli_xuanze_tv3)
    TextView tingliXuanzeTv3;
    @BindView(R.id.tingli_xuanze_rv)
    RecyclerView tingliXuanzeRv;
    XuanZeAdapter4 adapter;
    Unbinder unbinder;
    private static XuanZeFragment3 instance;
    private boolean isLogin;
    private boolean isPayFinish;

    private ReShenTIListBean.DataBean reShenTIDataBean;

    List<ReShenTIListBean.DataBean.OptionsBean> list = new ArrayList<>();


    String islast = "";

    String type = "";


    /**
     * Creates a new fragment on each call and stores it in the static instance field, replacing
     * any earlier one. The caller must set arguments with the data, islast and type keys before
     * the view is built, since onCreateView reads them without a null check.
     */
    public static XuanZeFragment3 getInstance() {
        instance = new XuanZeFragment3();
        return instance;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tingli_xuantu3, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // The data argument must be a ReShenTIListBean.DataBean. It supplies the image and
        // question text shown here, and the id, question and options read again in onFinish.
        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        GlideUtil.ShowImage(context, reShenTIDataBean.getImg(), tingliXuanzeImg);
        tingliXuanzeTv3.setText(reShenTIDataBean.getQuestion());

        islast = getArguments().getString("islast");

        type = getArguments().getString("type");

        Log.e("islast", islast);


        // The same option objects the bean holds are put in the shared list, and every isselect
        // flag is set to 0. This means a rebuilt view starts with nothing marked even if the bean
        // carried earlier marks.
        list.clear();
        list.addAll(reShenTIDataBean.getOptions());

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsselect(0);
        }


        // The adapter gets this same list instance, so isselect changes made in the tap handler
        // appear after notifyDataSetChanged.
        adapter = new XuanZeAdapter4(context, list);

        tingliXuanzeRv.setLayoutManager(new LinearLayoutManager(context));
        tingliXuanzeRv.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {


            @Override
            public void onItemClick(View view, int position) {
                // only the first tapped option is selected
                boolean flag = false;
                // Checks whether any option is already marked. For example, with options 1, 2 and
                // 3 and option 2 marked, a tap on 3 sets flag and changes nothing.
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

                // Runs on every tap, including ignored ones, so the rows always match the isselect
                // flags.
                adapter.notifyDataSetChanged();

            }
        });


        return view;
    }


    MediaPlayer mediaPlayer = null;

    /**
     * Creates a new player for the url and starts it once asynchronous preparation completes. An
     * IOException from setDataSource is only printed, and the unprepared player stays in the
     * field.
     */
    private void initMP(String url) {
        try {
            mediaPlayer = new MediaPlayer();
            //2.为MediaPlayer设置数据源
            mediaPlayer.setDataSource(url);
            //3.将播放器设置为准备状态
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //5.开始播放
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
        unbinder.unbind();
        // The player is stopped and released only if one was created, then nulled so it is not
        // released twice.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Cancelling the timer means onFinish does not run for a countdown started just before the
        // view was destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();

        }

    }


    /**
     * The interval equals the total time, so onTick does no work and onFinish fires about one
     * second after start. Because of the tap handler's flag check, start is reached at most once
     * per view.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {


        }

        @Override
        public void onFinish() {
            String answer = "";
            // Joins the indexNo of every marked option with commas, then drops the trailing comma.
            // With one option marked whose indexNo is "2", the string goes from "2," to "2".
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsselect() == 1) {
                    answer = answer + list.get(i).getIndexNo() + ",";
                }
            }

            if (answer.endsWith(",")) {
                answer = answer.substring(0, answer.length() - 1);
            }
            // The scoring fields, voice and type2 are sent as empty strings. Only answer,
            // questionId, question and type carry data from this screen.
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


            // An islast of "1" gives the plain type string, and any other value gives the ".next"
            // variant. A type of "0", "1" or "2" maps to reshen1, reshen2 or reshen3. For example,
            // islast "0" with type "1" gives com.reshen2.next. Any other type leaves the type
            // unset.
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

}
