/*
 * Shows a fill-in-the-blank exercise with a picture. The question text from the "data" argument is
 * split on "-" into segments, each shown as a slot, and the question's options appear as tappable
 * chips in a flow layout. Tapping an option puts its content, id and index number into the first
 * empty slot; tapping it again, or tapping a filled slot, clears both sides, and both adapters are
 * refreshed after every change. The submit button restarts a one-second timer whose onFinish posts
 * a ReShenEvent with the chosen index numbers, so onCreateView must run before any tap because it
 * fills both lists and creates both adapters.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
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
import com.weltedor.guoyutong.event.ReShenEvent;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment:选词填空图片形式
 */
public class XuanCiTianKongImgFragment extends Fragment {
    @BindView(R.id.xuan_ci_top_img)
    ImageView xuanCiTopImg;
    @BindView(R.id.xuan_ci_rv)
    RecyclerView xuanCiRv;
    @BindView(R.id.xuan_ci_tian_kong_tv)
    TextView xuanCiTianKongTv;
    @BindView(R.id.xuan_ci_text_rv)
    RecyclerView xuanCiTextRv;
    @BindView(R.id.xuan_ci_btn)
    Button xuanCiBtn;
    /**
     * Released in onDestroyView, together with cancelling the timer.
     */
    Unbinder unbinder;
    Context context;
    PopupWindow mPopWindow;

    /**
     * Option beans; isselect 1 means the option currently sits in a slot.
     */
    List<ReShenTIListBean.DataBean.OptionsBean> lists = new ArrayList<>();
    XuanCiAdapter adapter;
    /**
     * One entry per question segment; Contents2, Contentsid and Index hold the placed option and
     * are empty while the slot is free.
     */
    List<XuanCiTextBean1> lists1 = new ArrayList<>();
    XuanCiAdapter1 adapter1;
    List<String> konglist = new ArrayList<>();
    private boolean isPayFinish;
    private boolean isLogin;
    /**
     * Last fragment returned by getInstance; onDestroy clears it only if it still points to the
     * fragment being destroyed.
     */
    private static XuanCiTianKongImgFragment instance;
    static int IS_FRIST = 0;
    private ReShenTIListBean.DataBean reShenTIDataBean;
    /**
     * Stays empty when the question has no "-", which leaves lists1 empty and makes the selection
     * cap below reject every option.
     */
    String[] strs = {};
    String islast = "";//是否最后一题
    String type = "";//科目


