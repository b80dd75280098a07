/*
 * Runs a fill-in question: the options appear as tappable words in one flow layout, and an equal
 * number of blank slots appear in a second flow layout. Tapping an unselected word places it in
 * the first empty slot. Tapping a selected word, or a filled slot, empties that slot and frees the
 * word again. The word list (lists) and the slot list (lists1) stay linked through the option's
 * indexNo copied into the slot's index. On submit, a one-second timer joins the indexes of the
 * filled slots in slot order and posts a ReShenEvent whose type is chosen by islast and type.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.XuanCiAdapter;
import com.weltedor.guoyutong.adapter.XuanCiAdapter3;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.bean.XuanCiTextBean1;
import com.weltedor.guoyutong.event.ReShenEvent;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XuanZeFragment9 extends Fragment {


    @BindView(R.id.xuan_ci_rv)
    RecyclerView xuanCiRv;
    Unbinder unbinder;
    Context context;

    private static XuanZeFragment9 instance;
    XuanCiAdapter adapter;
    XuanCiAdapter3 adapter1;
    private boolean isPayFinish;

    private boolean isLogin;
    PopupWindow mPopWindow;

    /**
     * One entry per option; isselect 1 means the word currently sits in a slot.
     */
    List<ReShenTIListBean.DataBean.OptionsBean> lists = new ArrayList<>();
    static int IS_FRIST;

    @BindView(R.id.xuan_ci_text_rv)
    RecyclerView xuanCiTextRv;
    @BindView(R.id.xuan_ci_btn)
    Button xuanCiBtn;
    // 初始化拖拽工具类
    ItemTouchHelper itemTouchHelper;


    private ReShenTIListBean.DataBean reShenTIDataBean;


    /**
     * Must be non-null, because onFinish calls equals on it.
     */
    String islast = "";

    String type = "";



    public static XuanZeFragment9 getInstance() {
        instance = new XuanZeFragment9();
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_tingli_xuantu9, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        context = getActivity();

        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        islast = getArguments().getString("islast");

        type = getArguments().getString("type");


        Log.e("islast", "" + islast);
        // Cleared before refilling because this field outlives a destroyed view.
        lists.clear();
        lists.addAll(reShenTIDataBean.getOptions());
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setIsselect(0);
        }
        // Words are laid out in a wrapping flow with 10 dp spacing.
        FlowLayoutManager layoutManager = new FlowLayoutManager();

        xuanCiRv.addItemDecoration(new SpaceItemDecoration(dp2px(10)));
        xuanCiRv.setLayoutManager(layoutManager);
        adapter = new XuanCiAdapter(context, lists);
        xuanCiRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {


                // An unselected word is marked and copied into the first slot whose contents2 is
                // empty. Since there is one slot per option, such a slot normally exists.
                if (lists.get(postion).getIsselect() != 1) {


                    lists.get(postion).setIsselect(1);
                    for (int i = 0; i < lists1.size(); i++) {

                        if (TextUtils.isEmpty(lists1.get(i).getContents2())) {
                            lists1.get(i).setContents2(lists.get(postion).getOptionContent());
                            lists1.get(i).setContentsid(lists.get(postion).getId());
                            lists1.get(i).setIsselect(1);
                            lists1.get(i).setIndex(lists.get(postion).getIndexNo());
                            // Stopping at the first free slot keeps each word in one slot only.
                            break;
                        }
                    }
                } else {
                    // The slot holding this word is matched by its index number and emptied.
                    lists.get(postion).setIsselect(0);

                    // There is no break here, so every slot whose index equals this word's indexNo
                    // is emptied.
                    for (int i = 0; i < lists1.size(); i++) {

                        if (lists.get(postion).getIndexNo().equals(lists1.get(i).getIndex())) {
                            lists1.get(i).setContents2("");
                            lists1.get(i).setIsselect(0);
                            lists1.get(i).setContentsid("");
                            lists1.get(i).setIndex("");
                        }
                    }
                }

                // Both adapters are refreshed because one tap changes both lists.
                adapter.notifyDataSetChanged();
                adapter1.notifyDataSetChanged();
            }
        });

        // Builds exactly one empty slot per option. lists1 is a field initialised with the object,
        // so it already exists here, and clearing it prevents extra slots when the view is
        // recreated.
        lists1.clear();
        for (int i = 0; i < lists.size(); i++) {
            XuanCiTextBean1 xuanCiTextBean1 = new XuanCiTextBean1();
            xuanCiTextBean1.setContents("");
            xuanCiTextBean1.setContents2("");
            xuanCiTextBean1.setIndex("");
            xuanCiTextBean1.setIsselect(0);
            xuanCiTextBean1.setDuifangid("");
            xuanCiTextBean1.setContentsid("");
            lists1.add(xuanCiTextBean1);
        }
        FlowLayoutManager layoutManager1 = new FlowLayoutManager();

        // Slots use 1 dp spacing, tighter than the word area.
        xuanCiTextRv.addItemDecoration(new SpaceItemDecoration(dp2px(1)));
        xuanCiTextRv.setLayoutManager(layoutManager1);
        adapter1 = new XuanCiAdapter3(context, lists1);
        xuanCiTextRv.setAdapter(adapter1);

        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {


                // The word is found by the slot's index number, and both the word and the slot
                // are reset. Tapping an empty slot matches no word unless an option's index
                // number is empty.
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).getIndexNo().equals(lists1.get(postion).getIndex())) {
                        lists.get(i).setIsselect(0);
                        lists1.get(postion).setIsselect(0);
                        lists1.get(postion).setContents2("");
                        lists1.get(postion).setContentsid("");
                        lists1.get(postion).setIndex("");
                        // Only the first word whose indexNo matches is freed.
                        break;
                    }

                }

                adapter.notifyDataSetChanged();
                adapter1.notifyDataSetChanged();

            }
        });


        return inflate;
    }

    /**
     * Slots in display order; index holds the placed word's indexNo, or "" while empty.
     */
    List<XuanCiTextBean1> lists1 = new ArrayList<>();
    String strs[] = {};


    @OnClick(R.id.xuan_ci_btn)
    public void onViewClicked() {
        // Concatenates each slot's contentsid with no separator, so empty slots add nothing.
        String answer = "";
        for (int j = 0; j < lists1.size(); j++) {
            answer += lists1.get(j).getContentsid();
        }


        reShenTIDataBean.getCorrect().replace(",", "").equals(answer);

        // Restarting the timer means quick repeated taps produce a single post about one second
        // later.
        countDownTimer.cancel();
        countDownTimer.start();


    }

    /**
     * Cancelling here keeps a pending onFinish from posting after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    /**
     * Only onFinish does work; it fires once, about 1000 ms after the last start.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {


        }

        @Override
        public void onFinish() {

            // Only filled slots count, taken in slot order. Slots holding indexNo 2 and 5 plus one
            // empty slot give "2,5," and then "2,5" once the comma is trimmed.
            String answer = "";
            for (int j = 0; j < lists1.size(); j++) {
                if (lists1.get(j).getIsselect() == 1) {

                    answer += lists1.get(j).getIndex() + ",";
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
            reShenEvent.setQuestion(reShenTIDataBean.getQuestion() + "");
            // islast "1" selects the plain type and any other value selects ".next"; a type other
            // than "0", "1" or "2" leaves the event type unset.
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
     * Scales dp by the display density and truncates toward zero, so 10 dp at density 2.0 gives 20
     * px; it needs the fragment attached for getResources.
     */
    private int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpVal,
                getResources().getDisplayMetrics()
        );
    }

}
