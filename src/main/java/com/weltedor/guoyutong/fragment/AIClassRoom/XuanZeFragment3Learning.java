/*
 * Shows one single-choice question from a serialized bean in the arguments: its image, its
 * question text and its options in a vertical list. It sends the picked option one second after
 * the choice. The answer field is shared by the tap handler, which stores the indexNo of the first
 * marked option, and a one-second countdown timer whose onFinish posts a ReShenEvent3 on the
 * default EventBus. The islast argument chooses between a finish event and a next event.
 * onDestroyView unbinds the views and cancels the timer.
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
import com.weltedor.guoyutong.event.ReShenEvent3;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XuanZeFragment3Learning extends Fragment {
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
    private static XuanZeFragment3Learning instance;
    private boolean isLogin;
    private boolean isPayFinish;

    private ReShenTIListBean.DataBean reShenTIDataBean;

    List<ReShenTIListBean.DataBean.OptionsBean> list = new ArrayList<>();


    String islast = "";

    String type = "";
    /**
     * Holds the indexNo of the chosen option. The tap handler writes it and onFinish reads it. It
     * stays empty until the first tap.
     */
    String answer = "";


    /**
     * Creates a new fragment on each call and stores it in the static instance field. Arguments
     * with the data, islast and type keys must be set before onCreateView runs.
     */
    public static XuanZeFragment3Learning getInstance() {
        instance = new XuanZeFragment3Learning();
        return instance;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tingli_xuantu3, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        GlideUtil.ShowImage(context, reShenTIDataBean.getImg(), tingliXuanzeImg);
        tingliXuanzeTv3.setText(reShenTIDataBean.getQuestion());

        islast = getArguments().getString("islast");

        type = getArguments().getString("type");

        Log.e("islast", islast);


        // Puts the bean's option objects in the shared list and sets every isselect flag to 0, so
        // each new view starts with nothing marked.
        list.clear();
        list.addAll(reShenTIDataBean.getOptions());

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsselect(0);
        }


        // The adapter shares this list, so marks set on tap show after notifyDataSetChanged.
        adapter = new XuanZeAdapter4(context, list);

        tingliXuanzeRv.setLayoutManager(new LinearLayoutManager(context));
        tingliXuanzeRv.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {


            @Override
            public void onItemClick(View view, int position) {
                // only the first tapped option is selected and kept as the answer
                boolean flag = false;
                // When an option is already marked, its indexNo is written back to answer. Later
                // taps therefore leave the answer as it was.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIsselect() == 1) {
                        flag = true;
                        answer = list.get(i).getIndexNo();
                    }


                }


                if (!flag) {
                    list.get(position).setIsselect(1);
                    // answer is set before the timer starts, so onFinish always sees the option
                    // chosen by this tap.
                    answer = list.get(position).getIndexNo();
                    // The choosing tap starts the timer; onFinish sends the answer.
                    countDownTimer.start();
                }

                adapter.notifyDataSetChanged();

            }
        });


        return view;
    }


    MediaPlayer mediaPlayer = null;

    /**
     * Creates a new player for the url and starts it after asynchronous preparation. An
     * IOException is only printed.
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
        // Stops and releases any player, then nulls the field so it is not released again.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Cancelling prevents onFinish from posting an event after the view is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();

        }

    }


    /**
     * The interval equals the total time, so onTick has nothing to do and onFinish fires about one
     * second after the tap that started it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {


        }

        @Override
        public void onFinish() {
            // An islast of "1" posts the finish event, and any other value posts the next event.
            // Both carry the question id, the answer, an empty string, the question text and the
            // fixed value "3".
            if (islast.equals("1")) {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.finish", reShenTIDataBean.getId(), answer, "", reShenTIDataBean.getQuestion(), "3"));
            } else {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.next", reShenTIDataBean.getId(), answer, "", reShenTIDataBean.getQuestion(), "3"));

            }


        }
    };

}
