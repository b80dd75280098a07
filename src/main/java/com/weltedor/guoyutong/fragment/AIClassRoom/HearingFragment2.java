/*
 * Shows a reading passage with its multiple-choice questions and posts the learner's answers on an
 * EventBus. onCreateView reads "islast", "type" and "data" from the arguments, resets every
 * option's flags and hands the question list to HearingsAdapter. The item-click listener and
 * onViewClicked share that list: clicks mark one option per question, and the button collects the
 * marked options. For most types the first button press reveals the answers and score and the
 * second posts a "next" or "finish" ReShenEvent2. For "mhkdengjiceshi" and "lianduitiaozhan", one
 * press posts straight away.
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

public class HearingFragment2 extends Fragment {
    /**
     * Overwritten on every getInstance call, so it only ever refers to the most recently created
     * fragment.
     */
    private static HearingFragment2 instance;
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
     * "1" means this is the last passage, which makes the button post a ".finish" event instead of
     * ".next".
     */
    String islast = "";
    /**
     * Picks the event-name prefix and whether the reveal step runs.
     */
    String type = "";
    String[] strs = {};
    /**
     * 0 until the answers have been revealed, 1 afterwards; onViewClicked uses it to split the
     * button's two presses.
     */
    int xiayiti = 0;

    /**
     * Returns a new fragment on each call; the caller must set arguments holding "islast", "type"
     * and "data" before the view is created.
     */
    public static HearingFragment2 getInstance() {
        instance = new HearingFragment2();
        return instance;
    }

    /**
     * A two-second timer ticking once per second; onDestroyView cancels it along with the view.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            if (islast.equals("yuedulijie")) {
            }

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hearing_new2, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();

        // getArguments() is null if no Bundle was set, so these reads depend on the caller having
        // supplied one.
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        // Each new view starts in the answering state, even if an earlier view of this fragment
        // had already revealed the answers.
        xiayiti = 0;
        hearingBtn.setText("提交");
        reShenTIDataBean = (TingLiListBaen.DataBean) getArguments().getSerializable("data");
        Log.e("islast", "" + islast);
        yuedulijieTv.setText("" + reShenTIDataBean.getContent());
        // Cleared first so that rebuilding the view does not append the questions a second time.
        lists.clear();
        lists.addAll(reShenTIDataBean.getQuestion());
        // Every option starts unselected and unrevealed. Each option also gets its question's
        // correct index, so scoring can compare one option alone. For example, with correct "2",
        // every option of that question gets isright 2.
        for (int q = 0; q < lists.size(); q++) {
            for (int o = 0; o < lists.get(q).getOption().size(); o++) {
                lists.get(q).getOption().get(o).setSelelct(0);
                lists.get(q).getOption().get(o).setShowright(0);
                lists.get(q).getOption().get(o).setIsright(Integer.valueOf(lists.get(q).getCorrect()));
            }
        }
        hearingRv.setLayoutManager(new LinearLayoutManager(context));
        adapter1 = new HearingsAdapter(context, lists);
        hearingRv.setAdapter(adapter1);
        // p is the question position and pp the option position within it. Selection is
        // single-choice: all options of question p are cleared before pp is marked.
        adapter1.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int p, int pp, int ppp) {
                for (int k = 0; k < lists.get(p).getOption().size(); k++) {
                    // Once the answers are revealed, every option has showright 1, so the first
                    // check returns and the selection can no longer change.
                    if (lists.get(p).getOption().get(k).getShowright() == 1) {
                        return;
                    }
                    lists.get(p).getOption().get(k).setSelelct(0);
                }
                lists.get(p).getOption().get(pp).setSelelct(1);
                // Redraws the whole list so the cleared options and the new selection all show.
                adapter1.notifyDataSetChanged();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Stops the timer so it cannot fire after the view is gone.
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
                // Counts the selected options and joins their index numbers. For example,
                // selecting indexNo 1 and 3 in two questions gives dui 2 and answers "1,3,".
                for (int q = 0; q < lists.size(); q++) {
                    for (int o = 0; o < lists.get(q).getOption().size(); o++) {
                        if (lists.get(q).getOption().get(o).getSelelct() == 1) {
                            dui++;
                            answers += lists.get(q).getOption().get(o).getIndexNo() + ",";
                        }
                    }
                }
                // Each question can hold at most one selection, so a count below the number of
                // questions means one is unanswered; the toast asks the learner to choose.
                if (dui != lists.size()) {
                    ToastUtils.showShortToast(context, "请选择答案");
                    return;
                }
                // Drops the trailing separator, turning "1,3," into "1,3".
                if (answers.endsWith(",")) {
                    answers = answers.substring(0, answers.length() - 1);
                }

                // These two types skip the reveal step and post at once, with "finish" when islast
                // is "1" and "next" otherwise.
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
                    // An option scores when it is selected and its indexNo equals the question's
                    // correct index. For example, selecting indexNo 2 where the correct index is 2
                    // adds 1 to c.
                    int c = 0;
                    for (int q = 0; q < lists.size(); q++) {
                        for (int o = 0; o < lists.get(q).getOption().size(); o++) {
                            lists.get(q).getOption().get(o).setShowright(1);
                            if (lists.get(q).getOption().get(o).getSelelct() == 1 && lists.get(q).getOption().get(o).getIsright() == lists.get(q).getOption().get(o).getIndexNo()) {
                                c++;
                            }
                        }
                    }
                    // Setting showright on every option lets the adapter show the right answers
                    // and also locks the selections in the click listener.
                    adapter1.notifyDataSetChanged();
                    // The button now shows "c/n correct, continue", for example 2/3 when two of
                    // three questions were answered correctly.
                    hearingBtn.setText("本题答对" + c + "/" + lists.size() + ",继续");
                    xiayiti = 1;
                    return;
                }

                // This is the second press; answers are collected again from the now-locked
                // selections. A type not named below posts no event.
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
