/*
 * Shows one passage with its multiple-choice questions, lets the user pick one option per
 * question, and reports the picks through EventBus. onCreateView reads the islast, type and data
 * arguments, resets every option's selection and reveal flags, and fills the list behind the
 * adapter. The item click listener keeps at most one selection per question. On the submit button,
 * onViewClicked joins the chosen option numbers. For mhkdengjiceshi and lianduitiaozhan it posts a
 * next or finish event at once; for other types it first reveals answers and score, then posts on
 * the following press, with xiayiti holding that two-press state.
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
import com.weltedor.guoyutong.adapter.HearingsAdapter4;
import com.weltedor.guoyutong.bean.TingLiListBaen;
import com.weltedor.guoyutong.event.ReShenEvent2;
import com.weltedor.guoyutong.utils.OnItemClickListener2;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 听力
 */


public class HearingFragment4 extends Fragment {

    private boolean isLogin;
    private boolean isPayFinish;
    static int IS_FRIST = 0;
    private static HearingFragment4 instance;

    public static HearingFragment4 getInstance() {
        instance = new HearingFragment4();
        return instance;
    }

    PopupWindow mPopWindow;
    Unbinder unbinder;
    @BindView(R.id.yuedulijie_tv)
    TextView yuedulijieTv;
    @BindView(R.id.hearing_laba_img)
    ImageView hearingLabaImg;
    @BindView(R.id.hearing_rv)
    RecyclerView hearingRv;
    @BindView(R.id.hearing_btn)
    Button hearingBtn;
    Context context;
    HearingsAdapter4 adapter1;
    /**
     * Questions shown by the adapter; option flags are changed in place on these objects and the
     * list is redrawn with notifyDataSetChanged.
     */
    List<TingLiListBaen.DataBean.QuestionBean> lists = new ArrayList<>();
    private TingLiListBaen.DataBean reShenTIDataBean;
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
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        // Reset so that a recreated view starts at the submit stage rather than the continue
        // stage.
        xiayiti = 0;
        hearingBtn.setText("提交");

        // The question data must be passed under the data key; its questions are copied into lists
        // after clearing it, so a recreated view does not duplicate entries.
        reShenTIDataBean = (TingLiListBaen.DataBean) getArguments().getSerializable("data");
        Log.e("islast", "" + islast);
        yuedulijieTv.setText("" + reShenTIDataBean.getContent());
        lists.clear();
        lists.addAll(reShenTIDataBean.getQuestion());
        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).getOption().size(); j++) {
                lists.get(i).getOption().get(j).setSelelct(0);
                lists.get(i).getOption().get(j).setShowright(0);
                lists.get(i).getOption().get(j).setShowright(0);
                // Every option of a question gets that question's correct value as an integer, so
                // scoring can compare it with the option's own indexNo; for example, correct "2"
                // makes the option whose indexNo is 2 the right one.
                lists.get(i).getOption().get(j).setIsright(Integer.valueOf(lists.get(i).getCorrect()));
            }
        }
        hearingRv.setLayoutManager(new LinearLayoutManager(context));
        adapter1 = new HearingsAdapter4(context, lists);
        hearingRv.setAdapter(adapter1);
        adapter1.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int pos, int rightpos, int num) {
                // After the reveal, showright is 1 on every option, so the first option returns at
                // once and the choice is locked. Otherwise all options are cleared and only the
                // tapped one is selected, giving one pick per question.
                for (int i = 0; i < lists.get(pos).getOption().size(); i++) {
                    if (lists.get(pos).getOption().get(i).getShowright() == 1) {
                        return;
                    }
                    lists.get(pos).getOption().get(i).setSelelct(0);
                }
                lists.get(pos).getOption().get(rightpos).setSelelct(1);
                adapter1.notifyDataSetChanged();
            }
        });
        return view;
    }

    String islast = "";
    String type = "";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which must not be used after this.
        unbinder.unbind();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    String[] strs = new String[]{};
    int xiayiti = 0;

    @OnClick({R.id.hearing_laba_img, R.id.hearing_btn})