    /**
     * Each call creates a new fragment and overwrites the static reference; no earlier instance is
     * reused.
     */
    public static XuanCiTianKongImgFragment getInstance() {
        instance = new XuanCiTianKongImgFragment();
        return instance;
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this converts dp to pixels with the screen density
     * and truncates, e.g. 10dp at density 2.0 gives 20.
     */
    private int dp2px(final float dpValue) {
        return (int) TypedValue.applyDimension(1, dpValue, getResources().getDisplayMetrics());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xuanci_tiankong_img, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // Without arguments or a "data" entry, the reShenTIDataBean calls that follow throw
        // NullPointerException.
        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        Log.e("islast", "" + islast);
        GlideUtil.ShowImage(context, reShenTIDataBean.getImg(), xuanCiTopImg);

        lists.clear();
        // The list holds the bean's own option objects, so the reset below also clears any
        // selection left on the bean and the question always starts with nothing chosen.
        lists.addAll(reShenTIDataBean.getOptions());

        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setIsselect(0);
        }
        //创建流式LayoutManager
        FlowLayoutManager manager = new FlowLayoutManager();
        xuanCiRv.addItemDecoration(new SpaceItemDecoration(dp2px(10.0f)));
        xuanCiRv.setLayoutManager(manager);
        adapter = new XuanCiAdapter(context, lists);
        xuanCiRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Counts options already placed, before this tap changes anything.
                int ints = 0;

                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).getIsselect() == 1) {
                        ints++;
                    }
                }
                // A selected option is released by clearing every slot whose Index equals its
                // index number.
                if (lists.get(pos).getIsselect() == 1) {
                    lists.get(pos).setIsselect(0);
                    for (int i = 0; i < lists1.size(); i++) {
                        if (lists.get(pos).getIndexNo().equals(lists1.get(i).getIndex())) {
                            lists1.get(i).setContents2("");
                            lists1.get(i).setIsselect(0);
                            lists1.get(i).setContentsid("");
                            lists1.get(i).setIndex("");
                        }
                    }
                } else {
                    // The cap is one less than the segment count: for "A-B-C" there are 3 slots,
                    // and only 2 options can be placed (counts 0 and 1 pass, 2 fails), so the last
                    // slot stays empty.
                    if (ints < strs.length - 1) {
                        lists.get(pos).setIsselect(1);
                        for (int i = 0; i < lists1.size(); i++) {
                            // Slots fill in order, so the new option goes into the first free
                            // slot.
                            if (TextUtils.isEmpty(lists1.get(i).getContents2())) {
                                lists1.get(i).setContents2(lists.get(pos).getOptionContent());
                                lists1.get(i).setContentsid(lists.get(pos).getId());
                                lists1.get(i).setIsselect(1);
                                lists1.get(i).setIndex(lists.get(pos).getIndexNo());
                                break;
                            }
                        }
                    }
                }
                // Both lists may have changed, so both adapters are refreshed.
                adapter.notifyDataSetChanged();
                adapter1.notifyDataSetChanged();
            }
        });

        //获取问题文本
        String str = reShenTIDataBean.getQuestion() + "";
        Log.e("aaaaaaaaaaa", str);
        if (str.contains("-")) {
            strs = str.split("-");
        }

        lists1.clear();
        // Each segment becomes one slot with every answer field empty.
        for (int i = 0; i < strs.length; i++) {
            XuanCiTextBean1 bean = new XuanCiTextBean1();
            bean.setContents(strs[i]);
            bean.setContents2("");
            bean.setIndex("");
            bean.setIsselect(0);
            bean.setDuifangid("");
            bean.setContentsid("");
            lists1.add(bean);
        }


        //创建流式LayoutManager
        FlowLayoutManager manager1 = new FlowLayoutManager();
        xuanCiTextRv.addItemDecoration(new SpaceItemDecoration(dp2px(1.0f)));
        xuanCiTextRv.setLayoutManager(manager1);
        adapter1 = new XuanCiAdapter1(context, lists1);
        xuanCiTextRv.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                for (int i = 0; i < lists.size(); i++) {
                    // Frees the option whose index number matches the blank.
                    if (lists.get(i).getIndexNo().equals(lists1.get(pos).getIndex())) {
                        lists.get(i).setIsselect(0);
                        lists1.get(pos).setIsselect(0);
                        lists1.get(pos).setContents2("");
                        lists1.get(pos).setContentsid("");
                        lists1.get(pos).setIndex("");
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                adapter1.notifyDataSetChanged();
            }
        });


        return view;
    }

    @OnClick(R.id.xuan_ci_btn)
    public void onViewClicked() {
        // Slot ids are concatenated without separators, e.g. ids "3", "5", "" give "35", which is
        // then compared with a correct value such as "3,5" once its commas are stripped.
        String str = "";
        for (int i = 0; i < lists1.size(); i++) {
            str = str + lists1.get(i).getContentsid();
        }
        //判断情况 成功/失败
        if ((reShenTIDataBean.getCorrect().replace(",", "")).equals(str)) {
        }
        Log.e("sss", str + "        " + reShenTIDataBean.getCorrect().replace(",", ""));
        // Cancelling first makes a repeated tap restart the one-second delay rather than start a
        // second countdown.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Stops a pending countdown so onFinish does not post an event after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Runs for 1000 ms with one 1000 ms interval; onTick does nothing, so only onFinish has an
     * effect.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            //切換到下一题
            String str = "";
            // Only filled slots contribute: indexes "2" and "1" build "2,1,", which is trimmed to
            // "2,1" below; with nothing selected the answer stays "".
            for (int i = 0; i < lists1.size(); i++) {
                if (lists1.get(i).getIsselect() == 1) {
                    str += lists1.get(i).getIndex() + ",";
                }
            }
            if (str.endsWith(",")) {
                str = str.substring(0, str.length() - 1);
            }
            // The scoring fields are left empty; only the answer, question id and question text
            // carry data.
            ReShenEvent event = new ReShenEvent();
            event.setAnswer(str);
            event.setComposite("");
            event.setCorrect("");
            event.setFluency("");
            event.setQuestionId(reShenTIDataBean.getId() + "");
            event.setRhythm("");
            event.setVoice("");
            event.setType2("");
            event.setQuestion(reShenTIDataBean.getQuestion() + "");
            // For example, islast "1" with type "1" gives "com.reshen2", while any other islast
            // with type "1" gives "com.reshen2.next"; a type other than "0", "1" or "2" leaves the
            // event type unset.
            if (islast.equals("1")) {
                if (type.equals("0")) {
                    event.setType("com.reshen1");
                } else if (type.equals("1")) {
                    event.setType("com.reshen2");
                } else if (type.equals("2")) {
                    event.setType("com.reshen3");
                }
            } else {
                if (type.equals("0")) {
                    event.setType("com.reshen1.next");
                } else if (type.equals("1")) {
                    event.setType("com.reshen2.next");
                } else if (type.equals("2")) {
                    event.setType("com.reshen3.next");
                }
            }
            EventBus.getDefault().post(event);
        }
    };


}
