/*
 * Shows one spoken exercise item: reads a serialized question bean plus "islast" and "type" from
 * the arguments, loads up to three images, lays out one tile per syllable in a flow layout and
 * starts the question audio. While its view exists it is registered on EventBus. A TestResoutEvent
 * for this question's id writes the score into the text button and, when the per-syllable details
 * match the tile count, copies tone, overall and confidence onto each tile. The record button
 * toggles. The first press cancels the timer and posts a "luyin" event. The second press restarts
 * a one-second timer whose onFinish posts "finish" when islast is "1" and "next" otherwise.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.weltedor.guoyutong.adapter.XuanCiAdapter21;
import com.weltedor.guoyutong.bean.ChiVoiceBean;
import com.weltedor.guoyutong.bean.LearingShengDiaoBean;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.bean.XuanCiTextBean1;
import com.weltedor.guoyutong.event.ReShenEvent3;
import com.weltedor.guoyutong.event.TestResoutEvent;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XuanZeFragment22 extends Fragment {
    @BindView(R.id.learing_21_rv)
    RecyclerView learing21Rv;

    static int IS_FRIST;
    Unbinder unbinder;
    Context context;
    XuanCiAdapter adapter;
    XuanCiAdapter21 adapter1;
    ItemTouchHelper itemTouchHelper;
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
    TextView learingLingImgBtn;
    private boolean isPayFinish;
    private boolean isLogin;
    private static XuanZeFragment22 instance;

    /**
     * Each call makes a new fragment and overwrites the static field. The caller must set
     * arguments holding "data" and "islast" before the view is created, because onCreateView reads
     * getArguments() with no null check.
     */
    public static XuanZeFragment22 getInstance() {
        instance = new XuanZeFragment22();
        return instance;
    }

    private ReShenTIListBean.DataBean reShenTIDataBean;
    List<ReShenTIListBean.DataBean.OptionsBean> lists = new ArrayList<>();
    List<LearingShengDiaoBean> list1 = new ArrayList<>();
    String islast = "";
    String type = "";

    List<XuanCiTextBean1> lists1 = new ArrayList<>();

    List<LearingShengDiaoBean> list2 = new ArrayList<>();

    String[] strs = new String[]{};

    MediaPlayer mediaPlayer = null;

    /**
     * Runs for 1000 ms with a 1000 ms interval, so onFinish fires about one second after start()
     * and onTick has no work. Each posted event carries the question id, the question text, two
     * empty strings and the tag "21".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            Log.e("======", "onFinish");
            // islast is replaced by the argument value in onCreateView, so the "islast" argument
            // must be present for this equals call to have a non-null receiver.
            if (islast.equals("1")) {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.finish", reShenTIDataBean.getId(), "", "", reShenTIDataBean.getQuestion(), "21"));
            } else {
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.next", reShenTIDataBean.getId(), "", "", reShenTIDataBean.getQuestion(), "21"));
            }
        }
    };

    PopupWindow mPopWindow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tingli_xuantu22, container, false);
        // Binding comes first because iniViews and the list setup below write to the bound views.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        context = getActivity();
        // The bean must be assigned before iniViews, which reads its images and headers.
        reShenTIDataBean = (ReShenTIListBean.DataBean) getArguments().getSerializable("data");
        iniViews();
        islast = getArguments().getString("islast");
        type = getArguments().getString("type");
        Log.e("islast", "" + islast);
        // list2 is a field and outlives the view, so it is cleared first; without this a recreated
        // view would append a second set of tiles.
        list2.clear();
        // The loop is bounded by ps but also reads sentence at the same index, so sentence needs
        // at least as many entries as ps. The tone starts empty and is filled in later by
        // onTestResoutEvent.
        for (int i = 0; i < reShenTIDataBean.getPs().size(); i++) {
            LearingShengDiaoBean bean = new LearingShengDiaoBean();
            bean.setPingyin(reShenTIDataBean.getSentence().get(i));
            bean.setShengdiao("");
            bean.setWeinzi(reShenTIDataBean.getPs().get(i));
            list2.add(bean);
        }
        FlowLayoutManager manager1 = new FlowLayoutManager();
        // A 1 dp gap is added between tiles; dp2px converts it to pixels for this screen.
        learing21Rv.addItemDecoration(new SpaceItemDecoration(dp2px(1)));
        learing21Rv.setLayoutManager(manager1);
        adapter1 = new XuanCiAdapter21(context, list2);
        learing21Rv.setAdapter(adapter1);

        // Playback is asynchronous: initMP only prepares the player, and sound starts once
        // preparation completes.
        if (reShenTIDataBean.getVoice() != null) {
            initMP(reShenTIDataBean.getVoice() + "");
        }

        return view;
    }

    /**
     * Delivered on the main thread, so the view updates below are made there. Results for other
     * question ids are ignored, and a null score shows as "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestResoutEvent(TestResoutEvent event) {
        if (event.getQuestionId().equals(reShenTIDataBean.getId())) {
            learingLingImgBtn.setText(event.getFenshu() == null ? "0" : event.getFenshu());
            if (event.getBean() != null) {
                ChiVoiceBean bean = event.getBean();
                // Details are applied only when their count equals the tile count, so index i is
                // valid in both lists. With 3 tiles and 3 details, tile i takes detail i. With 3
                // tiles and 2 details, only the score text changes.
                if (bean.getResult().getDetails().size() == reShenTIDataBean.getPs().size()) {
                    for (int i = 0; i < bean.getResult().getDetails().size(); i++) {
                        list2.get(i).setShengdiao(bean.getResult().getDetails().get(i).getTone() + "");
                        list2.get(i).setOverAll(bean.getResult().getDetails().get(i).getOverall());
                        list2.get(i).setShengdiaoInt(bean.getResult().getDetails().get(i).getConfidence());
                    }
                    adapter1.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Each call releases any previous player, builds a fresh one and replaces the field; playback
     * begins in onPrepared, not here. An IOException from setDataSource is only logged, and
     * nothing plays.
     */
    private void initMP(String mp3url) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(mp3url);
            // The listener is attached after prepareAsync; the call still returns before
            // preparation ends, so onPrepared comes later and then starts the field's player.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void iniViews() {
        // Both header views are made visible whatever the header count. Images are loaded into
        // them only when at least two headers exist, and only the first two are used.
        learingHeadImg1.setVisibility(View.VISIBLE);
        learingHeadImg2.setVisibility(View.VISIBLE);
        // Only the first image is shown. When the list is empty, its whole container is removed
        // from the layout.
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
     * dp转px *
     */
    private int dp2px(float dp) {
        // The result is truncated to int. For example, 1 dp at density 2.0 gives 2 px, and at
        // density 1.5 it gives 1 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The order matters here. After unbind nulls the view fields, unregistering stops further
        // score events from touching them. Cancelling the timer stops a late "finish" or "next"
        // post from a destroyed view.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mediaPlayer != null) {
            // stop() throws IllegalStateException if the player has not reached a state that
            // allows stopping, such as while still preparing. Catching it lets release() still
            // run.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Tracks the record toggle. It starts false, so the first press switches recording on.
     */
    boolean bofang = false;

    @OnClick({R.id.learing_bofang_img_btn, R.id.learing_luyin_img_btn, R.id.learing_ling_img_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.learing_bofang_img_btn:
                if (reShenTIDataBean.getVoice() != null) {
                    // Rebuilds the player from the voice URL, so replay starts from the beginning
                    // and never overlaps the previous player.
                    initMP(reShenTIDataBean.getVoice() + "");
                }
                break;
            case R.id.learing_luyin_img_btn:
                bofang = !bofang;
                if (bofang) {
                    countDownTimer.cancel();
                    learingLuyinImgBtn.setImageResource(R.mipmap.smlearn_ico_record_act);
                    EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.luyin", reShenTIDataBean.getId(), "", "", reShenTIDataBean.getQuestion(), "21"));
                } else {
                    learingLuyinImgBtn.setImageResource(R.mipmap.smlearn_ico_record_dis);
                    // Stopping the recording arms the one-second timer. Pressing record again
                    // within that second cancels it, so no advance event is posted.
                    countDownTimer.start();
                }
                break;
            case R.id.learing_ling_img_btn:
                // Posts a "play" event with the same id, question and tag as the other events,
                // then shows a short toast reading "0".
                EventBus.getDefault().post(new ReShenEvent3("com.zhinenglearing.play", reShenTIDataBean.getId(), "", "", reShenTIDataBean.getQuestion(), "21"));
                ToastUtils.showShortToast(context, "0");
                break;
        }
    }
}
