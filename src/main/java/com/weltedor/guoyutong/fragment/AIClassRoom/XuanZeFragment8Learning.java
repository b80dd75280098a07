/*
 * Shows a question's options as a drag-to-reorder list and posts the resulting order as a
 * ReShenEvent3. View setup matches the other reorder fragment: the question bean, "islast" and
 * "type" come from the arguments, and the options are copied into list with isselect cleared. The
 * adapter and ItemTouchHelper share that list. Unlike that fragment, the tap itself builds the
 * comma-joined indexNo answer into a field. A one-second timer then posts it with a finish or next
 * action chosen only by islast.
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
import com.weltedor.guoyutong.event.ReShenEvent3;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XuanZeFragment8Learning extends Fragment {


    @BindView(R.id.tingli_xuanze_rv)
    RecyclerView tingliXuanzeRv;
    @BindView(R.id.tingli_xuanze_btn_8)
    Button tingliXuanzeBtn8;
    Unbinder unbinder;

    Context context;

    /**
     * Overwritten on every getInstance call.
     */
    private static XuanZeFragment8Learning instance;
    MyRecyclerViewAdapter adapter;
    private boolean isPayFinish;

    private boolean isLogin;
    PopupWindow mPopWindow;

    List<ReShenTIListBean.DataBean.OptionsBean> list = new ArrayList<>();
    static int IS_FRIST;
    // 初始化拖拽工具类
    ItemTouchHelper itemTouchHelper;

    private ReShenTIListBean.DataBean reShenTIDataBean;
    /**
     * Must be non-null, because onFinish calls equals on it.
     */
    String islast = "";

    String type = "";

    /**
     * Built at tap time and read in onFinish, so the posted answer is the order at the last tap,
     * not at the moment the timer fires.
     */
    String answer = "";


    /**
     * Returns a new fragment each time, and the caller must supply its arguments.
     */
    public static XuanZeFragment8Learning getInstance() {
        instance = new XuanZeFragment8Learning();
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_tingli_xuantu8, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        context = getActivity();

        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        Log.e("islast", islast);

        // Clearing first keeps a recreated view from appending the options a second time to this
        // surviving field.
        list.clear();
        list.addAll(reShenTIDataBean.getOptions());
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsselect(0);
        }
        // itemTouchHelper is assigned below, and the listener only dereferences it when a drag
        // starts.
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


    @OnClick(R.id.tingli_xuanze_btn_8)
    public void onViewClicked() {
        // Reset so that repeated taps rebuild the answer instead of appending to it; order 2, 3, 1
        // yields "2,3,1".
        answer = "";
        for (int j = 0; j < list.size(); j++) {
            answer += list.get(j).getIndexNo() + ",";
        }

        if (answer.endsWith(",")) {
            answer = answer.substring(0, answer.length() - 1);
        }
        // Cancel then start restarts the one-second wait, so rapid taps post once.
        countDownTimer.cancel();
        countDownTimer.start();
    }


    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {


        }

        @Override
        public void onFinish() {

            // islast "1" sends the finish action and anything else sends next; both pass the
            // question id, the answer, an empty string, the question text and "8".
            if (islast.equals("1")) {

                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.finish", reShenTIDataBean.getId(), answer, "", reShenTIDataBean.getQuestion(), "8"));
            } else {

                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.next", reShenTIDataBean.getId(), answer, "", reShenTIDataBean.getQuestion(), "8"));

            }


        }
    };


    /**
     * Unbinding clears the bound views, and cancelling stops any pending onFinish from posting
     * after the view is destroyed.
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