public void onViewClicked(View view) {
switch (view.getId()) {
// Tapping the speaker image does nothing in this fragment.
case R.id.hearing_laba_img:
break;
case R.id.hearing_btn:
    String Str = "";
    String timuid = reShenTIDataBean.getId();
    int selects = 0;
    // Collects each selected option's indexNo into a comma-separated string and counts the picks.
    // With one pick per question, a count equal to the question count means every question is
    // answered; picks 2, 1 and 4 on three questions give "2,1,4," and a count of 3.
    for (int i = 0; i < lists.size(); i++) {
        for (int j = 0; j < lists.get(i).getOption().size(); j++) {

            if (lists.get(i).getOption().get(j).getSelelct() == 1) {
                selects++;
                Str += lists.get(i).getOption().get(j).getIndexNo() + ",";
            }
        }
    }
    if (selects != lists.size()) {
        ToastUtils.showShortToast(context, "请选择答案");
        return;
    } else {
        // Drops the trailing comma, turning "2,1,4," into "2,1,4". With no questions the string
        // stays empty, and submission goes on because 0 equals 0.
        if (Str.endsWith(",")) {
            Str = Str.substring(0, Str.length() - 1);
        }
    }
    // These two types skip the answer reveal and post on the first press. The event name ends in
    // finish when islast is "1" and in next otherwise, and it carries the answer string and the
    // passage id.
    if (type.equals("mhkdengjiceshi")||type.equals("lianduitiaozhan")) {
        if (islast.equals("1")) {
            //听力最后一题
            if (type.equals("lianduitiaozhan")) {
                EventBus.getDefault().post(new ReShenEvent2("com.lianduitiaozhan.finish", Str, timuid));
            } else if (type.equals("mhkdengjiceshi")) {
                EventBus.getDefault().post(new ReShenEvent2("com.mhkdengjiceshi.finish", Str, timuid));
            }
        } else {
            //听力
            if (type.equals("lianduitiaozhan")) {
                EventBus.getDefault().post(new ReShenEvent2("com.lianduitiaozhan.next", Str, timuid));
            } else if (type.equals("mhkdengjiceshi")) {
                EventBus.getDefault().post(new ReShenEvent2("com.mhkdengjiceshi.next", Str, timuid));
            }
        }
    } else {
        // First press for the other types: mark every option as revealed, count picks whose option
        // number matches the correct value, and show the score on the button, e.g. "本题答对2/3,继续"
        // for two right out of three.
        if (xiayiti == 0) {
            int isrights = 0;
            for (int i = 0; i < lists.size(); i++) {
                for (int j = 0; j < lists.get(i).getOption().size(); j++) {
                    lists.get(i).getOption().get(j).setShowright(1);
                    if (lists.get(i).getOption().get(j).getSelelct() == 1) {
                        if (lists.get(i).getOption().get(j).getIsright() == lists.get(i).getOption().get(j).getIndexNo()) {
                            isrights++;
                        }
                    }
                }
            }
            adapter1.notifyDataSetChanged();

            hearingBtn.setText("本题答对" + isrights + "/" + lists.size()+",继续");

            // Moves to the second stage, so the next press posts the event instead of scoring
            // again.
            xiayiti++;
        } else {
            // Second press: posts the type-specific finish or next event with the answer string,
            // which is rebuilt above from the now-locked selections. A type matching none of these
            // names posts nothing.
            if (islast.equals("1")) {
                //听力最后一题
                if (type.equals("hearing")) {
                    EventBus.getDefault().post(new ReShenEvent2("com.hearing.finish", Str, timuid));
                } else if (type.equals("zhinenglearing")) {
                    EventBus.getDefault().post(new ReShenEvent2("com.zhinenglearing.finish", Str, timuid));
                } else if (type.equals("yuedulijie")) {
                    EventBus.getDefault().post(new ReShenEvent2("com.yuedulijie.finish", Str, timuid));
                } else if (type.equals("shumianbiaoda")) {
                    EventBus.getDefault().post(new ReShenEvent2("com.shumianbiaoda.finish", Str, timuid));
                } else if (type.equals("lianduitiaozhan")) {
                    EventBus.getDefault().post(new ReShenEvent2("com.lianduitiaozhan.finish", Str, timuid));
                } else if (type.equals("mhkdengjiceshi")) {
                    EventBus.getDefault().post(new ReShenEvent2("com.mhkdengjiceshi.finish", Str, timuid));
                }
            } else {
                //听力
                if (type.equals("hearing")) {
                    EventBus.getDefault().post(new ReShenEvent2("com.hearing.next", Str, timuid));
                } else if (type.equals("zhinenglearing")) {
                    EventBus.getDefault().post(new ReShenEvent2("com.zhinenglearing.next", Str, timuid));
                } else if (type.equals("yuedulijie")) {
                    EventBus.getDefault().post(new ReShenEvent2("com.yuedulijie.next", Str, timuid));
                } else if (type.equals("shumianbiaoda")) {
                    EventBus.getDefault().post(new ReShenEvent2("com.shumianbiaoda.next", Str, timuid));
                } else if (type.equals("lianduitiaozhan")) {
                    EventBus.getDefault().post(new ReShenEvent2("com.lianduitiaozhan.next", Str, timuid));
                } else if (type.equals("mhkdengjiceshi")) {
                    EventBus.getDefault().post(new ReShenEvent2("com.mhkdengjiceshi.next", Str, timuid));
                }
            }

        }

    }
    break;
default:
    break;
}
}

}
