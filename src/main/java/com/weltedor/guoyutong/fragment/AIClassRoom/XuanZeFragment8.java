/*
 * Shows one question's options as a vertical list that the user reorders by dragging, then posts
 * the chosen order as an answer event. onCreateView reads the question bean and the "islast" and
 * "type" strings from the arguments. It copies the options into list with their selection cleared,
 * then wires the adapter, the drag callback and an ItemTouchHelper to the RecyclerView. The same
 * list instance is handed to the adapter, so the order read at submission is the order this list
 * holds then. A button tap restarts a one-second timer, and its onFinish joins each option's
 * indexNo with commas and posts a ReShenEvent.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.event.ReShenEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XuanZeFragment8 extends Fragment {


    @BindView(R.id.tingli_xuanze_rv)
    RecyclerView tingliXuanzeRv;
    @BindView(R.id.tingli_xuanze_btn_8)
    Button tingliXuanzeBtn8;
    Unbinder unbinder;

    Context context;

    /**
     * Overwritten by every getInstance call and read nowhere else in this class.
     */
    private static XuanZeFragment8 instance;
    MyRecyclerViewAdapter adapter;
    private boolean isPayFinish;

    private boolean isLogin;
    PopupWindow mPopWindow;

    /**
     * Shared with the adapter, and onFinish reads the answer order from this same instance.
     */
    List<ReShenTIListBean.DataBean.OptionsBean> list = new ArrayList<>();
    static int IS_FRIST;
    // 初始化拖拽工具类
    ItemTouchHelper itemTouchHelper;

    private ReShenTIListBean.DataBean reShenTIDataBean;
    String islast = "";

    String type = "";


    /**
     * Each call builds a new fragment, so callers must set the "data", "islast" and "type"
     * arguments before the view is created.
     */
    public static XuanZeFragment8 getInstance() {
        instance = new XuanZeFragment8();
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_tingli_xuantu8, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        context = getActivity();

        // "data" must be a serializable ReShenTIListBean.DataBean, and islast and type must be
        // non-null, because equals is later called on them.
        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        Log.e("islast", islast);

        // list is a field that survives onDestroyView, so clearing it first keeps a recreated view
        // from holding each option twice.
        list.clear();
        list.addAll(reShenTIDataBean.getOptions());
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsselect(0);
        }
        // The listener reads itemTouchHelper only when a drag starts, so creating the helper
        // further down is enough as long as no drag begins before then.
        adapter = new MyRecyclerViewAdapter(getContext(), list, new OnStartDragListener() {
            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                //开始拖拽
                itemTouchHelper.startDrag(viewHolder);
            }
        });


        tingliXuanzeRv.setLayoutManager(new LinearLayoutManager(context));
        tingliXuanzeRv.setAdapter(adapter);

        MyItemTouchHelperCallBack callBack = new MyItemTouchHelperCallBack(adapter);
        itemTouchHelper = new ItemTouchHelper(callBack);
        //必须调用次方法后，拖拽功能才有效
        itemTouchHelper.attachToRecyclerView(tingliXuanzeRv);


        return inflate;
    }


    /**
     * Logs the current option order and then restarts the timer, so several taps within one second
     * lead to a single post about a second after the last tap.
     */
    @OnClick(R.id.tingli_xuanze_btn_8)
    public void onViewClicked() {

        for (int i = 0; i < list.size(); i++) {
            Log.e("aaaaa", "移动了 " + list.get(i).getOptionContent());
        }
        countDownTimer.cancel();
        countDownTimer.start();
    }


    /**
     * 1000 ms in total with a 1000 ms interval; onTick does nothing and all the work happens in
     * onFinish.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {


        }

        @Override
        public void onFinish() {


            // Options ordered with indexNo 3, 1, 2 give "3,1,2,", and the trailing comma is cut to
            // give "3,1,2"; an empty list gives "".
            String answer = "";
            for (int j = 0; j < list.size(); j++) {
                answer += list.get(j).getIndexNo() + ",";
            }

            if (answer.endsWith(",")) {
                answer = answer.substring(0, answer.length() - 1);
            }

            // Only answer, questionId, question and type carry data, and the score-like fields are
            // sent as empty strings.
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
            // islast "1" picks the plain type and any other value picks the ".next" variant; a
            // type other than "0", "1" or "2" leaves the event type unset.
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
     * Cancelling the timer here means no event is posted once the view is gone, even if the user
     * tapped less than a second earlier.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }


}
