/*
 * Fragment that builds a fill-in exercise from one question's options: each option is a tappable
 * chip in one flow-laid list, and an equal number of blank slots sits in a second list. Tapping an
 * unplaced option marks it and copies its content, id and index number into the first empty slot.
 * Tapping a placed option, or a filled slot, clears the slot with the matching index number and
 * unmarks the option. The two click listeners share both lists and refresh both adapters after
 * every tap. The button joins the ids of filled slots with commas, then a one-second timer posts a
 * ReShenEvent3 for the finish or next action.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.weltedor.guoyutong.event.ReShenEvent3;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XuanZeFragment9Learning extends Fragment {
    private static XuanZeFragment9Learning instance;
    Unbinder unbinder;
    @BindView(R.id.xuan_ci_text_rv)
    RecyclerView xuanCiTextRv;
    @BindView(R.id.xuan_ci_rv)
    RecyclerView xuanCiRv;
    @BindView(R.id.xuan_ci_btn)
    Button xuanCiBtn;

    List<ReShenTIListBean.DataBean.OptionsBean> lists = new ArrayList<>();
    String islast = "";
    String type = "";
    Context context;
    private boolean isPayFinish, isLogin;
    PopupWindow mPopWindow;
    XuanCiAdapter adapter;
    XuanCiAdapter3 adapter1;
    ItemTouchHelper itemTouchHelper;
    static int IS_FRIST = 0;

    List<XuanCiTextBean1> lists1 = new ArrayList<>();

    String strs[] = new String[]{};

    /**
     * Each call makes a new fragment without arguments, so the caller must set the "data",
     * "islast" and "type" arguments before the view is created, because onCreateView reads them.
     */
    public static XuanZeFragment9Learning getInstance() {
        instance = new XuanZeFragment9Learning();
        return instance;
    }

    /**
     * Question read from the "data" argument; it supplies the options in onCreateView and the id
     * and question text in the posted event.
     */
    private ReShenTIListBean.DataBean reShenTIDataBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tingli_xuantu9, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // getArguments() must be non-null here, and "data" must hold a ReShenTIListBean.DataBean,
        // or the view cannot be built.
        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        Log.e("islast", "" + islast);
        // Clearing before copying keeps options from being duplicated when the view is recreated
        // on the same fragment; resetting isselect to 0 means no option starts out placed.
        lists.clear();
        lists.addAll(reShenTIDataBean.getOptions());
        for (int o = 0; o < lists.size(); o++) {
            lists.get(o).setIsselect(0);
        }
        FlowLayoutManager linearLayoutManager4 = new FlowLayoutManager();
        xuanCiRv.addItemDecoration(new SpaceItemDecoration(dp2px(10)));
        xuanCiRv.setLayoutManager(linearLayoutManager4);
        adapter = new XuanCiAdapter(context, lists);
        xuanCiRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // An empty slot always exists here while the two lists stay in step, because there
                // is one slot per option. Example: with options A, B and C, tapping B and then A
                // gives slot 0 = B and slot 1 = A.
                if (lists.get(position).getIsselect() != 1) {//选中，填入第一个空位
                    lists.get(position).setIsselect(1);
                    for (int k = 0; k < lists1.size(); k++) {
                        if (TextUtils.isEmpty(lists1.get(k).getContents2())) {
                            lists1.get(k).setContents2(lists.get(position).getOptionContent());
                            lists1.get(k).setContentsid(lists.get(position).getId());
                            lists1.get(k).setIsselect(1);
                            lists1.get(k).setIndex(lists.get(position).getIndexNo());
                            break;
                        }
                    }
                } else {//取消选中，清空对应空位
                    // The slot is matched by the option's index number.
                    lists.get(position).setIsselect(0);
                    // There is no break, so every slot whose index equals this option's index
                    // number is cleared.
                    for (int k = 0; k < lists1.size(); k++) {
                        if (lists.get(position).getIndexNo().equals(lists1.get(k).getIndex())) {
                            lists1.get(k).setContents2("");
                            lists1.get(k).setIsselect(0);
                            lists1.get(k).setContentsid("");
                            lists1.get(k).setIndex("");
                        }
                    }
                }

                // adapter1 is assigned further down in onCreateView, before any tap can reach this
                // listener.
                adapter.notifyDataSetChanged();
                adapter1.notifyDataSetChanged();
            }
        });

        // One blank slot per option; an empty contents2 marks a slot as free for the option
        // listener above.
        lists1.clear();
        for (int o = 0; o < lists.size(); o++) {
            XuanCiTextBean1 entry = new XuanCiTextBean1();
            entry.setContents("");
            entry.setContents2("");
            entry.setIndex("");
            entry.setIsselect(0);
            entry.setDuifangid("");
            entry.setContentsid("");
            lists1.add(entry);
        }
        FlowLayoutManager linearLayoutManager = new FlowLayoutManager();
        xuanCiTextRv.addItemDecoration(new SpaceItemDecoration(dp2px(1)));
        xuanCiTextRv.setLayoutManager(linearLayoutManager);
        adapter1 = new XuanCiAdapter3(context, lists1);
        xuanCiTextRv.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                // Frees the option whose index number matches the tapped slot. An empty slot
                // matches only an option whose index number is itself empty.
                for (int k = 0; k < lists.size(); k++) {
                    if (lists.get(k).getIndexNo().equals(lists1.get(position).getIndex())) {
                        lists.get(k).setIsselect(0);
                        lists1.get(position).setIsselect(0);
                        lists1.get(position).setContents2("");
                        lists1.get(position).setContentsid("");
                        lists1.get(position).setIndex("");
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                adapter1.notifyDataSetChanged();
            }
        });
        return view;
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @OnClick(R.id.xuan_ci_btn)
    public void onViewClicked() {

        // Ids are collected in slot order, not in the order of the option list. With B in slot 0
        // and A in slot 1, the answer is "idB,idA".
        String answer = "";
        int x = 0;
        for (int k = 0; k < lists1.size(); k++) {
            if (lists1.get(k).getIsselect() == 1) {
                x = x + 1;
                answer = answer + lists1.get(k).getContentsid() + ",";
            }
        }

        Log.e("乱词排句", "x=" + x + "   answer=" + answer);

        // Drops the trailing comma. If no slot is filled, the answer stays "" and is still posted.
        if (answer.endsWith(",")) {
            answer = answer.substring(0, answer.length() - 1);
        }
        // Stored in a field because the timer's onFinish reads it later.
        this.answer = answer;
        // Cancelling before starting restarts the one-second delay, so several presses within a
        // second post one event, which carries the last answer.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    String answer = "";
    /**
     * Total time and tick interval are both 1000 ms; onTick does nothing, so only onFinish has an
     * effect.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Only an "islast" argument equal to "1" posts the finish action; any other value
            // posts the next action. A missing argument would make islast null and this call would
            // throw.
            if (islast.equals("1")) {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.finish", reShenTIDataBean.getId(), answer, "", reShenTIDataBean.getQuestion(),"9"));
            } else {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.next", reShenTIDataBean.getId(), answer, "", reShenTIDataBean.getQuestion(), "9"));
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the timer keeps it from posting an event after the view is gone; unbind
        // clears the view fields first.
        unbinder.unbind();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
