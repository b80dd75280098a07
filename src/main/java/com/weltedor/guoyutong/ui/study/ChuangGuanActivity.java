/*
 * Runs a timed read-aloud challenge: it fetches a course's sentences into a list, then has the
 * user read them one at a time while a speech-evaluation engine records and scores each one. A
 * four-second countdown hides three dots and then starts recording the first sentence, and a
 * second ten-second timer stops each recording when it runs out. Each score is stored on its
 * sentence and posted to the server, and that post's reply advances weizhi, scrolls the list and
 * records the next sentence; after the last one it opens the report screen. The isZanting and
 * daoJiShiJieShu flags, read by the timers, network callbacks and play button, decide whether a
 * step may start recording.
 */
package com.weltedor.guoyutong.ui.study;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chivox.core.CoreService;
import com.chivox.core.CoreType;
import com.chivox.core.Engine;
import com.chivox.core.OnCreateProcessListener;
import com.chivox.core.OnLaunchProcessListener;
import com.chivox.cube.output.JsonResult;
import com.chivox.cube.output.RecordFile;
import com.chivox.cube.param.CoreCreateParam;
import com.chivox.cube.param.CoreLaunchParam;
import com.chivox.cube.pattern.Rank;
import com.chivox.cube.util.constant.ErrorCode;
import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.ChuangGuanNewAdapter;
import com.weltedor.guoyutong.bean.ChiVoiceBean;
import com.weltedor.guoyutong.bean.KouYuLearnBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.pingfen.Config;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;
import com.weltedor.guoyutong.utils.VoiceLineView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChuangGuanActivity extends BaseActivity {

    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.dian_1)
    ImageView dian1;
    @BindView(R.id.dian_2)
    ImageView dian2;
    @BindView(R.id.dian_3)
    ImageView dian3;
    @BindView(R.id.voicLine)
    VoiceLineView voiceLineView;

    /**
     * Built over list; getData refills that same list in place and then calls notifyDataSetChanged
     * rather than assigning a new list.
     */
    ChuangGuanNewAdapter adapter;

    protected CoreService service = CoreService.getInstance();
    /**
     * Null until the creation callback in initAIEngine sets it, so recordStop checks it before
     * use.
     */
    protected Engine engine;
    /**
     * Pause flag: while true, the countdown finish, the getData response and upfenshu's response
     * all skip starting a recording; a back press also sets it.
     */
    private boolean isZanting = false;
    /**
     * Set once the four-second countdown finishes and never cleared; the first recording cannot
     * start before it is true.
     */
    private boolean daoJiShiJieShu = false;
    /**
     * Index of the sentence being recorded; only a successful upfenshu reply advances it, and
     * reaching list.size() ends the run.
     */
    private int weizhi = 0;
    String classId = "";
    List<KouYuLearnBean.DataBean.ItemsBean> list = new ArrayList<>();

    /**
     * Remaining whole seconds (millisUntilFinished / 1000, truncated) pick which dots to hide,
     * cumulatively: e.g. 2400 ms left gives 2, hiding dian2 and dian3, and 1 hides all three.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished / 1000 == 3) {
                dian3.setVisibility(View.GONE);
            } else if (millisUntilFinished / 1000 == 2) {
                dian2.setVisibility(View.GONE);
                dian3.setVisibility(View.GONE);
            } else if (millisUntilFinished / 1000 == 1) {
                dian1.setVisibility(View.GONE);
                dian2.setVisibility(View.GONE);
                dian3.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFinish() {
            // Starts at index 0 once list is filled; if getData has not filled it yet, its
            // response starts it.
            daoJiShiJieShu = true;
            // When paused, resuming through onViewClicked starts the recording instead, because
            // daoJiShiJieShu is already true by then.
            if (isZanting || list.isEmpty()) {
                return;
            }
            // The ten-second limit is started alongside each recording so every sentence is
            // capped.
            countDownTimer2.start();
            recordStart(list.get(0).getSentence(), 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, which configures rvList.
        ButterKnife.bind(this);
        // Null if the intent lacks the extra; the value is sent as courseId to both endpoints.
        classId = getIntent().getStringExtra("classId");
        initData();
        initAIEngine();
        countDownTimer.start();
    }

    private void initData() {
        getData();
        ScrollSpeedLinearLayoutManger layoutManger = new ScrollSpeedLinearLayoutManger(mContext);
        rvList.setLayoutManager(layoutManger);
        adapter = new ChuangGuanNewAdapter(mContext, list);
        rvList.setAdapter(adapter);
        // Clears mShouldScroll once scrolling settles; smoothMoveToPosition sets it when the
        // target lies below the visible items.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                }
            }
        });
    }

    /**
     * 口语学习正文
     */
    KouYuLearnBean bean;

    /**
     * Posts the stored customer id, gender and language plus classId; on success the returned
     * items replace list's contents.
     */
    private void getData() {
        HttpUtils utils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/oral/getOralItem") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("口语学习正文", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("口语学习正文", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing or non-boolean success key throws JSONException, which ends in the
                    // same network-error toast.
                    if (jsonObject.getBoolean("success")) {
                        KouYuLearnBean bean = new Gson().fromJson(response, KouYuLearnBean.class);
                        list.clear();
                        list.addAll(bean.getData().getItems());
                        adapter.notifyDataSetChanged();
                        // Covers the case where the countdown finished before the sentences
                        // arrived, so onFinish returned early.
                        if (daoJiShiJieShu && !isZanting && !list.isEmpty()) {
                            countDownTimer2.start();
                            recordStart(list.get(0).getSentence(), 0);
                        }
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                }
            }
        };
        utils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        utils.addParam("gender", SharedPreferenceUtils.getString("sex"));
        utils.addParam("courseId", classId);
        utils.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        utils.clicent();
    }

    @Override
    protected void onDestroy() {
        // Cancelling both timers keeps their onFinish from starting or stopping a recording after
        // the activity is destroyed.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        if (engine != null) {
            engine.destory();
        }
    }

    /**
     * Ten-second cap per recording; its finish only stops the recording, and advancing to the next
     * sentence happens through the scoring callback and upfenshu.
     */
    private CountDownTimer countDownTimer2 = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            recordStop();
        }
    };

    @OnClick(R.id.iv_play)
    public void onViewClicked() {
        // Toggles pause. Pausing cancels the 10-second limit and stops the recording. Resuming
        // re-records the sentence at weizhi from the start; before the countdown ends or the
        // sentences arrive, onFinish or the getData response starts it instead.
        isZanting = !isZanting;
        if (isZanting) {
            ivPlay.setImageResource(R.mipmap.zanting);
            voiceLineView.setVisibility(View.INVISIBLE);
            countDownTimer2.cancel();
            recordStop();
        } else {
            ivPlay.setImageResource(R.mipmap.learn3_ico_stop);
            voiceLineView.setVisibility(View.VISIBLE);
            // False daoJiShiJieShu means the countdown is still running; the size check keeps
            // list.get in range once every sentence is done.
            if (daoJiShiJieShu && weizhi < list.size()) {
                countDownTimer2.start();
                recordStart(list.get(weizhi).getSentence(), weizhi);
            }
        }
    }


    private boolean mShouldScroll = false;
    private int mToPosition;

    /**
     * Picks a scroll by where position lies against the visible items; e.g. with items 3 to 7
     * shown, 2 uses smoothScrollToPosition, 5 scrolls by the top of child 2 so item 5 reaches the
     * top, and 9 uses smoothScrollToPosition and sets mShouldScroll.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {

        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // RecyclerView delegates this to ScrollSpeedLinearLayoutManger, so its custom scroll
            // speed applies.
            mRecyclerView.smoothScrollToPosition(position);

        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }

        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
        Log.i("闯关", "smoothMoveToPosition: positionn=" + position);
    }


    /**
     * 初始化引擎
     */
    protected void initAIEngine() {
        // 创建引擎
        CoreCreateParam param = new CoreCreateParam(Config.serverUrl, 20, 60, true);
        param.setCloudConnectTimeout(20);
        param.setCloudServerTimeout(60);
        param.setVadSpeechLowSeek(500);
        // onCompletion stores the engine; onError only logs, which leaves engine null.
        service.initCore(this, param, new OnCreateProcessListener() {
            @Override
            public void onError(int errorId, ErrorCode.ErrorMsg errorMsg) {
                Log.i("闯关，初始化服务 onError", errorMsg.getReason());
            }

            @Override
            public void onCompletion(int oldStatus, Engine engine) {
                ChuangGuanActivity.this.engine = engine;
                Log.i("闯关，初始化服务 ，引擎是否运行", "" + ChuangGuanActivity.this.engine.isRunning());
            }
        });
    }


    /**
     * The weizhi parameter shadows the field: the scoring callback writes to the item at the index
     * captured when recording began, not the current field value.
     */
    public void recordStart(String iLang_raw, final int weizhi) {
        Log.i("闯关", "recordStart: 开始录音");
        // 设置评测文本
        CoreLaunchParam param = new CoreLaunchParam(true, CoreType.cn_sent_raw, false, iLang_raw,
                true);
        param.getRequest().setRank(Rank.rank100);
        param.setRank(Rank.rank100);
        service.recordStart(this, engine, param, new OnLaunchProcessListener() {
            @Override
            public void onError(int what, ErrorCode.ErrorMsg errorMsg) {
                Log.i("闯关， Error", "ErrorId : " + errorMsg.getErrorId() + "Reason : " + errorMsg.getReason());
            }

            @Override
            public void onBeforeLaunch(long time) {
                Log.e("闯关，onBeforeLaunch", "duration: " + time);
            }

            @Override
            public void onAfterLaunch(int type, JsonResult jsonResult, RecordFile recordFile) {
                // Results with any other type value are ignored, so only this branch stores a
                // score and triggers the next step.
                if (5 == type) {
                    // 解析评测结果
                    Log.i("闯关，评分结果", "resultCode: " + type + "  jsonResult:  " + jsonResult.toString());
                    ChiVoiceBean bean = new Gson().fromJson(jsonResult.toString(), ChiVoiceBean.class);
                    String zongfen = bean.getResult().getOverall() + "";
                    //发音准确度
                    int pron = bean.getResult().getPron();
                    //语调准确率
                    int tone = bean.getResult().getTone();
                    //语速
                    int speed = bean.getResult().getFluency().getSpeed();
                    //流利度
                    int overall = bean.getResult().getFluency().getOverall();
                    //语音录制时长
                    int wavetime = bean.getResult().getWavetime() / 1000;

                    //重新设置的总分
                    String myzongfen = MyApplication.recalculateScore(bean.getResult().getPron(), bean.getResult().getTone());


                    // Fills the scored fields on the captured item and marks it with setLuyin(2).
                    list.get(weizhi).setDetails(bean.getResult().getDetails());
                    list.get(weizhi).setZongfen(myzongfen);
                    list.get(weizhi).setFayin(pron);
                    list.get(weizhi).setZhengquelv(tone);
                    list.get(weizhi).setJiezou(speed);
                    list.get(weizhi).setLiulidu(overall);
                    list.get(weizhi).setShichang(wavetime);
                    list.get(weizhi).setLuyin(2);

                    // Recording of the next sentence is chained from this post's reply, not from
                    // here.
                    upfenshu(list.get(weizhi).getId(), myzongfen, pron, tone, speed, overall, wavetime);

                }
            }

            @Override
            public void onRealTimeVolume(final double v) {
                // runOnUiThread lets the volume view update whichever thread delivers the
                // callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        voiceLineView.setVolume((int) v);
                    }
                });
            }
        });
    }

    /**
     * Field mapping: voiceScore is pron, correctScore is tone, rhythmScore is speed, fluencyScore
     * is the fluency overall, and studySecond is the wave time in whole seconds.
     */
    private void upfenshu(String oralItemId, final String fenshu, int voiceScore, int correctScore, int rhythmScore, int fluencyScore, int studySecond) {
        HttpUtils utils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/oral/recordOralResult") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("闯关，upfenshu", "onError");
                // While weizhi is inside the list, a failed post only hides the HUD and shows a
                // toast; weizhi stays the same and no recording starts.
                if (weizhi < list.size()) {
                    MyApplication.mSVProgressHUDHide();
                    ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                } else {
                    service.recordStop(engine);
                    startActivity(new Intent(mContext, ReportActivty.class).putExtra("classId", classId));
                    finish();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // While paused, the reply is dropped and weizhi is not advanced, so resuming
                // records the same sentence again.
                if (!isZanting) {
                    MyApplication.mSVProgressHUDHide();
                    Log.i("闯关，upfenshu", "onResponse=" + response);
                    System.out.println("位置" + weizhi);
                    // E.g. with three sentences, finishing index 0 moves to 1 and records it;
                    // finishing index 2 makes weizhi 3, which equals the size, so the report
                    // opens.
                    weizhi++;
                    smoothMoveToPosition(rvList, weizhi);
                    if (weizhi < list.size()) {
                        adapter.updataSelPosition(weizhi);
                        countDownTimer2.start();
                        recordStart(list.get(weizhi).getSentence(), weizhi);
                        voiceLineView.setVisibility(View.VISIBLE);
                    } else {
                        service.recordStop(engine);
                        startActivity(new Intent(mContext, ReportActivty.class).putExtra("classId", classId));
                        finish();
                    }
                }
            }
        };
        utils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        utils.addParam("courseId", classId);
        utils.addParam("oralItemId", oralItemId);
        utils.addParam("compositeScore", "" + fenshu);
        utils.addParam("voiceScore", "" + voiceScore);
        utils.addParam("rhythmScore", "" + rhythmScore);
        utils.addParam("fluencyScore", "" + fluencyScore);
        utils.addParam("correctScore", "" + correctScore);
        utils.addParam("studySecond", "" + studySecond);
        utils.clicent();
    }

    /**
     * 停止录音
     */
    protected void recordStop() {
        Log.i("闯关", "recordStop: 停止录音");

        // 引擎可能尚未初始化完成
        if (engine != null && engine.isRunning()) {
            service.recordStop(engine);
        }

        // Hides the volume line on the UI thread, since this is called from timer, click and
        // back-key paths.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                voiceLineView.setVisibility(View.INVISIBLE);
            }
        });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_chuangguan;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    /**
     * Scroll time per pixel is MILLISECONDS_PER_INCH / density: with the default 0.03 at density
     * 2, that is 0.015 ms per pixel.
     */
    public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
        private Context contxt;
        private float MILLISECONDS_PER_INCH = 0.03f;

        public ScrollSpeedLinearLayoutManger(Context context) {
            super(context);
            this.contxt = context;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            LinearSmoothScroller linearSmoothScroller =
                    new LinearSmoothScroller(recyclerView.getContext()) {
                        @Override
                        public PointF computeScrollVectorForPosition(int targetPosition) {
                            // Reuses LinearLayoutManager's vector so the scroller knows which
                            // direction to move.
                            return ScrollSpeedLinearLayoutManger.this
                                    .computeScrollVectorForPosition(targetPosition);
                        }

                        //This returns the milliseconds it takes to
                        //scroll one pixel.
                        @Override
                        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            return MILLISECONDS_PER_INCH / displayMetrics.density;
                        }
                    };

            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }

        public void setSpeedSlow() {
            //按屏幕密度放大，滚动变慢
            MILLISECONDS_PER_INCH = contxt.getResources().getDisplayMetrics().density * 0.3f;
        }

        public void setSpeedFast() {
            // Gives a constant 0.03 ms per pixel, ten times faster than setSpeedSlow.
            MILLISECONDS_PER_INCH = contxt.getResources().getDisplayMetrics().density * 0.03f;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//按下的如果是BACK
            System.out.println("hfbydi=======");
            // Setting the pause flag first makes any later upfenshu reply skip starting a
            // recording after the activity is finishing.
            isZanting = true;
            countDownTimer2.cancel();
            countDownTimer.cancel();
            recordStop();
            finish();
            // Returning true consumes the back press so the default handling does not also run.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
}
