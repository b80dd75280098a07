/*
 * Presents a passage and its questions from the "data" argument in a HearingsAdapter list, lets
 * the learner pick one option per question, and posts the picks as a ReShenEvent2 on EventBus.
 * onCreateView resets each option's selected, revealed and correct-index fields on the shared
 * list, which the adapter's click callback and onViewClicked both then update. The button needs an
 * answer for every question. Except for "mhkdengjiceshi" and "lianduitiaozhan", its first press
 * shows the score and the second press posts ".next", or ".finish" when "islast" is "1".
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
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
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HearingFragment3 extends Fragment {
    /**
     * getInstance replaces this on every call, so it holds only the latest fragment built.
     */
    private static HearingFragment3 instance;
    static int IS_FRIST = 0;
    @BindView(R.id.yuedulijie_tv)
    TextView yuedulijieTv;
    @BindView(R.id.hearing_laba_img)
    ImageView hearingLabaImg;
    @BindView(R.id.hearing_rv)
    RecyclerView hearingRv;
    @BindView(R.id.hearing_btn)
    Button hearingBtn;
    Unbinder unbinder;
    private boolean isPayFinish;
    private boolean isLogin;
    PopupWindow mPopWindow;
    HearingsAdapter adapter1;
    Context context;
    private TingLiListBaen.DataBean reShenTIDataBean;
    List<TingLiListBaen.DataBean.QuestionBean> lists = new ArrayList<>();
    /**
     * "1" turns the final post into a ".finish" event; any other value gives ".next".
     */
    String islast = "";
    /**
     * Selects both the event-name prefix and whether the button needs one press or two.
     */
    String type = "";
    String[] strs = {};
    /**
     * Tracks the two-press flow: 0 before the answers are shown, 1 once they are.
     */
    int xiayiti = 0;

    /**
     * Builds a new fragment per call; the "islast", "type" and "data" arguments must be set on it
     * before its view is created.
     */
    public static HearingFragment3 getInstance() {
        instance = new HearingFragment3();
        return instance;
    }

    /**
     * A two-second timer with one-second ticks, cancelled in onDestroyView.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            if (islast.equals("1")) {
            }

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hearing_new2, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();

        // These calls need a non-null arguments Bundle from the caller.
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        // A recreated view always starts back in the answering state.
        xiayiti = 0;
        hearingBtn.setText("提交");
        reShenTIDataBean = (TingLiListBaen.DataBean) getArguments().getSerializable("data");
        Log.e("islast", "" + islast);
        yuedulijieTv.setText("" + reShenTIDataBean.getContent());
        // Emptying the list first keeps a second onCreateView from duplicating the questions.
        lists.clear();
        lists.addAll(reShenTIDataBean.getQuestion());
        // Every option is reset to unselected and unrevealed. It is also given its question's
        // correct index, parsed with Integer.valueOf, so each option can be scored on its own, for
        // example isright 3 on all options of a question whose correct value is "3".
        for (int q = 0; q < lists.size(); q++) {
            for (int o = 0; o < lists.get(q).getOption().size(); o++) {
                lists.get(q).getOption().get(o).setSelelct(0);
                lists.get(q).getOption().get(o).setShowright(0);
                lists.get(q).getOption().get(o).setShowright(0);
                lists.get(q).getOption().get(o).setIsright(Integer.valueOf(lists.get(q).getCorrect()));
            }
        }
        hearingRv.setLayoutManager(new LinearLayoutManager(context));
        adapter1 = new HearingsAdapter(context, lists);
        hearingRv.setAdapter(adapter1);
        // The callback gets the question position p and the option position pp; it keeps at most
        // one selected option per question.
        adapter1.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int p, int pp, int ppp) {
                for (int k = 0; k < lists.get(p).getOption().size(); k++) {
                    // After the reveal, every option has showright 1, so this returns on the first
                    // option and the pick is frozen.
                    if (lists.get(p).getOption().get(k).getShowright() == 1) {
                        return;
                    }
                    lists.get(p).getOption().get(k).setSelelct(0);
                }
                lists.get(p).getOption().get(pp).setSelelct(1);
                // A full refresh redraws the cleared options together with the new pick.
                adapter1.notifyDataSetChanged();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancelling here keeps the timer from outliving the view.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @OnClick({R.id.hearing_btn, R.id.hearing_laba_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hearing_laba_img:
                break;
            case R.id.hearing_btn:
                String id = reShenTIDataBean.getId();
                String answers = "";
                int dui = 0;
                // Counts how many options are selected and concatenates their index numbers, so
                // picks 2 and 4 give dui 2 and answers "2,4,".
                for (int q = 0; q < lists.size(); q++) {
                    for (int o = 0; o < lists.get(q).getOption().size(); o++) {
                        if (lists.get(q).getOption().get(o).getSelelct() == 1) {
                            dui++;
                            answers += lists.get(q).getOption().get(o).getIndexNo() + ",";
                        }
                    }
                }
                // Since each question holds one pick at most, fewer picks than questions means
                // something is unanswered, and the learner is asked to choose.
                if (dui != lists.size()) {
                    ToastUtils.showShortToast(context, "请选择答案");
                    return;
                }
                // Strips the final comma, so "2,4," becomes "2,4".
                if (answers.endsWith(",")) {
                    answers = answers.substring(0, answers.length() - 1);
                }

                // For these two types the answers go out on the first press, with no score shown.
                if (type.equals("mhkdengjiceshi") || type.equals("lianduitiaozhan")) {
                    if (islast.equals("1")) {
                        if (type.equals("lianduitiaozhan")) {
                            EventBus.getDefault().post(new ReShenEvent2("com.lianduitiaozhan.finish", answers, id));
                        } else if (type.equals("mhkdengjiceshi")) {
                            EventBus.getDefault().post(new ReShenEvent2("com.mhkdengjiceshi.finish", answers, id));
                        }
                    } else {
                        if (type.equals("lianduitiaozhan")) {
                            EventBus.getDefault().post(new ReShenEvent2("com.lianduitiaozhan.next", answers, id));
                        } else if (type.equals("mhkdengjiceshi")) {
                            EventBus.getDefault().post(new ReShenEvent2("com.mhkdengjiceshi.next", answers, id));
                        }
                    }
                    return;
                }


                // First press reveals the answers and the score; the next press moves on
                if (xiayiti == 0) {
                    // c counts picks whose indexNo matches the correct index stored on that
                    // option. For example, a pick of 1 on a question whose correct index is 1
                    // counts, and a pick of 2 does not.
                    int c = 0;
                    for (int q = 0; q < lists.size(); q++) {
                        for (int o = 0; o < lists.get(q).getOption().size(); o++) {
                            lists.get(q).getOption().get(o).setShowright(1);
                            if (lists.get(q).getOption().get(o).getSelelct() == 1 && lists.get(q).getOption().get(o).getIsright() == lists.get(q).getOption().get(o).getIndexNo()) {
                                c++;
                            }
                        }
                    }
                    // Marking every option revealed both shows the correct answers and stops
                    // further changes through the item click listener.
                    adapter1.notifyDataSetChanged();
                    // The button reads as the score followed by "continue", for example 1/2 when
                    // one of two questions is right.
                    hearingBtn.setText("本题答对" + c + "/" + lists.size() + ",继续");
                    xiayiti = 1;
                    return;
                }

                // On the second press the answers are rebuilt from the frozen picks. Any type
                // other than the six listed posts nothing.
                if (islast.equals("1")) {
                    if (type.equals("hearing")) {
                        EventBus.getDefault().post(new ReShenEvent2("com.hearing.finish", answers, id));
                    } else if (type.equals("zhinenglearing")) {
                        EventBus.getDefault().post(new ReShenEvent2("com.zhinenglearing.finish", answers, id));
                    } else if (type.equals("yuedulijie")) {
                        EventBus.getDefault().post(new ReShenEvent2("com.yuedulijie.finish", answers, id));
                    } else if (type.equals("shumianbiaoda")) {
                        EventBus.getDefault().post(new ReShenEvent2("com.shumianbiaoda.finish", answers, id));
                    } else if (type.equals("lianduitiaozhan")) {
                        EventBus.getDefault().post(new ReShenEvent2("com.lianduitiaozhan.finish", answers, id));
                    } else if (type.equals("mhkdengjiceshi")) {
                        EventBus.getDefault().post(new ReShenEvent2("com.mhkdengjiceshi.finish", answers, id));
                    }
                } else {
                    if (type.equals("hearing")) {
                        EventBus.getDefault().post(new ReShenEvent2("com.hearing.next", answers, id));
                    } else if (type.equals("zhinenglearing")) {
                        EventBus.getDefault().post(new ReShenEvent2("com.zhinenglearing.next", answers, id));
                    } else if (type.equals("yuedulijie")) {
                        EventBus.getDefault().post(new ReShenEvent2("com.yuedulijie.next", answers, id));
                    } else if (type.equals("shumianbiaoda")) {
                        EventBus.getDefault().post(new ReShenEvent2("com.shumianbiaoda.next", answers, id));
                    } else if (type.equals("lianduitiaozhan")) {
                        EventBus.getDefault().post(new ReShenEvent2("com.lianduitiaozhan.next", answers, id));
                    } else if (type.equals("mhkdengjiceshi")) {
                        EventBus.getDefault().post(new ReShenEvent2("com.mhkdengjiceshi.next", answers, id));
                    }
                }
                break;
        }
    }

}
