/*
 * Runs one listening item, reading the item bean, its type and a last-item flag from the
 * arguments. onCreateView clears the per-option flags, lists the questions in a RecyclerView and
 * starts streaming the item's audio. Tapping an option selects it for its question until the
 * answers are revealed, and the speaker image restarts the audio. The submit button gathers the
 * chosen option numbers and, for test and challenge types, posts a ReShenEvent2 at once. For other
 * types it first marks the answers and shows the score, then posts on the next press. Event names
 * join the type with finish or next, chosen by the last-item flag.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.HearingsAdapter;
import com.weltedor.guoyutong.bean.TingLiListBaen;
import com.weltedor.guoyutong.event.ReShenEvent2;
import com.weltedor.guoyutong.utils.OnItemClickListener2;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HearingFragment extends Fragment {
    @BindView(R.id.hearing_laba_img)
    ImageView hearingLabaImg;
    @BindView(R.id.hearing_rv)
    RecyclerView hearingRv;
    @BindView(R.id.hearing_btn)
    Button hearingBtn;

    PopupWindow mPopWindow;
    Unbinder unbinder;
    Context context;
    static int IS_FRIST = 0;

    HearingsAdapter adapter1;

    private boolean isPayFinish;

    private boolean isLogin;
    private TingLiListBaen.DataBean reShenTIDataBean;

    private static HearingFragment instance;

    /**
     * Holds the same question objects as the bean, since addAll copies references, so the
     * selection and reveal flags set on options also change the bean's options.
     */
    List<TingLiListBaen.DataBean.QuestionBean> lists = new ArrayList<>();

    String islast = "";
    String type = "";
    String mp3url = "";
    String[] strs = new String[]{};
    /**
     * Stays 0 while answers are hidden and the next submit press scores them. It becomes 1 after
     * the reveal, when the next press posts the event, and onCreateView resets it to 0.
     */
    int xiayiti = 0;
    MediaPlayer mediaPlayer = null;

    private CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (islast.equals("1")) {

            } else {

            }
        }
    };


    /**
     * Each call builds a new fragment and replaces the static reference. Callers attach the
     * arguments bundle, which onCreateView reads without a null check.
     */
    public static HearingFragment getInstance() {
        instance = new HearingFragment();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hearing_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();

        // islast, type and data are all required: islast and type are later compared with equals,
        // and the bean is dereferenced right away.
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        xiayiti = 0;
        hearingBtn.setText("提交");
        reShenTIDataBean = (TingLiListBaen.DataBean) getArguments().getSerializable("data");

        Log.e("islast", "" + islast);

        // Concatenating with an empty string turns a null voice into the text null rather than a
        // null reference.
        mp3url = "" + reShenTIDataBean.getVoice();

        mediaPlayer = new MediaPlayer();

        lists.clear();
        lists.addAll(reShenTIDataBean.getQuestion());
        // Every option starts unselected and unrevealed, and each stores its question's correct
        // option number in isright so scoring can compare it with the option's own indexNo. For
        // example, correct 2 gives isright 2 on all of that question's options, and only the
        // option with indexNo 2 can score.
        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).getOption().size(); j++) {
                lists.get(i).getOption().get(j).setSelelct(0);
                lists.get(i).getOption().get(j).setShowright(0);
                lists.get(i).getOption().get(j).setIsright(Integer.valueOf(lists.get(i).getCorrect()));
            }
        }
        hearingRv.setLayoutManager(new LinearLayoutManager(context));
        adapter1 = new HearingsAdapter(context, lists);
        hearingRv.setAdapter(adapter1);

        adapter1.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int pos, int pos2, int pos3) {

                // After the reveal every option has showright 1, so the first check returns and
                // the choice is locked. Otherwise all options of the tapped question are cleared
                // before pos2 is selected, which keeps at most one selection per question.
                for (int j = 0; j < lists.get(pos).getOption().size(); j++) {
                    if (lists.get(pos).getOption().get(j).getShowright()==1){
                        return;
                    }
                    lists.get(pos).getOption().get(j).setSelelct(0);
                }

                lists.get(pos).getOption().get(pos2).setSelelct(1);
                adapter1.notifyDataSetChanged();
            }
        });

        initMP();
        return view;
    }

    /**
     * Expects a freshly created MediaPlayer, as both callers supply, because setDataSource works
     * only on an idle player. Playback starts in the prepared callback once the asynchronous
     * prepare finishes, and an IOException only prints, leaving the player silent.
     */
    private void initMP() {

        try {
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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (mediaPlayer != null) {
            // stop throws IllegalStateException in states where stopping is invalid, such as after
            // a failed setDataSource; catching it lets release still run.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            // Nulling the field tells the speaker handler there is no player, so it builds a new
            // one.
            mediaPlayer = null;
        }

    }

    @OnClick({R.id.hearing_btn, R.id.hearing_laba_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hearing_btn:
                // The event carries only the first question's id, even when the item has several
                // questions.
                String questionId = "" + reShenTIDataBean.getQuestion().get(0).getQuestionId();
                String selectstr = "";
                int num = 0;
                // Joins the indexNo of every selected option with commas and counts the
                // selections. For example, indexNo 2 on the first question and 1 on the second
                // give "2,1," and num 2.
                for (int i = 0; i < lists.size(); i++) {
                    for (int j = 0; j < lists.get(i).getOption().size(); j++) {
                        if (lists.get(i).getOption().get(j).getSelelct() == 1) {
                            selectstr += lists.get(i).getOption().get(j).getIndexNo() + ",";
                            num++;
                        }
                    }
                }

                // Each question holds at most one selection, so num equals the number of answered
                // questions, and any unanswered question shows a toast and stops the submit.
                if (num!=lists.size()){
                    ToastUtils.showShortToast(context,"请选择答案");
                    return;
                }

                if (selectstr.endsWith(",")) {
                    selectstr = selectstr.substring(0, selectstr.length() - 1);
                }

                // Test and challenge types skip the reveal step and post straight away.
                if (type.equals("mhkdengjiceshi") || type.equals("lianduitiaozhan")) {

                    if (islast.equals("1")) {   //需要根据islast的值 来判断是否是最后一题
                        if (type.equals("lianduitiaozhan")) {
                            EventBus.getDefault().post(new ReShenEvent2("com.lianduitiaozhan.finish", selectstr, questionId));
                        } else if (type.equals("mhkdengjiceshi")) {
                            EventBus.getDefault().post(new ReShenEvent2("com.mhkdengjiceshi.finish", selectstr, questionId));
                        }
                    } else {

                        if (type.equals("lianduitiaozhan")) {
                            EventBus.getDefault().post(new ReShenEvent2("com.lianduitiaozhan.next", selectstr, questionId));
                        } else if (type.equals("mhkdengjiceshi")) {
                            EventBus.getDefault().post(new ReShenEvent2("com.mhkdengjiceshi.next", selectstr, questionId));
                        }
                    }

                } else {
                    if (xiayiti == 0) {
                        // Reveals every option and counts a point for each selected option whose
                        // indexNo equals isright. For example, three questions with two right
                        // answers give the label 本题答对2/3,继续.
                        int fenshu = 0;
                        for (int i = 0; i < lists.size(); i++) {
                            for (int j = 0; j < lists.get(i).getOption().size(); j++) {
                                lists.get(i).getOption().get(j).setShowright(1);
                                if ((lists.get(i).getOption().get(j).getSelelct() == 1) && (lists.get(i).getOption().get(j).getIsright() == lists.get(i).getOption().get(j).getIndexNo())) {

                                    fenshu++;
                                }
                            }
                        }
                        adapter1.notifyDataSetChanged();
                        hearingBtn.setText("本题答对" + fenshu + "/" + lists.size() + ",继续");
                        xiayiti = 1;
                    } else {
                        // Runs on the second press. The reveal locked the choices, so selectstr
                        // here matches the scored answers, and a type not listed here posts
                        // nothing.
                        if (islast.equals("1")) {   //需要根据islast的值 来判断是否是最后一题
                            if (type.equals("hearing")) {
                                EventBus.getDefault().post(new ReShenEvent2("com.hearing.finish", selectstr, questionId));
                            } else if (type.equals("zhinenglearing")) {
                                EventBus.getDefault().post(new ReShenEvent2("com.zhinenglearing.finish", selectstr, questionId));
                            } else if (type.equals("yuedulijie")) {
                                EventBus.getDefault().post(new ReShenEvent2("com.yuedulijie.finish", selectstr, questionId));
                            } else if (type.equals("shumianbiaoda")) {
                                EventBus.getDefault().post(new ReShenEvent2("com.shumianbiaoda.finish", selectstr, questionId));
                            } else if (type.equals("lianduitiaozhan")) {
                                EventBus.getDefault().post(new ReShenEvent2("com.lianduitiaozhan.finish", selectstr, questionId));
                            } else if (type.equals("mhkdengjiceshi")) {
                                EventBus.getDefault().post(new ReShenEvent2("com.mhkdengjiceshi.finish", selectstr, questionId));
                            }

                        } else {
                            if (type.equals("hearing")) {
                                EventBus.getDefault().post(new ReShenEvent2("com.hearing.next", selectstr, questionId));
                            } else if (type.equals("zhinenglearing")) {
                                EventBus.getDefault().post(new ReShenEvent2("com.zhinenglearing.next", selectstr, questionId));
                            } else if (type.equals("yuedulijie")) {
                                EventBus.getDefault().post(new ReShenEvent2("com.yuedulijie.next", selectstr, questionId));
                            } else if (type.equals("shumianbiaoda")) {
                                EventBus.getDefault().post(new ReShenEvent2("com.shumianbiaoda.next", selectstr, questionId));
                            } else if (type.equals("lianduitiaozhan")) {
                                EventBus.getDefault().post(new ReShenEvent2("com.lianduitiaozhan.next", selectstr, questionId));
                            } else if (type.equals("mhkdengjiceshi")) {
                                EventBus.getDefault().post(new ReShenEvent2("com.mhkdengjiceshi.next", selectstr, questionId));
                            }
                        }

                    }
                }

                break;

            case R.id.hearing_laba_img:
                // With no player, one is created and started. Otherwise the current player is
                // stopped, released and replaced, so each tap replays the audio from the start.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    initMP();
                    return;
                }
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                mediaPlayer.release();
                mediaPlayer = null;
                mediaPlayer = new MediaPlayer();
                initMP();
                break;
        }
    }

}
