/*
 * Shows the items of one course in a list and lets the learner play each item's reference audio,
 * record its sentence for scoring by a speech-evaluation engine, replay that recording, and then
 * move on to ChuangGuanActivity. onCreate binds views and builds the adapter over the shared list.
 * It then fetches the items over HTTP using the course id from the intent and asks the engine
 * service to create an engine; the engine field stays null until that asynchronous callback fires.
 * Taps on item child views all go through one listener. Scores from the engine callback are
 * written into the tapped item and posted to the server, whose reply updates the gold counter.
 */
package com.weltedor.guoyutong.ui.study;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.KouYuLearnNewAdapter;
import com.weltedor.guoyutong.bean.ChiVoiceBean;
import com.weltedor.guoyutong.bean.KouYuLearnBean;
import com.weltedor.guoyutong.bean.UpFenShuBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.pingfen.Config;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学习课程
 */
public class LearnCourseActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_jinbi)
    TextView tvJinbi;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.btn_chuang_guan)
    Button btnChuangGuan;
    /**
     * The adapter is built once over this list, which getdata clears and refills in place rather
     * than reassigning; every change is followed by notifyDataSetChanged.
     */
    KouYuLearnNewAdapter adapter;
    String classId = "";
    /**
     * Holds the last successful course response; it stays null until getdata succeeds, and the
     * challenge button does nothing while it is null.
     */
    KouYuLearnBean bean22;
    List<KouYuLearnBean.DataBean.ItemsBean> list = new ArrayList<>();
    /**
     * Index of the item setviewss marks as selected; it starts at 0.
     */
    int visibleCount = 0;
    /**
     * Created up front and replaced by a fresh instance each time an item's reference audio is
     * played.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();


    @Override
    public int setBaseView() {
        return R.layout.activity_learn_course;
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
     * Order matters here: views must be bound before initData uses rvCourse, and the adapter must
     * exist before getdata's response calls notifyDataSetChanged on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // May be null if the extra is absent; it is sent as courseId both when loading items and
        // when uploading scores.
        classId = getIntent().getStringExtra("classId");

        initData();
        getdata();
        //向引擎服务提交初始化引擎的任务
        initAIEngine();

        // Request code 1 here is the code that onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(LearnCourseActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        } else {
            getPhones();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getPhones();
                } else {
                    Toast.makeText(LearnCourseActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected CoreService service = CoreService.getInstance();
    /**
     * Set only in initCore's onCompletion, so it is null until the engine service finishes
     * creating the engine; recordStart and recordStop use it.
     */
    protected Engine engine;
    /**
     * Flipped by each tap on a row's speak icon and forced back to false by recordStop and by a
     * launch error, so one flag is shared by all rows.
     */
    protected boolean isRecording = false;
    /**
     * Timestamped log lines are appended here on record start, stop, launch and parameters, and
     * nothing ever clears it.
     */
    protected String apiLog = "";

    /**
     * Always true in this class, so initAIEngine takes the cloud branch and each launch is built
     * as online.
     */
    protected boolean isOnline = true;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");

    /**
     * Passed both to the engine creation parameters and to every launch parameter.
     */
    protected boolean isVadLoad = true;

    /**
     * The online branch passes the server address with 20 and 60, and also sets the cloud connect
     * and server timeouts to 20 and 60 through their setters. The offline branch passes an empty
     * resource list. Both branches then set the VAD speech low seek to 500 before handing the
     * parameters to initCore.
     */
    protected void initAIEngine() {
        Log.d("initAIEngine", "isVadLoad: " + isVadLoad);
        CoreCreateParam coreCreateParam = null;
        if (isOnline) {
            coreCreateParam = new CoreCreateParam(
                    Config.serverUrl, 20, 60, isVadLoad);
            coreCreateParam.setCloudConnectTimeout(20);
            coreCreateParam.setCloudServerTimeout(60);
        } else {
            Log.e("asdf", "resDir:" + FileHelper.getFilesDir(mContext).getAbsolutePath());
            ArrayList<NativeResource> resList = new ArrayList<NativeResource>();

            coreCreateParam = new CoreCreateParam(resList, isVadLoad);
        }
        coreCreateParam.setVadSpeechLowSeek(500);

        initCore(coreCreateParam);
    }

    /**
     * Creation is asynchronous: onError shows the reason through runOnUiThread because the toast
     * needs the main thread, and onCompletion stores the engine that recording depends on.
     */
    protected void initCore(CoreCreateParam coreCreateParam) {
        service.initCore(this, coreCreateParam,
                new OnCreateProcessListener() {

                    @Override
                    public void onError(int err_code, ErrorCode.ErrorMsg errObj) {
                        Log.d("inside initCore", errObj.getReason());
                        final String reason = errObj.getReason();
                        runOnUiThread(new Runnable() {
                            public void run() {
                                ToastUtils.showShortToast(mContext, reason);
                            }
                        });
                    }

                    @Override
                    public void onCompletion(int resultCode, Engine engine) {
                        LearnCourseActivity.this.engine = engine;
                        Log.e("引擎是否运行", LearnCourseActivity.this.engine.isRunning() + "");
                    }
                });
    }

    /**
     * Posts the customer id, gender, course id and language to load the course items. On success
     * it stores the bean, shows the gold amount as current/total, replaces the list contents and
     * selects the first item. A false success flag shows the server's errorMessage, and a JSON
     * parse failure or network error shows the network toast. The progress HUD is hidden in every
     * outcome.
     */
    private void getdata() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/oral/getOralItem") {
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
                    JSONObject result = new JSONObject(response);
                    if (result.getBoolean("success")) {
                        KouYuLearnBean bean = new Gson().fromJson(response, KouYuLearnBean.class);
                        bean22 = bean;
                        tvJinbi.setText(bean.getData().getGold().getCurrentAmount() + "/" + bean.getData().getGold().getTotalAmount());
                        list.clear();
                        list.addAll(bean.getData().getItems());
                        // Resets every item's state before display: select is a string flag of "0"
                        // or "1", zongfen is a string score, and the rest are ints, so each row
                        // starts unselected, unscored and idle.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect("0");
                            list.get(i).setFayin(0);
                            list.get(i).setZongfen("0");
                            list.get(i).setJiezou(0);
                            list.get(i).setLiulidu(0);
                            list.get(i).setZhengquelv(0);
                            list.get(i).setBofang(0);
                            list.get(i).setLuyin(0);
                            list.get(i).setChongbo(0);
                        }
                        // The guard keeps an empty item list from throwing on get(0).
                        if (list.size() > 0) {
                            list.get(0).setSelect("1");
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShortToast(mContext, result.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("gender", SharedPreferenceUtils.getString("sex"));
        httpUtils.addParam("courseId", classId);
        httpUtils.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        httpUtils.clicent();
    }

    private void initData() {
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KouYuLearnNewAdapter(mContext, list);
        rvCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dispatches on the id of the child view tapped inside a row; position indexes the
                // shared list.
                switch (view.getId()) {
                    // Single selection: every item is cleared before the tapped one is set to "1".
                    case R.id.kouyu_item_ll:
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect("0");
                        }
                        list.get(position).setSelect("1");
                        adapter.notifyDataSetChanged();
                        break;
                    // A MediaPlayer accepts setDataSource only in its idle state, so the current
                    // player is stopped if it is playing, released, and replaced by a new one
                    // before the item's voice URL is loaded.
                    case R.id.iv_next:
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                        }
                        mediaPlayer.release();
                        mediaPlayer = null;
                        if (mediaPlayer == null) {
                            mediaPlayer = new MediaPlayer();
                            initMP(list.get(position).getVoiceUrl());
                        }
                        break;
                    // Because isRecording is shared, tapping speak on row 5 while row 2 is
                    // recording flips the flag to false. That stops the engine and resets row 5's
                    // flags, not row 2's.
                    case R.id.iv_speak:
                        isRecording = !isRecording;//每点击一次即切换状态 !true --> false; !false --> true;
                        record(list.get(position).getSentence(), position);
                        break;
                    // SparseArray.get returns null for a position that has never been recorded,
                    // and replay then returns without doing anything.
                    case R.id.tv_fenshu:
                        lastRecordFile = recordFiles.get(position);
                        replay();
                        break;
                }
            }
        });
        rvCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * visibleCount must be a valid index into the list; all items are cleared and only that one is
     * set to "1".
     */
    private void setviewss() {
        for (int j = 0; j < list.size(); j++) {
            list.get(j).setSelect("0");
        }
        list.get(visibleCount).setSelect("1");
        adapter.notifyDataSetChanged();
    }

    /**
     * prepareAsync returns at once, and playback starts only in onPrepared. If setDataSource
     * throws an IOException, the error is only printed and nothing plays.
     */
    private void initMP(String path) {

        // 参数可以直接传本地录音路径：path，也可以传网络路径：url
        try {
            // 设置播放的音频源
            mediaPlayer.setDataSource(path);
            // 让MediaPlayer进入到准备状态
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

    /**
     * Stops any replay still running, destroys the engine if it was ever created, and stops and
     * releases the media player.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (isReplaying) {
            service.replayStop();
            isReplaying = false;
        }
        if (engine != null) {
            engine.destory();
        }

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The caller has already flipped isRecording, so this picks start or stop from the new value.
     * luyin becomes 1 while recording and 0 on stop, and the score callback later sets it to 2;
     * both branches clear bofang and chongbo.
     */
    protected void record(String mRefText, int position) {
        if (isRecording) {
            apiLog += df.format(new Date()) + "-- Record Start.\r\n";
            recordStart(mRefText, position);
            list.get(position).setLuyin(1);
            list.get(position).setBofang(0);
            list.get(position).setChongbo(0);
            adapter.notifyDataSetChanged();
        } else {
            apiLog += df.format(new Date()) + "-- Record stop.\r\n";
            recordStop();
            list.get(position).setLuyin(0);
            list.get(position).setBofang(0);
            list.get(position).setChongbo(0);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Launches a cn_sent_raw evaluation against the given reference text, with rank100 set on both
     * the request and the parameter object. position is captured by the callback, so the result is
     * written into the row that started the recording.
     */
    public void recordStart(String mRefText, int position) {
        CoreLaunchParam recordParam = new CoreLaunchParam(isOnline,
                CoreType.cn_sent_raw, false, mRefText, isVadLoad);

        recordParam.getRequest().setRank(Rank.rank100);

        recordParam.setRank(Rank.rank100);

        try {
            apiLog += df.format(new Date())
                    + "-- Start engine with param: "
                    + recordParam.getCoreLaunchParams() + "\r\n";
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        service.recordStart(this, engine, recordParam,
                new OnLaunchProcessListener() {

                    @Override
                    public void onError(int err_code, ErrorCode.ErrorMsg errObj) {
                        Log.e("inside Error", "ErrorId : " + errObj.getErrorId()
                                + "Reason : " + errObj.getReason());
                        Log.e("inside Error", "Desc : " + errObj.getDescription()
                                + "Suggest : " + errObj.getSuggest());
                        // A launch error clears isRecording, so the next speak tap starts a new
                        // recording instead of stopping one.
                        isRecording = false;
                        LearnCourseActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onAfterLaunch(int resultCode,
                                              JsonResult jsonResult, RecordFile raf) {
                        // Only result code 5 is treated as a scored result. Other codes skip
                        // scoring and the upload but still store the record file below.
                        if (resultCode == 5) {
                            Log.e("评分结果", "resultCode: " + resultCode + "  jsonResult:  " + jsonResult.toString());
                            ChiVoiceBean bean = new Gson().fromJson(jsonResult.toString(), ChiVoiceBean.class);

                            // zongfen is first set from the engine's overall score and then
                            // overwritten by recalculateScore from pron and tone, so the overall
                            // value is not what gets stored or uploaded. shichang is wavetime
                            // divided by 1000 in integer division, so 2999 gives 2.
                            zongfen = bean.getResult().getOverall() + "";
                            fayin = bean.getResult().getPron();
                            zhengquelv = bean.getResult().getTone();
                            jiezou = bean.getResult().getFluency().getSpeed();
                            liulidu = bean.getResult().getFluency().getOverall();
                            shichang = bean.getResult().getWavetime() / 1000;

                            zongfen = MyApplication.recalculateScore(bean.getResult().getPron(), bean.getResult().getTone());

                            list.get(position).setDetails(bean.getResult().getDetails());
                            list.get(position).setZongfen(zongfen);
                            list.get(position).setFayin(fayin);
                            list.get(position).setZhengquelv(zhengquelv);
                            list.get(position).setJiezou(jiezou);
                            list.get(position).setLiulidu(liulidu);
                            list.get(position).setShichang(shichang);
                            list.get(position).setLuyin(2);

                            // The adapter refresh is posted with runOnUiThread because this
                            // callback is not assumed to run on the main thread.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });

                            // Arguments map by position: fayin becomes pron, zhengquelv becomes
                            // tone, and liulidu becomes liulu, which upfenshu then sends as
                            // voiceScore, correctScore and fluencyScore.
                            upfenshu(list.get(position).getId(),zongfen, fayin,zhengquelv, jiezou, liulidu, shichang);
                        }
                        lastRecordFile = raf;
                        // Stored by row position, so tapping that row's score replays its latest
                        // recording; recording the same row again replaces the entry.
                        recordFiles.put(position, raf);
                        LearnCourseActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onBeforeLaunch(long pre_record_dur) {
                        Log.e("adsf", "duration: " + pre_record_dur);
                        apiLog += df.format(new Date()) + "--onBeforeLaunch.\r\n";
                    }

                    @Override
                    public void onRealTimeVolume(double volume) {
                        LearnCourseActivity.this.runOnUiThread(new Runnable() {
                            public void run() {

                            }
                        });
                    }

                });
    }

    /**
     * Uploads one item's scores with the customer and course ids. On success, the returned gold
     * amount replaces the current/total text; a false success flag shows errorMessage, and a JSON
     * parse error is only printed.
     */
    private void upfenshu(String id,String overall, int pron, int tone, int jiezou, int liulu, int shichang) {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/oral/recordOralResult") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("口语学习正分数", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("口语学习正分数", response);
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getBoolean("success")) {
                        UpFenShuBean bean = new Gson().fromJson(response, UpFenShuBean.class);
                        tvJinbi.setText(bean.getData().getCurrentAmount() + "/" + bean.getData().getTotalAmount());
                    } else {
                        ToastUtils.showShortToast(mContext, result.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("courseId", classId);
        httpUtils.addParam("oralItemId", id);
        httpUtils.addParam("compositeScore", overall + "");
        httpUtils.addParam("voiceScore", pron + "");
        httpUtils.addParam("rhythmScore", jiezou + "");
        httpUtils.addParam("fluencyScore", liulu + "");
        httpUtils.addParam("correctScore", tone + "");
        httpUtils.addParam("studySecond", shichang + "");
        httpUtils.clicent();
    }

    protected boolean isReplaying = false;

    /**
     * The stop call goes to the service only when an engine exists and is running. isRecording is
     * reset to false either way.
     */
    protected void recordStop() {
        Log.e("adsf", "engine isRunning " + (engine != null && engine.isRunning()));
        if (engine != null && engine.isRunning()) {
            service.recordStop(engine);
            apiLog += df.format(new Date()) + "-- Record stop done.\r\n";
        }
        isRecording = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    protected RecordFile lastRecordFile;
    /**
     * Record files keyed by adapter position, filled by the engine callback and read by the score
     * tap.
     */
    private SparseArray<RecordFile> recordFiles = new SparseArray<>();
    /**
     * These hold the most recent scored result and are overwritten by each scored callback before
     * being copied into the row.
     */
    int fayin = 0;
    int jiezou = 0;
    int liulidu = 0;
    int zhengquelv = 0;
    int shichang = 0;
    private String zongfen = "";

    // 播放录音
    private void replay() {
        // Does nothing until a recording has been chosen; otherwise each call toggles between
        // starting and stopping playback.
        if (lastRecordFile == null) {
            return;
        }
        if (isReplaying) {
            replayStop();
        } else {
            replayStart();
        }
    }

    private void replayStart() {
        File recordFile = lastRecordFile.getRecordFile();
        Log.e("回放", recordFile.getAbsolutePath() + "");
        // isReplaying is set true right after this call, and the listener's onError and
        // onAfterReplay set it back to false so that the next tap starts playback again.
        service.replayStart(this, recordFile, new OnReplayListener() {

            @Override
            public void onError(int err_code, ErrorCode.ErrorMsg errorMsg) {
                isReplaying = false;
            }

            @Override
            public void onBeforeReplay(long arg0) {

            }

            @Override
            public void onAfterReplay(int resultCode) {
                isReplaying = false;
            }
        });
        isReplaying = true;
    }

    /**
     * isReplaying is not cleared here; only the replay listener's callbacks and onDestroy set it
     * back to false.
     */
    private void replayStop() {
        service.replayStop();
    }

    /**
     * Has an empty body; it is the step run once RECORD_AUDIO is granted, either at startup or in
     * the permission callback.
     */
    private void getPhones() {

    }

    @OnClick({R.id.iv_back, R.id.btn_chuang_guan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_chuang_guan:
                // Acts only after course data has loaded: it passes the stored response bean and
                // the course id to ChuangGuanActivity and finishes this screen.
                if (bean22 != null) {
                    startActivity(new Intent(LearnCourseActivity.this, ChuangGuanActivity.class)
                            .putExtra("bean", bean22)
                            .putExtra("classId", classId));
                    finish();
                }
                break;
        }
    }
}
