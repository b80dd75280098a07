/*
 * Runs a word-choice fill-in-the-blank exercise: it shows an image, splits the question text on
 * "-" into segments with one slot each, and lists the options in a flow layout. Tapping an option
 * puts it into the first empty slot or takes it back out. Tapping a filled slot empties it. The
 * two lists are linked by the option's index number, which is stored as a string in the slot, and
 * every change refreshes both adapters. The button joins the filled slots' option ids into an
 * answer and posts an EventBus event one second later, from a timer that is cancelled when the
 * view is destroyed.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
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

import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.XuanCiAdapter;
import com.weltedor.guoyutong.adapter.XuanCiAdapter1;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.bean.XuanCiTextBean1;
import com.weltedor.guoyutong.event.ReShenEvent3;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XuanCiTianKongImgFragmentLearning extends Fragment {
    @BindView(R.id.xuan_ci_tian_kong_tv)
    TextView xuanCiTianKongTv;
    @BindView(R.id.xuan_ci_rv)
    RecyclerView xuanCiRv;
    @BindView(R.id.xuan_ci_text_rv)
    RecyclerView xuanCiTextRv;
    @BindView(R.id.xuan_ci_btn)
    Button xuanCiBtn;
    static int IS_FRIST = 0;
    private static XuanCiTianKongImgFragmentLearning instance;
    Unbinder unbinder;
    Context context;
    @BindView(R.id.xuan_ci_top_img)
    ImageView xuanCiTopImg;
    List<ReShenTIListBean.DataBean.OptionsBean> lists = new ArrayList<>();
    List<XuanCiTextBean1> lists1 = new ArrayList<>();
    XuanCiAdapter adapter;
    XuanCiAdapter1 adapter1;
    private boolean isLogin;
    private boolean isPayFinish;
    private ReShenTIListBean.DataBean reShenTIDataBean;

    /**
     * Each call builds a new fragment and overwrites the static field. The caller must attach an
     * arguments bundle holding "data", "islast" and "type" before the view is created, because
     * onCreateView reads them without checks.
     */
    public static XuanCiTianKongImgFragmentLearning getInstance() {
        instance = new XuanCiTianKongImgFragmentLearning();
        return instance;
    }

    /**
     * dp转成px
     */
    private int dp2px(float dp) {
        // Converts dp to pixels using the display density and truncates the result to an int. For
        // example, 10dp at density 2.0 gives 20px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xuanci_tiankong_img, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // The question bean supplies the image, the options, the question text and the id that is
        // sent back with the answer.
        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        Log.e("islast", islast + "");

        GlideUtil.ShowImage(context, reShenTIDataBean.getImg(), xuanCiTopImg);
        lists.clear();
        lists.addAll(reShenTIDataBean.getOptions());
        // The option beans come from the argument data and can carry flags from an earlier view,
        // so every option starts unselected.
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setIsselect(0);
        }
        FlowLayoutManager manager = new FlowLayoutManager();
        xuanCiRv.addItemDecoration(new SpaceItemDecoration(dp2px(10)));
        xuanCiRv.setLayoutManager(manager);
        adapter = new XuanCiAdapter(context, lists);
        xuanCiRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Counts the options already placed, before this tap changes anything.
                int count1 = 0;
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).getIsselect() == 1) {
                        count1 = count1 + 1;
                    }
                }
                if (lists.get(position).getIsselect() == 1) {
                    lists.get(position).setIsselect(0);
                    for (int j = 0; j < lists1.size(); j++) {
                        // The slot holding the option is matched by its index number.
                        if ((lists.get(position).getIndexNo() + "").equals(lists1.get(j).getIndex())) {
                            lists1.get(j).setContents2("");
                            lists1.get(j).setIsselect(0);
                            lists1.get(j).setContentsid("");
                            lists1.get(j).setIndex("");
                        }
                    }
                } else {
                    // A question with n segments has at most n-1 options placed. For "A-B-C", strs
                    // has 3 entries, so a tap is accepted only while 0 or 1 options are placed,
                    // which caps the total at 2. When strs is empty the limit is -1, so no option
                    // can be placed.
                    if (count1 < strs.length - 1) {
                        lists.get(position).setIsselect(1);
                        // Only the first empty slot, in segment order, is filled; the break stops
                        // the option from filling more than one slot.
                        for (int k = 0; k < lists1.size(); k++) {
                            if (TextUtils.isEmpty(lists1.get(k).getContents2())) {
                                lists1.get(k).setContents2(lists.get(position).getOptionContent());
                                lists1.get(k).setContentsid(lists.get(position).getId());
                                lists1.get(k).setIsselect(1);
                                lists1.get(k).setIndex(lists.get(position).getIndexNo() + "");
                                break;
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                adapter1.notifyDataSetChanged();
            }
        });
        // Appending "" turns a null question into the text "null" instead of throwing.
        String question = reShenTIDataBean.getQuestion() + "";
        Log.e("aaaaaaaaaaa", question);
        // Without a "-" in the question, strs keeps its empty default, so no slots are built
        // below.
        if (question.contains("-")) {
            strs = question.split("-");
        }
        lists1.clear();
        // Creates one slot per segment, empty and unselected. The option listener above depends on
        // these empty contents2 values to find a free slot.
        for (int i = 0; i < strs.length; i++) {
            XuanCiTextBean1 xuanCiTextBean1 = new XuanCiTextBean1();
            xuanCiTextBean1.setContents(strs[i]);
            xuanCiTextBean1.setContents2("");
            xuanCiTextBean1.setIndex("");
            xuanCiTextBean1.setIsselect(0);
            xuanCiTextBean1.setDuifangid("");
            xuanCiTextBean1.setContentsid("");
            lists1.add(xuanCiTextBean1);
        }
        FlowLayoutManager manager1 = new FlowLayoutManager();
        // Uses 1dp spacing here, much tighter than the 10dp between the options.
        xuanCiTextRv.addItemDecoration(new SpaceItemDecoration(dp2px(1)));
        xuanCiTextRv.setLayoutManager(manager1);
        adapter1 = new XuanCiAdapter1(context, lists1);
        xuanCiTextRv.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Tapping a filled slot empties it and frees the option with its index number.
                for (int i = 0; i < lists.size(); i++) {
                    if ((lists.get(i).getIndexNo() + "").equals(lists1.get(position).getIndex())) {
                        lists.get(i).setIsselect(0);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancelling the timer stops a pending onFinish from posting an answer after the view is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @OnClick(R.id.xuan_ci_btn)
    public void onViewClicked() {
        // Builds the answer from the option ids of the filled slots, in slot order. For example,
        // slots holding ids 5 and 9 give "5,9".
        answer = "";
        for (int i = 0; i < lists1.size(); i++) {
            if (lists1.get(i).getIsselect() == 1) {
                answer = answer + lists1.get(i).getContentsid() + ",";
            }
        }
        // Removes the trailing comma. If no slot is filled, the answer stays empty.
        if (answer.endsWith(",")) {
            answer = answer.substring(0, answer.length() - 1);
        }
        // The event is posted one second later, from onFinish; a running delay is restarted.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    PopupWindow mPopWindow;
    String islast = "";
    String type = "";
    //答案
    String answer = "";
    /**
     * A single one-second delay: onTick does nothing, and only onFinish acts.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // islast "1" posts the finish action; any other value posts the next action. Both
            // carry the question id, the answer and the question text.
            if (islast.equals("1")) {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.finish", reShenTIDataBean.getId(), answer, "", reShenTIDataBean.getQuestion(), "1"));
            } else {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.next", reShenTIDataBean.getId(), answer, "", reShenTIDataBean.getQuestion(), "1"));
            }
        }
    };

    /**
     * Stays empty until onCreateView splits a question that contains "-". Its length sets both the
     * number of slots and the selection limit.
     */
    String[] strs = new String[]{};

}
