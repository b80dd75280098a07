/*
 * Runs a three-tab practice screen where the learner plays a sample sound, records their own
 * reading, has it scored by a speech-evaluation engine and replays the recording. PinYinEvent
 * messages carry an audio url and reference text for a tab position, and these are stored per tab;
 * a tab change is announced with a PinYinRefreshEvent. The engine is created asynchronously in
 * onCreate and stored in engine once creation completes. Record start and stop go through the
 * shared CoreService, and the last recording the engine returns is what replay plays.
 */
package com.weltedor.guoyutong.ui.study;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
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
import com.chivox.cube.NativeResource;
import com.chivox.cube.output.JsonResult;
import com.chivox.cube.output.RecordFile;
import com.chivox.cube.param.CoreCreateParam;
import com.chivox.cube.param.CoreLaunchParam;
import com.chivox.cube.pattern.Rank;
import com.chivox.cube.util.FileHelper;
import com.chivox.cube.util.constant.ErrorCode;
import com.chivox.media.OnReplayListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.MyPagerAdapter;
import com.weltedor.guoyutong.bean.ChiVoiceBean;
import com.weltedor.guoyutong.event.PinYinEvent;
import com.weltedor.guoyutong.event.PinYinRefreshEvent;
import com.weltedor.guoyutong.fragment.study.PinYinFragment;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.pingfen.Config;
import com.weltedor.guoyutong.ui.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class PinYinActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sl_tabLayout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vp_base_page)
    ViewPager vpBasePage;
    @BindView(R.id.iv_luyin_img)
    ImageView ivLuyinImg;
    @BindView(R.id.iv_luyin_playimg)
    ImageView ivLuyinPlayimg;
    /**
     * The order of the titles also fixes the position strings "1" to "3" given to each fragment.
     */
    private String[] mTitles = {"声母", "韵母", "音调"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Each flag lets the first PinYinEvent for position "2" or "3" be discarded once; after that
     * the flag stays false.
     */
    private boolean isFirstLoad2 = true;
    private boolean isFirstLoad3 = true;
    /**
     * Per-tab audio url and reference text, matched to ViewPager pages 0, 1 and 2; each stays
     * empty until an event fills it.
     */
    private String url1 = "";
    private String url2 = "";
    private String url3 = "";
    private String zimu1 = "";
    private String zimu2 = "";
    private String zimu3 = "";
    @BindView(R.id.bottom_lll)
    LinearLayout bottomLll;
    @BindView(R.id.iv_play_img)
    ImageView ivPlayImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initAIEngine();
        initData();
    }

    /**
     * Sets the source on a freshly created player and starts playback once asynchronous
     * preparation finishes; an IOException from setDataSource is only printed, and nothing plays.
     */
    private void initMP(String url) {
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();//开启一个线程准备
            //异步准备结束
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    mediaPlayer.start();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaced on each play tap and released in onDestroy; it is null until the first tap.
     */
    MediaPlayer mediaPlayer;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPinYinEvent(PinYinEvent event) {
        // Example: the first event with position "2" returns here whatever its type, so only a
        // later "2" event can fill url2 and zimu2; position "1" and any other value are never
        // skipped.
        if (isFirstLoad2 && event.getPostion().equals("2")) {
            isFirstLoad2 = false;
            return;
        }
        if (isFirstLoad3 && event.getPostion().equals("3")) {
            isFirstLoad3 = false;
            return;
        }

        // Only "com.pinyin.play" events change stored data, and positions other than "2" and "3"
        // go to slot 1. Clearing lastRecordFile stops replay of a recording made for the previous
        // item.
        if (event.getType().equals("com.pinyin.play")) {
            if (event.getPostion().equals("2")) {
                url2 = event.getUrls();
                zimu2 = event.getZimu();
            } else if (event.getPostion().equals("3")) {
                url3 = event.getUrls();
                zimu3 = event.getZimu();
            } else {
                url1 = event.getUrls();
                zimu1 = event.getZimu();
            }
            lastRecordFile = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the scoring engine, any replay and any player. The timer is cancelled in case
        // it was started.
        EventBus.getDefault().unregister(this);
        // engine is null until creation completes, so it may not exist when the screen closes
        // early.
        if (engine != null) {
            engine.destory();
        }
        if (isReplaying) {
            service.replayStop();
            isReplaying = false;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    /**
     * Runs for 2000 ms with a tick every 1000 ms; both callbacks are empty.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

        }
    };


    /**
     * 设置数据
     */
    private void initData() {

        vpBasePage.setOffscreenPageLimit(0);//设置复用
        for (int i = 0; i < mTitles.length; i++) {
            // Each fragment gets its title and a 1-based position string, so index 1 gives "2".
            mFragments.add(PinYinFragment.getInstance(mTitles[i], (i + 1) + ""));
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vpBasePage.setAdapter(mAdapter);
        slTabLayout.setViewPager(vpBasePage);
        slTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            // The posted position is zero-based (0 to 2), while PinYinEvent positions use "1" to
            // "3".
            @Override
            public void onTabSelect(int position) {
                //选择了某一项
                EventBus.getDefault().post(new PinYinRefreshEvent(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        slTabLayout.setCurrentTab(0);


    }

    @Override
    public int setBaseView() {
        return R.layout.activity_pinyin;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @OnClick({R.id.iv_back, R.id.iv_luyin_playimg, R.id.iv_luyin_img, R.id.iv_play_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play_img:
                // Each tap builds a fresh player for the current tab's url. A player that is still
                // playing is stopped first, and any previous player is released.
                if(mediaPlayer!=null) {
                    if ((mediaPlayer!=null)&&(mediaPlayer.isPlaying())) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.release();
                }

                mediaPlayer = null;
                if (mediaPlayer == null) {
                    mediaPlayer = getMediaPlayer(mContext);
                    switch (vpBasePage.getCurrentItem()) {
                        case 0:
                            initMP(url1);
                            break;
                        case 1:
                            initMP(url2);
                            break;
                        case 2:
                            initMP(url3);
                            break;
                    }
                }
                break;
            case R.id.iv_luyin_img:
                // Each tap flips isRecording before record runs, so one tap starts recording with
                // the current tab's text and the next tap stops it. The icon is set to
                // setting_ico_record2 here and reset to setting_ico_record when the engine returns
                // a result or an error.
                isRecording = !isRecording;
                ivLuyinImg.setImageResource(R.mipmap.setting_ico_record2);


                switch (vpBasePage.getCurrentItem()) {
                    case 0:
                        record(zimu1);
                        break;
                    case 1:
                        record(zimu2);
                        break;
                    case 2:
                        record(zimu3);
                        break;
                }
                break;
            case R.id.iv_luyin_playimg:
                replay();
                break;
            case R.id.iv_back:
                //返回
                finish();
                break;
        }
    }

    protected Engine engine;

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The recording from the engine's last completed launch; it is null until then and reset when
     * a new play event arrives, which turns replay off.
     */
    protected RecordFile lastRecordFile;
    /**
     * Toggled by the record button and cleared by recordStop and by the engine's result and error
     * callbacks.
     */
    protected boolean isRecording = false;
    protected String apiLog = "";
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    protected CoreService service = CoreService.getInstance();


    /**
     * Chooses in initAIEngine between cloud scoring through Config.serverUrl and local resources.
     */
    protected boolean isOnline = true;
    protected boolean isVadLoad = true;

    /**
     * 录音过程控制
     */
    protected void record(String zimu) {
        // Branches on the already flipped isRecording: true launches the engine with zimu as the
        // reference text, and false stops it.
        if (isRecording) {
            apiLog += df.format(new Date()) + "-- Record Start.\r\n";
            recordStart(zimu);
        } else {
            apiLog += df.format(new Date()) + "-- Record stop.\r\n";
            recordStop();
            ivLuyinImg.setImageResource(R.mipmap.setting_ico_record2);
        }
    }

    protected void recordStop() {
        Log.e("adsf", "engine isRunning " + (engine != null && engine.isRunning()));
        // The stop is sent to the service only while the engine exists and reports that it is
        // running, but isRecording is cleared in every case.
        if (engine != null && engine.isRunning()) {
            this.service.recordStop(this.engine);
            apiLog += df.format(new Date()) + "-- Record stop done.\r\n";
        }
        isRecording = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    protected boolean isReplaying = false;

    /**
     * 录音回放控制
     */
    private void replay() {
        // Replay needs a finished recording, so with none the button does nothing; while a replay
        // is running, the same button stops it.
        if (lastRecordFile != null) {
            if (isReplaying) {
                replayStop();
            } else {
                replayStart();
            }
        }
    }

    private void replayStart() {
        // isReplaying is set by the listener callbacks, not here: it becomes true just before
        // replay and false when replay ends or fails.
        File lastRecord = lastRecordFile.getRecordFile();
        Log.e("回放", "" + lastRecord.getAbsolutePath());
        service.replayStart(mContext, lastRecord, new OnReplayListener() {
            @Override
            public void onBeforeReplay(long duration) {
                isReplaying = true;
            }

            @Override
            public void onAfterReplay(int resultCode) {
                isReplaying = false;
            }

            @Override
            public void onError(int code, ErrorCode.ErrorMsg error) {
                isReplaying = false;
            }
        });
    }

    private void replayStop() {
        service.replayStop();
        isReplaying = false;
    }


    /**
     * 录音启动
     */
    public void recordStart(String zimu) {
        Log.e("adsf", "isVadLoaded: " + isVadLoad);
        // The launch uses core type cn_sent_raw with zimu as the reference text and the same
        // online and voice-activity flags used at creation; rank100 is set on both the request and
        // the parameter.
        CoreLaunchParam coreLaunchParam = new CoreLaunchParam(isOnline,
                CoreType.cn_sent_raw, false, zimu, isVadLoad);
        coreLaunchParam.getRequest().setRank(Rank.rank100);
        coreLaunchParam.setRank(Rank.rank100);
        try {
            apiLog += df.format(new Date()) + "-- Start engine with param: " +
                    coreLaunchParam.getCoreLaunchParams() + "\r\n";
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // View changes in these callbacks go through runOnUiThread, which runs them at once when
        // already on the UI thread and otherwise posts them to it.
        service.recordStart(mContext, engine, coreLaunchParam, new OnLaunchProcessListener() {
            @Override
            public void onBeforeLaunch(long timeStamp) {
                Log.e("adsf", "duration: " + timeStamp);
                apiLog += df.format(new Date()) + "--onBeforeLaunch.\r\n";
            }

            @Override
            public void onAfterLaunch(int i, JsonResult jsonResult, RecordFile recordFile) {
                // Only result code 5 is parsed: score fields are read from the JSON result and
                // logged, together with a total recomputed by MyApplication.recalculateScore from
                // pronunciation and tone. For every code, the returned recording becomes
                // lastRecordFile and the icon is reset.
                if (i == 5) {
                    Log.e("智能评分结果", "resultCode: " + i + "  jsonResult:  " + jsonResult.toString());
                    ChiVoiceBean chiVoiceBean = new Gson().fromJson(jsonResult.toString(), ChiVoiceBean.class);
                    String zongfen = chiVoiceBean.getResult().getOverall() + "";
                    String fayin = chiVoiceBean.getResult().getPron() + "";
                    String zhengquelv = chiVoiceBean.getResult().getTone() + "";
                    String jiezou = chiVoiceBean.getResult().getFluency().getSpeed() + "";
                    String liulidu = chiVoiceBean.getResult().getFluency().getOverall() + "";
                    String shichang = (chiVoiceBean.getResult().getWavetime() / 1000) + "";
                    isRecording = false;
                    Log.e("拼音评分结果", "zongfen: " + MyApplication.recalculateScore(chiVoiceBean.getResult().getPron(), chiVoiceBean.getResult().getTone()) + "  fayin:  " + fayin + "  zhengquelv:  " + zhengquelv + "  jiezou:  " + jiezou + "  liulidu:  " + liulidu + "  shichang:  " + shichang);
                }
                lastRecordFile = recordFile;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivLuyinImg.setImageResource(R.mipmap.setting_ico_record);

                    }
                });
            }

            @Override
            public void onRealTimeVolume(double v) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onError(int code, ErrorCode.ErrorMsg error) {
                // On an engine error the details are logged, recording is marked as stopped and
                // the icon is reset; lastRecordFile keeps its previous value.
                Log.e("inside Error", "ErrorId : " + error.getErrorId() + "Reason : " + error.getReason());
                Log.e("inside Error", "Desc : " + error.getDescription() + "Suggest : " + error.getSuggest());
                isRecording = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivLuyinImg.setImageResource(R.mipmap.setting_ico_record);
                    }
                });
            }
        });
    }

    /**
     * 智能评分初始化
     */
    protected void initAIEngine() {
        Log.d("initAIEngine", "isVadLoad: " + isVadLoad);

        CoreCreateParam coreCreateParam;
        // Online mode takes Config.serverUrl with connect and server timeouts of 20 and 60, set
        // both in the constructor and by the setters; offline mode passes an empty native resource
        // list. The low-seek value of 500 below applies to both modes.
        if (isOnline) {

            coreCreateParam = new CoreCreateParam(Config.serverUrl, 20, 60, isVadLoad);
            coreCreateParam.setCloudConnectTimeout(20);
            coreCreateParam.setCloudServerTimeout(60);
        } else {
            Log.e("asdf", "resDir:" + FileHelper.getFilesDir(mContext).getAbsolutePath());
            ArrayList<NativeResource> nativeResources = new ArrayList<>();
            coreCreateParam = new CoreCreateParam(nativeResources, isVadLoad);
        }
        coreCreateParam.setVadSpeechLowSeek(500);
        initCore(coreCreateParam);
    }

    protected void initCore(CoreCreateParam coreCreateParam) {
        service.initCore(mContext, coreCreateParam, new OnCreateProcessListener() {

            @Override
            public void onError(int code, ErrorCode.ErrorMsg error) {
                Log.d("inside initCore", error.getReason());
            }

            @Override
            public void onCompletion(int resultCode, Engine resultEngine) {
                // engine stays null until this callback and is never assigned after an error,
                // which is why recordStop and onDestroy check for null.
                engine = resultEngine;
                Log.e("引擎是否运行",engine.isRunning()+"");
                Log.e("adsf","引擎初始化成功 created :" + engine);
            }
        });
    }

    /**
     * Below KITKAT a plain player is returned. Otherwise it builds a SubtitleController by
     * reflection, sets its private mHandler to a new Handler on the calling thread's looper, and
     * attaches the controller as the player's subtitle anchor. Any failure is ignored and the
     * player is still returned; the context argument also replaces mContext.
     */
    public MediaPlayer getMediaPlayer(Context context) {
        mContext = context;
        MediaPlayer player = new MediaPlayer();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            return player;
        try {
            Class<?> cMediaTimeProvider = Class.forName("android.media.MediaTimeProvider");
            Class<?> cSubtitleController = Class.forName("android.media.SubtitleController");
            Class<?> iSubtitleControllerAnchor = Class.forName("android.media.SubtitleController$Anchor");
            Class<?> iSubtitleControllerListener = Class.forName("android.media.SubtitleController$Listener");

            Constructor constructor = cSubtitleController.getConstructor(new Class[]{Context.class, cMediaTimeProvider, iSubtitleControllerListener});

            Object subtitleInstance = constructor.newInstance(context, null, null);

            Field f = cSubtitleController.getDeclaredField("mHandler");

            // Accessibility is restored in finally, and an IllegalAccessException returns the
            // player without an anchor.
            f.setAccessible(true);
            try {
                f.set(subtitleInstance, new Handler());
            } catch (IllegalAccessException e) {
                return player;
            } finally {
                f.setAccessible(false);
            }

            Method setsubtitleanchor = player.getClass().getMethod("setSubtitleAnchor", cSubtitleController, iSubtitleControllerAnchor);

            setsubtitleanchor.invoke(player, subtitleInstance, null);
        } catch (Exception e) {
        }

        return player;
    }

}
