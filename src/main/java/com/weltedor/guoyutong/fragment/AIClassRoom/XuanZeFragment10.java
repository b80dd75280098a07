/*
 * Shows a word-ordering question: the question's options sit in a flow-laid pool, and an equal
 * number of empty slots sit above it. Tapping an option fills the first empty slot with it.
 * Tapping the option again, or tapping its slot, empties that slot. Options and slots are linked
 * only through the option's index number, which is copied into the slot. The button restarts a
 * 5-second timer. When the timer finishes, the index numbers of the filled slots are joined with
 * commas and posted in a ReShenEvent on the default EventBus, with the event type chosen from the
 * "islast" and "type" arguments.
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
import com.weltedor.guoyutong.event.ReShenEvent;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XuanZeFragment10 extends Fragment {

    static int IS_FRIST;
    Unbinder unbinder;
    private boolean isLogin;
    private boolean isPayFinish;
    private ReShenTIListBean.DataBean reShenTIDataBean;
    Context context;

    private static XuanZeFragment10 instance;

    /**
     * Each call builds a new fragment and overwrites the static field. onCreateView reads "data",
     * "islast" and "type" from getArguments, so callers must attach all three before the view is
     * created.
     */
    public static XuanZeFragment10 getInstance() {
        instance = new XuanZeFragment10();
        return instance;
    }

    @BindView(R.id.xuan_ci_text_rv)
    RecyclerView xuanCiTextRv;
    @BindView(R.id.xuan_ci_rv)
    RecyclerView xuanCiRv;
    @BindView(R.id.xuan_ci_btn)
    Button xuanCiBtn;
    PopupWindow mPopWindow;
    XuanCiAdapter adapter;
    XuanCiAdapter3 adapter1;
    /**
     * Option pool copied from the question; an option's isselect is 1 while it occupies a slot.
     */
    List<ReShenTIListBean.DataBean.OptionsBean> lists = new ArrayList<>();
    ItemTouchHelper itemTouchHelper;

    String islast = "";
    String type = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_tingli_xuantu10, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        context = getActivity();
        // 得到传过来的bundle
        Bundle args = getArguments();
        reShenTIDataBean = (ReShenTIListBean.DataBean) args.getSerializable("data");
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        Log.e("islast", "" + islast);

        // Fragment fields outlive the view, so clearing first keeps a rebuilt view from doubling
        // the options.
        lists.clear();
        lists.addAll(reShenTIDataBean.getOptions());

        // Every option starts unselected whenever the view is built, matching the blank slots
        // created below.
        for (int j = 0; j < lists.size(); j++) {
            lists.get(j).setIsselect(0);
        }

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        xuanCiRv.addItemDecoration(new SpaceItemDecoration(dp2px(10)));
        xuanCiRv.setLayoutManager(flowLayoutManager);
        adapter = new XuanCiAdapter(context, lists);
        xuanCiRv.setAdapter(adapter);
        // The listener uses lists1 and adapter1, which are assigned further down. Taps arrive only
        // after onCreateView has returned, so both are set by then.
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                // Slots are tied to options by index number. Deselecting an option empties the
                // slot holding its index number.
                int isselect = lists.get(position).getIsselect();
                if (isselect == 1) {
                    lists.get(position).setIsselect(0);
                    // Every slot whose index matches is cleared, not just the first, so duplicate
                    // index numbers would empty several slots.
                    for (int a = 0; a < lists1.size(); a++) {
                        if (lists.get(position).getIndexNo().equals(lists1.get(a).getIndex())) {
                            lists1.get(a).setContents2("");
                            lists1.get(a).setIsselect(0);
                            lists1.get(a).setContentsid("");
                            lists1.get(a).setIndex("");
                        }
                    }
                } else {
                    lists.get(position).setIsselect(1);
                    // The first slot with empty text takes the option, and the loop stops there.
                    // There is one slot per option, so a selected option always finds a free slot.
                    // Example: options A, B, C with index numbers "1", "2", "3". Tapping B, then
                    // A, gives slots [B/2, A/1, empty].
                    for (int m = 0; m < lists1.size(); m++) {
                        if (TextUtils.isEmpty(lists1.get(m).getContents2())) {
                            lists1.get(m).setContents2(lists.get(position).getOptionContent());
                            lists1.get(m).setContentsid(lists.get(position).getId());
                            lists1.get(m).setIsselect(1);
                            lists1.get(m).setIndex(lists.get(position).getIndexNo());
                            break;
                        }
                    }
                }

                // A tap changes both lists, so both adapters redraw.
                adapter.notifyDataSetChanged();
                adapter1.notifyDataSetChanged();
            }
        });

        // One blank slot per option, so slot count always equals option count.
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

        FlowLayoutManager flowLayoutManager1 = new FlowLayoutManager();
        xuanCiTextRv.addItemDecoration(new SpaceItemDecoration(dp2px(1)));
        xuanCiTextRv.setLayoutManager(flowLayoutManager1);
        adapter1 = new XuanCiAdapter3(context, lists1);
        xuanCiTextRv.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int a = 0; a < lists.size(); a++) {
                    // The slot and the option are cleared only when an option with the slot's
                    // index is found; otherwise only the refresh runs.
                    if (lists.get(a).getIndexNo().equals(lists1.get(position).getIndex())) {
                        lists.get(a).setIsselect(0);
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

        return inflate;
    }

    /**
     * Converts using screen density, then truncates. For example, 10dp at density 2.0 gives 20px.
     * Requires the fragment to be attached, because getResources is used.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getResources().getDisplayMetrics());
    }

    /**
     * Answer slots. contents2 holds the option text, contentsid its id, index its index number,
     * and isselect is 1 while filled.
     */
    List<XuanCiTextBean1> lists1 = new ArrayList<>();
    String[] strs = {};

    @OnClick(R.id.xuan_ci_btn)
    public void onViewClicked() {

        // Joins the option ids in slot order with no separator; empty slots add "". For example,
        // ids "12" and "7" give "127".
        String answer = "";
        for (int i = 0; i < lists1.size(); i++) {
            answer += lists1.get(i).getContentsid();

        }

        // Strips commas so the stored answer has the same shape as the joined ids, e.g. "12,7"
        // becomes "127".
        String correct = reShenTIDataBean.getCorrect().replace(",", "");

        if (correct.equals(answer)) {

        } else {

        }


        // Cancel followed by start restarts the countdown. Repeated presses within 5 seconds push
        // the event back, so it is posted once, 5 seconds after the last press.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /**
     * Ticks are ignored; only onFinish acts, 5 seconds after start.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            // Collects the index numbers of the filled slots in slot order. Slots holding "2", "1"
            // and one empty slot give "2,1", and no filled slots give "".
            String answer = "";
            for (int i = 0; i < lists1.size(); i++) {
                if (lists1.get(i).getIsselect() == 1) {
                    answer += lists1.get(i).getIndex() + ",";
                }
            }
            if (answer.endsWith(",")) {
                answer = answer.substring(0, answer.length() - 1);
            }

            // Only the answer and the question id carry data; the score fields are sent as empty
            // strings.
            ReShenEvent reShenEvent = new ReShenEvent();
            reShenEvent.setAnswer(answer);
            reShenEvent.setComposite("");
            reShenEvent.setCorrect("");
            reShenEvent.setFluency("");
            reShenEvent.setQuestionId(reShenTIDataBean.getId() + "");
            reShenEvent.setRhythm("");
            reShenEvent.setVoice("");
            reShenEvent.setType2("");

            // islast "1" picks the plain type and any other value the ".next" variant. A type
            // other than "0", "1" or "2" leaves the event's type unset. Both strings must be
            // non-null, since equals is called on them.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancelling keeps onFinish from posting an event after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
