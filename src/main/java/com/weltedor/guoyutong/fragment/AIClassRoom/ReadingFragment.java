/*
 * Shows one reading question from a serialized data bean passed in the arguments. It loads the
 * header and illustration images, then lays out each entry of the bean's ps list, paired by index
 * with its sentence list, as a flowing row of tiles. Tapping the luyin button restarts a
 * two-second CountDownTimer. When the timer runs out, the fragment posts a ReShenEvent on the
 * default EventBus whose type depends on the islast argument. The timer is cancelled and the
 * ButterKnife bindings are released when the view is destroyed.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.XuanCiAdapter;
import com.weltedor.guoyutong.adapter.XuanCiAdapter21;
import com.weltedor.guoyutong.bean.LearingShengDiaoBean;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.bean.XuanCiTextBean1;
import com.weltedor.guoyutong.event.ReShenEvent;
import com.weltedor.guoyutong.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReadingFragment extends Fragment {

    private static ReadingFragment instance;

    /**
     * Builds a new fragment on every call, so the static field holds only the latest one; the
     * caller attaches arguments with data, islast and type.
     */
    public static ReadingFragment getInstance() {
        instance = new ReadingFragment();
        return instance;
    }

    Context context;

    Unbinder unbinder;

    PopupWindow mPopWindow;

    //是否登陆成功
    private boolean isLogin;
    //是否开通支付
    private boolean isPayFinish;

    ItemTouchHelper itemTouchHelper;
    //是否第一次进入首页
    static int IS_FRIST = 0;
    XuanCiAdapter adapter;
    XuanCiAdapter21 adapter1;
    List<ReShenTIListBean.DataBean.OptionsBean> lists = new ArrayList<>();
    List<LearingShengDiaoBean> list1 = new ArrayList<>();
    String islast = "";
    String type = "";
    private ReShenTIListBean.DataBean reShenTIDataBean;
    List<XuanCiTextBean1> lists1 = new ArrayList<>();

    /**
     * Tiles shown by adapter1, rebuilt from the bean whenever the view is created.
     */
    List<LearingShengDiaoBean> list2 = new ArrayList<>();
    String[] strs = new String[0];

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

    /**
     * Order matters here: views are bound, context is set and the bean is read before iniViews
     * runs, because iniViews uses the bound image views, passes context to GlideUtil and reads the
     * bean.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View itemView = inflater.inflate(R.layout.activity_hearing_new,
                container, false);
        unbinder = ButterKnife.bind(this, itemView);

        context = getActivity();

        Bundle arguments = getArguments();

        reShenTIDataBean = (ReShenTIListBean.DataBean) arguments.getSerializable("data");
        iniViews();
        islast = arguments.getString("islast");
        type = arguments.getString("type");
        Log.e("islast", islast + "");

        // Cleared first so a recreated view doesn't append onto the old tiles. The loop runs over
        // ps, so sentence needs at least as many entries; e.g. three ps entries and three sentence
        // entries give three tiles, each with an empty shengdiao.
        list2.clear();
        for (int i = 0; i < reShenTIDataBean.getPs().size(); i++) {
            LearingShengDiaoBean bean = new LearingShengDiaoBean();
            bean.setPingyin(reShenTIDataBean.getSentence().get(i));
            bean.setShengdiao("");
            bean.setWeinzi(reShenTIDataBean.getPs().get(i));
            list2.add(bean);
        }

        // FlowLayoutManager wraps tiles onto a new line when a row fills, with a 1dp gap from
        // SpaceItemDecoration.
        FlowLayoutManager manager = new FlowLayoutManager();
        learing21Rv.addItemDecoration(new SpaceItemDecoration(dp2px(1)));
        learing21Rv.setLayoutManager(manager);
        adapter1 = new XuanCiAdapter21(context, list2);
        learing21Rv.setAdapter(adapter1);

        return itemView;
    }

    /**
     * Both header images are made visible, but they get pictures only when headers has two or more
     * entries. The image block shows just the first imgs entry and is removed from the layout when
     * imgs is empty.
     */
    private void iniViews() {
        learingHeadImg1.setVisibility(View.VISIBLE);
        learingHeadImg2.setVisibility(View.VISIBLE);
        if (reShenTIDataBean.getImgs().size() > 0) {
            learingImgLl.setVisibility(View.VISIBLE);
            GlideUtil.ShowImage(context, reShenTIDataBean.getImgs().get(0), learingImg);
        } else {
            learingImgLl.setVisibility(View.GONE);
        }
        if (reShenTIDataBean.getHeaders().size() >= 2) {
            GlideUtil.ShowImage(context, reShenTIDataBean.getHeaders().get(0), learingHeadImg1);
            GlideUtil.ShowImage(context, reShenTIDataBean.getHeaders().get(1), learingHeadImg2);
        }
    }

    /**
     * Scales by the display density and truncates, e.g. 1dp is 2px at density 2.0 and 1px at
     * density 1.5.
     */
    private int dp2px(float dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Cancelling here keeps a pending countdown from posting an event after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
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
                String pingyin = "";
                for (int i = 0; i < lists1.size(); i++) {
                    pingyin = pingyin + lists1.get(i).getContentsid();
                }
                // Cancel then start restarts the full two seconds, so quick repeated taps delay
                // one event rather than posting several.
                countDownTimer.cancel();
                countDownTimer.start();
                break;
            case R.id.learing_ling_img_btn:
                break;
        }
    }


    /**
     * islast is read only when the countdown ends, so the value taken from the arguments is the
     * one compared.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

            ReShenEvent event = new ReShenEvent();

            if (islast.equals("1")) {
                event.setType("com.zhinenglearing.finish");
            } else {
                event.setType("com.zhinenglearing.next");
            }

            EventBus.getDefault().post(event);

        }
    };

}
