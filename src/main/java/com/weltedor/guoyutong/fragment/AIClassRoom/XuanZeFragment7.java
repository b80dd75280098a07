/*
 * Shows one listening question. onCreateView reads the question bean, the islast flag and the type
 * code from the arguments, starts the question audio, shows its image and hides the question text.
 * A speaker tap restarts the audio. A record-button tap toggles luyin, starts a five-second timer
 * that reveals the text, and posts a ReShenEvent whose type string depends on type, islast and
 * luyin. onDestroyView unbinds the views, releases the player and cancels the timer.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XuanZeFragment7 extends Fragment {
    @BindView(R.id.xuan_ci_luyin_img)
    ImageView xuanCiLuyinImg;
    @BindView(R.id.xuan_ci_luyin_content)
    TextView xuanCiLuyinContent;
    @BindView(R.id.xuan_ci_luyin_laba_img)
    ImageView xuanCiLuyinLabaImg;
    @BindView(R.id.xuan_ci_luyin_btn)
    ImageView xuanCiLuyinBtn;

    Context context;
    private boolean isLogin;
    Unbinder unbinder;
    private boolean isPayFinish;
    private ReShenTIListBean.DataBean reShenTIDataBean;
    private MediaPlayer mediaPlayer;
    PopupWindow mPopWindow;
    List<ReShenTIListBean.DataBean.OptionsBean> lists = new ArrayList<>();
    String islast = "";
    String type = "";
    XuanCiAdapter3 adapter1;
    XuanCiAdapter adapter;

    ItemTouchHelper itemTouchHelper;
    static int IS_FRIST;
    private static XuanZeFragment7 instance;


    List<XuanCiTextBean1> lists1 = new ArrayList<>();
    String[] strs = new String[]{};

    /**
     * Each call builds a new fragment and overwrites the static instance. The caller must still
     * supply the data, islast and type arguments before the view is created.
     */
    public static XuanZeFragment7 getInstance() {
        instance = new XuanZeFragment7();
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tingli_xuantu7, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // The arguments must be present and must hold a serializable DataBean under "data", or the
        // calls below fail.
        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        // islast and type are later compared with equals, so both arguments must be non-null.
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        Log.e("islast", islast + "");


        initMP(reShenTIDataBean.getVoice());

        GlideUtil.ShowImage(context, reShenTIDataBean.getImg(), xuanCiLuyinImg);

        xuanCiLuyinContent.setText(reShenTIDataBean.getQuestion());
        // The text stays hidden until the countdown started by the record button finishes.
        xuanCiLuyinContent.setVisibility(View.GONE);
        return view;
    }

    /**
     * Builds a fresh player and starts it once the asynchronous prepare completes. An IOException
     * from setDataSource is only printed, and that player never starts.
     */
    private void initMP(String path) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Converts dp to pixels with the current display metrics, truncating the result. For example,
     * 10dp at density 2.0 gives 20.
     */
    private int dp2px(float dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        return px;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mediaPlayer != null) {
            try {
                // stop can throw IllegalStateException in some player states. Catching it lets
                // release still run.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cancelling keeps onFinish from touching a view that unbind has cleared.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.xuan_ci_luyin_laba_img, R.id.xuan_ci_luyin_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xuan_ci_luyin_laba_img:
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                initMP(reShenTIDataBean.getVoice());
                break;
            case R.id.xuan_ci_luyin_btn:
                // luyin starts false, so the first tap switches recording on, the second switches
                // it off, and so on.
                luyin = !luyin;
                if (luyin) {
                    // Only the tap that switches recording on starts the timer. After 5000 ms the
                    // question text becomes visible.
                    countDownTimer.start();
                    xuanCiLuyinBtn.setImageResource(R.mipmap.smlearn_ico_record_act);
                } else {
                    xuanCiLuyinBtn.setImageResource(R.mipmap.smlearn_ico_record_dis);
                }

                String as = "";

                as = as.endsWith(",") ? as.substring(0, as.length() - 1) : as;

                ReShenEvent reShenEvent = new ReShenEvent();

                reShenEvent.setAnswer(as);
                reShenEvent.setComposite("");
                reShenEvent.setCorrect("");
                reShenEvent.setFluency("");
                reShenEvent.setQuestionId(reShenTIDataBean.getId() + "");
                reShenEvent.setRhythm("");
                reShenEvent.setVoice("");
                reShenEvent.setType2("6");
                reShenEvent.setIslast(islast);
                reShenEvent.setQuestion(reShenTIDataBean.getQuestion() + "");

                // On the last question only com.reshenN is sent, whatever luyin is. Otherwise the
                // suffix is .luyin while recording and .next once it is switched off. For example,
                // type "1", islast "0" and luyin true give com.reshen2.luyin. A type other than 0,
                // 1 or 2 leaves the type unset.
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
                        if (luyin) {
                            reShenEvent.setType("com.reshen1.luyin");
                        } else {
                            reShenEvent.setType("com.reshen1.next");
                        }
                    } else if (type.equals("1")) {
                        if (luyin) {
                            reShenEvent.setType("com.reshen2.luyin");
                        } else {
                            reShenEvent.setType("com.reshen2.next");
                        }
                    } else if (type.equals("2")) {
                        if (luyin) {
                            reShenEvent.setType("com.reshen3.luyin");
                        } else {
                            reShenEvent.setType("com.reshen3.next");
                        }
                    }
                }
                // Posted on every record-button tap, whichever branch set the type.
                EventBus.getDefault().post(reShenEvent);

                break;
        }
    }

    boolean luyin = false;

    /**
     * Five-second countdown with one-second ticks. The ticks do nothing, and only the end matters.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            xuanCiLuyinContent.setVisibility(View.VISIBLE);
        }
    };
}
