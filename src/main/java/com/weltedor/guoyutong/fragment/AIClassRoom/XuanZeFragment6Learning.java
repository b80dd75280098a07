/*
 * Shows a question's image and text from the "data" argument, plus a record button that toggles.
 * Turning it on cancels any pending timer, shows the active icon and posts a ReShenEvent3 "luyin"
 * action. Turning it off shows the idle icon and starts a one-second timer, which then posts a
 * "finish" or "next" action depending on "islast". Every event carries the question id and text,
 * empty answer strings and the tag "6".
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.XuanCiAdapter;
import com.weltedor.guoyutong.adapter.XuanCiAdapter3;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.bean.XuanCiTextBean1;
import com.weltedor.guoyutong.event.ReShenEvent3;
import com.weltedor.guoyutong.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XuanZeFragment6Learning extends Fragment {

    @BindView(R.id.xuan_ci_luyin_img)
    ImageView xuanCiLuyinImg;
    @BindView(R.id.xuan_ci_luyin_btn)
    ImageView xuanCiLuyinBtn;
    @BindView(R.id.xuan_ci_luyin_content)
    TextView xuanCiLuyinContent;
    @BindView(R.id.xuan_ci_luyin_laba_img)
    ImageView xuanCiLuyinLabaImg;
    Unbinder unbinder;
    Context context;
    List<ReShenTIListBean.DataBean.OptionsBean> lists = new ArrayList<>();
    private boolean isPayFinish;
    ItemTouchHelper itemTouchHelper;
    private boolean isLogin;
    private static XuanZeFragment6Learning instance;
    private ReShenTIListBean.DataBean reShenTIDataBean;
    XuanCiAdapter adapter;
    XuanCiAdapter3 adapter1;

    String islast = "";
    String type = "";

    List<XuanCiTextBean1> lists1 = new ArrayList<>();
    String[] strs = new String[0];
    PopupWindow mPopWindow;

    /**
     * Each call returns a new fragment and overwrites the static field; the caller must set the
     * "data", "islast" and "type" arguments first.
     */
    public static XuanZeFragment6Learning getInstance() {
        instance = new XuanZeFragment6Learning();
        return instance;
    }

    static int IS_FRIST = 0;

    /**
     * onFinish runs once, 1000 ms after start; with the interval equal to the duration, onTick has
     * nothing to do.
     */
    private android.os.CountDownTimer countDownTimer = new android.os.CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // islast must be non-null. "1" ends the sequence with finish, and any other value asks
            // for next.
            if (islast.equals("1")) {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.finish", reShenTIDataBean.getId(),
                        "", "", reShenTIDataBean.getQuestion(), "6"));
            } else {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.next", reShenTIDataBean.getId(),
                        "", "", reShenTIDataBean.getQuestion(), "6"));
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tingli_xuantu6, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        // The "" prefix keeps Log.e from receiving a null islast.
        Log.e("islast", "" + islast);
        GlideUtil.ShowImage(context, reShenTIDataBean.getImg(), xuanCiLuyinImg);
        xuanCiLuyinContent.setText(reShenTIDataBean.getQuestion());
        return view;
    }


    /**
     * Converts dp to whole pixels by display density; for example, 20 dp at density 3.0 gives 60
     * px.
     */
    private int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    /**
     * Recording toggle that starts false, so the first tap turns recording on.
     */
    boolean bofang = false;

    @OnClick(R.id.xuan_ci_luyin_btn)
    public void onViewClicked() {
        // For example, tap one posts luyin, tap two starts the timer, and a third tap within a
        // second cancels it and posts luyin again, so no next or finish event is sent.
        bofang = !bofang;
        if (bofang) {
            countDownTimer.cancel();
            xuanCiLuyinBtn.setImageResource(R.mipmap.smlearn_ico_record_act);
            EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.luyin", reShenTIDataBean.getId(),
                    "", "", reShenTIDataBean.getQuestion(), "6"));
        } else {
            xuanCiLuyinBtn.setImageResource(R.mipmap.smlearn_ico_record_dis);
            countDownTimer.start();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancelling prevents a finish or next event from being posted after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }
}
