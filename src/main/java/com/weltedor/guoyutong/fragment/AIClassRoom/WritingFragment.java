/*
 * Builds a question page from the "data" argument: the first image if there is one, two header
 * pictures when at least two are given, and a flow-wrapped row that pairs each ps entry with the
 * sentence entry at the same index. Of the three buttons, only the record button has an effect. It
 * restarts the shared countDownTimer, whose onFinish posts a ReShenEvent with only its type set.
 * Each record tap within two seconds restarts the wait, so one event follows the last tap, and
 * onDestroyView cancels a wait that is still pending.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.XuanCiAdapter21;
import com.weltedor.guoyutong.bean.LearingShengDiaoBean;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.event.ReShenEvent;
import com.weltedor.guoyutong.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Writing item, laid out like ReadingFragment: pictures and a row of characters from the "data"
 * argument. The record button posts a ReShenEvent two seconds later, next or finish by "islast".
 */
public class WritingFragment extends Fragment {

    /**
     * getInstance makes a new fragment on each call and keeps the latest one here.
     */
    private static WritingFragment instance;

    public static WritingFragment getInstance() {
        instance = new WritingFragment();
        return instance;
    }

    Context context;
    Unbinder unbinder;
    XuanCiAdapter21 adapter1;
    /**
     * Rebuilt from the data argument on each onCreateView and handed to the adapter.
     */
    List<LearingShengDiaoBean> list2 = new ArrayList<>();
    /**
     * Holds the "islast" argument. onFinish compares it with "1".
     */
    String islast = "";
    private ReShenTIListBean.DataBean reShenTIDataBean;

    @BindView(R.id.learing_21_rv)
    RecyclerView learing21Rv;
    @BindView(R.id.learing_head_img1)
    ImageView learingHeadImg1;
    @BindView(R.id.learing_head_img2)
    ImageView learingHeadImg2;
    @BindView(R.id.learing_img)
    ImageView learingImg;
    @BindView(R.id.learing_img_ll)
    LinearLayout learingImgLl;
    @BindView(R.id.learing_bofang_img_btn)
    ImageView learingBofangImgBtn;
    @BindView(R.id.learing_luyin_img_btn)
    ImageView learingLuyinImgBtn;
    @BindView(R.id.learing_ling_img_btn)
    ImageView learingLingImgBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_writing, container, false);
        unbinder = ButterKnife.bind(this, itemView);
        context = getActivity();

        Bundle arguments = getArguments();
        // The arguments must hold "data" before the view is created, because images, headers, ps
        // and sentence are all read right away.
        reShenTIDataBean = (ReShenTIListBean.DataBean) arguments.getSerializable("data");
        islast = arguments.getString("islast");

        // Only the first image is shown. An empty list hides the whole image row.
        if (reShenTIDataBean.getImgs().size() > 0) {
            learingImgLl.setVisibility(View.VISIBLE);
            GlideUtil.ShowImage(context, reShenTIDataBean.getImgs().get(0), learingImg);
        } else {
            learingImgLl.setVisibility(View.GONE);
        }
        // With fewer than two headers, neither header image is loaded. For example, one header
        // leaves both views as the layout defines them.
        if (reShenTIDataBean.getHeaders().size() >= 2) {
            GlideUtil.ShowImage(context, reShenTIDataBean.getHeaders().get(0), learingHeadImg1);
            GlideUtil.ShowImage(context, reShenTIDataBean.getHeaders().get(1), learingHeadImg2);
        }

        // Cleared first, so a rebuilt view does not duplicate the row.
        list2.clear();
        // The loop runs over ps, so sentence needs at least as many entries. For example, 4 ps
        // entries with 3 sentence entries throws at i = 3.
        for (int i = 0; i < reShenTIDataBean.getPs().size(); i++) {
            LearingShengDiaoBean bean = new LearingShengDiaoBean();
            bean.setPingyin(reShenTIDataBean.getSentence().get(i));
            // The sentence entry goes into setPingyin and the ps entry into setWeinzi, and the
            // tone field is left empty.
            bean.setShengdiao("");
            bean.setWeinzi(reShenTIDataBean.getPs().get(i));
            list2.add(bean);
        }
        // Spacing of 1 dp, converted to pixels for the screen density. At density 3 this gives 3
        // px.
        learing21Rv.addItemDecoration(new SpaceItemDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics())));
        // FlowLayoutManager wraps the items onto new lines as the width runs out.
        learing21Rv.setLayoutManager(new FlowLayoutManager());
        adapter1 = new XuanCiAdapter21(context, list2);
        learing21Rv.setAdapter(adapter1);
        return itemView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancelling keeps a tap made just before leaving from posting an event after the view is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.learing_bofang_img_btn, R.id.learing_luyin_img_btn, R.id.learing_ling_img_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.learing_bofang_img_btn:
                break;
            case R.id.learing_luyin_img_btn:
                // Cancelling before starting drops any pending finish, so a second tap within two
                // seconds restarts the wait and only one event follows.
                countDownTimer.cancel();
                countDownTimer.start();
                break;
            case R.id.learing_ling_img_btn:
                break;
        }
    }

    /**
     * Runs for 2000 ms with 1000 ms ticks. onTick is empty, so only the two-second delay before
     * onFinish matters.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            ReShenEvent event = new ReShenEvent();
            // "1" marks the last question, and any other string posts the next event.
            if (islast.equals("1")) {
                event.setType("com.zhinenglearing.finish");
            } else {
                event.setType("com.zhinenglearing.next");
            }
            EventBus.getDefault().post(event);
        }
    };
}
