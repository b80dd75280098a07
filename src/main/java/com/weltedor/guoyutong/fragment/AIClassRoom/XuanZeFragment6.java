/*
 * Shows a question's image and text from the "data" argument, plus a record button. Each tap on
 * the button flips a recording flag, swaps the button icon and posts a ReShenEvent on the default
 * EventBus with an empty answer and type2 "6". The event's type string is picked from the "islast"
 * and "type" arguments and, for non-last questions, from the flag. The one-second timer builds a
 * similar event without the recording branch or the islast field. The timer is cancelled when the
 * view is torn down.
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
import com.weltedor.guoyutong.event.ReShenEvent;
import com.weltedor.guoyutong.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XuanZeFragment6 extends Fragment {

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
    private static XuanZeFragment6 instance;
    private ReShenTIListBean.DataBean reShenTIDataBean;
    XuanCiAdapter adapter;
    XuanCiAdapter3 adapter1;

    String islast = "";
    String type = "";

    List<XuanCiTextBean1> lists1 = new ArrayList<>();
    String[] strs = new String[0];

    PopupWindow mPopWindow;

    /**
     * Each call creates a new fragment and replaces the static field; "data", "islast" and "type"
     * must be set as arguments before the view is created.
     */
    public static XuanZeFragment6 getInstance() {
        instance = new XuanZeFragment6();
        return instance;
    }

    static int IS_FRIST = 0;

    /**
     * onFinish fires once, 1000 ms after start; onTick has no work because the interval equals the
     * duration.
     */
    private android.os.CountDownTimer countDownTimer = new android.os.CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            String str = "";
            if (str.endsWith(",")) {
                str = str.substring(0, str.length() - 1);
            }
            // The score fields and voice are sent as empty strings; only the question id and
            // question text carry data.
            ReShenEvent event = new ReShenEvent();
            event.setAnswer(str);
            event.setComposite("");
            event.setCorrect("");
            event.setFluency("");
            event.setQuestionId(reShenTIDataBean.getId() + "");
            event.setRhythm("");
            event.setVoice("");
            event.setType2("6");
            event.setQuestion(reShenTIDataBean.getQuestion() + "");
            // islast and type must be non-null. Types "0", "1" and "2" map to reshen1, reshen2 and
            // reshen3; the last question gets the bare name and the others get ".next". Any other
            // type leaves the event type unset.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tingli_xuantu6, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // The argument must hold a serializable DataBean under "data".
        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        // Prefixing "" turns a null islast into the text "null", so Log.e never receives null.
        Log.e("islast", "" + islast);
        GlideUtil.ShowImage(context, reShenTIDataBean.getImg(), xuanCiLuyinImg);
        xuanCiLuyinContent.setText(reShenTIDataBean.getQuestion());
        return view;
    }


    /**
     * Converts dp to pixels using the display density, and the int cast drops any fraction. For
     * example, 16 dp at density 2.0 gives 32 px, and 10.3 dp at density 1.5 gives 15.45, stored as
     * 15.
     */
    private int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    /**
     * Recording flag that starts false, so the first tap on the record button turns it on.
     */
    boolean luyin = false;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancelling stops the timer from posting an event after the view is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @OnClick({R.id.xuan_ci_luyin_btn, R.id.xuan_ci_luyin_laba_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the speaker image is accepted but does nothing.
            case R.id.xuan_ci_luyin_laba_img:
                break;
            case R.id.xuan_ci_luyin_btn:
                // For example, with islast "0" and type "1", the first tap sets the flag, shows
                // the active icon and posts "com.reshen2.luyin"; the second tap clears it and
                // posts "com.reshen2.next".
                luyin = !luyin;
                if (luyin) {
                    xuanCiLuyinBtn.setImageResource(R.mipmap.smlearn_ico_record_act);
                } else {
                    xuanCiLuyinBtn.setImageResource(R.mipmap.smlearn_ico_record_dis);
                }
                String str = "";
                if (str.endsWith(",")) {
                    str = str.substring(0, str.length() - 1);
                }
                ReShenEvent event = new ReShenEvent();
                event.setAnswer(str);
                event.setComposite("");
                event.setCorrect("");
                event.setFluency("");
                event.setQuestionId(reShenTIDataBean.getId() + "");
                event.setRhythm("");
                event.setVoice("");
                event.setType2("6");
                // Unlike the timer's event, this one also carries islast.
                event.setIslast(islast);
                event.setQuestion(reShenTIDataBean.getQuestion() + "");
                // On the last question the flag is ignored, and the bare type name is posted
                // whether recording is on or off.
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
                        if (luyin) {
                            event.setType("com.reshen1.luyin");
                        } else {
                            event.setType("com.reshen1.next");
                        }
                    } else if (type.equals("1")) {
                        if (luyin) {
                            event.setType("com.reshen2.luyin");
                        } else {
                            event.setType("com.reshen2.next");
                        }
                    } else if (type.equals("2")) {
                        if (luyin) {
                            event.setType("com.reshen3.luyin");
                        } else {
                            event.setType("com.reshen3.next");
                        }
                    }
                }
                EventBus.getDefault().post(event);
                break;
        }
    }
}
