/*
 * Shows the level-test start screen and, while it is open, records and scores spoken answers for
 * questions announced through EventBus ReShenEvent posts. onCreate binds the views, registers for
 * events, disables the start button, begins creating the speech engine asynchronously and fetches
 * the test index, whose reply decides whether the start button becomes usable. Every event
 * rewrites the shared part field; a ".luyin" type starts a recording, a repeat with type2 "6"
 * while recording stops it, and other reshen2/reshen3 events submit a finished answer through
 * tijiao. A category 5 engine result is turned into score strings and also submitted through
 * tijiao, so both submission paths read part and the stored user id at call time.
 */
package com.weltedor.guoyutong.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.weltedor.guoyutong.bean.ChiVoiceBean;
import com.weltedor.guoyutong.bean.GuoLevelTestBean;
import com.weltedor.guoyutong.event.ReShenEvent;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.pingfen.Config;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class GuoLevelTestActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.guo_lecel_start_btn)
    Button guoLecelStartBtn;
    @BindView(R.id.guo_lecel_num_tv)
    TextView guoLecelNumTv;
    @BindView(R.id.guo_lecel_look_btn)
    TextView guoLecelLookBtn;
    /**
     * Null until initCore's onCompletion stores the created engine; recordStart returns early
     * while it is null.
     */
    protected Engine engine;
    /**
     * Set by onReShenEvent before calling record(), which uses it to choose start or stop;
     * recordStop and a scored result clear it.
     */
    protected boolean isRecording = false;
    /**
     * Timestamped trace of record, launch and stop steps; this class only appends to it.
     */
    protected String apiLog = "";
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    protected CoreService service = CoreService.getInstance();
    /**
     * Updated after every launch callback; replay() does nothing while it is still null.
     */
    protected RecordFile lastRecordFile;
    /**
     * Chooses cloud or local resources in initAIEngine and is passed into every launch parameter.
     */
    protected boolean isOnline = true;
    protected boolean isVadLoad = true;
    protected boolean isReplaying = false;
    /**
     * Rewritten from each event's type before any use, so a submission sends the part of the
     * latest event received.
     */
    String part = "1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Binding installs a click listener, and setOnClickListener makes a view clickable, so
        // this must come after bind; the button becomes clickable again only when getData's reply
        // has flag true.
        guoLecelStartBtn.setClickable(false);
        // Engine creation finishes asynchronously; recording events that arrive before then are
        // dropped by recordStart.
        initAIEngine();
        getData();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReShenEvent(ReShenEvent event){
        //热身 com.reshen1 / 第一部分 com.reshen2 / 第二部分 com.reshen3
        part = event.getType().startsWith("com.reshen3") ? "2" : event.getType().startsWith("com.reshen2") ? "1" : "0";
        // A ".luyin" type always starts a new recording, whatever isRecording was before.
        if(event.getType().endsWith(".luyin")){
            //录音请求，设置开始录音状态
            isRecording = true;
            record(event.getQuestionId(),""+event.getQuestion(),event.getIslast());
        }else if(isRecording && event.getType2().equals("6")){
            //再次点击录音按钮（.next）：停止录音，设置非录音状态
            isRecording = false;
            // Reached only when the type does not end with ".luyin", a recording is running and
            // type2 is "6"; clearing the flag first makes record() take its stop branch.
            record(event.getQuestionId(),""+event.getQuestion(),event.getIslast());
        }else if (event.getType().equals("com.reshen2.next") || event.getType().equals("com.reshen2")||event.getType().equals("com.reshen3.next") || event.getType().equals("com.reshen3")){
            //提交、下一个 保存结果并提交
            if (event.getType2().equals("6") || event.getType2().equals("7")){
                //类型6、7不在此提交
            }else {
                // These answers already carry their scores in the event, so they are submitted
                // directly without the engine.
                tijiao(event.getQuestionId(),"",event.getAnswer(),event.getComposite(),event.getVoice(),event.getRhythm(),event.getFluency(),event.getCorrect());
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (engine != null) {
            engine.destory();
            engine = null;
        }
        if (isReplaying) {
            service.replayStop();
            isReplaying = false;
        }
    }

    //提交
    private void tijiao(String mId, String mVideoId, String mResult, String mRawscore, String mPronunciation, String mRhythm,String mFluency,String mIntegrity){
        // Arguments are positional: mRawscore goes out as composite, mPronunciation as voice,
        // mRhythm as rhythm, mFluency as fluency and mIntegrity as correct, so callers must keep
        // this order.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/levelTest/submitQuestion") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("试题提交1", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("试题提交1", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {

                    } else {
                        // A reply with success false is shown to the user through its
                        // errorMessage.
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId",SharedPreferenceUtils.getString("id"));//用户id
        httpUtils.addParam("part",part);//题目部分
        httpUtils.addParam("questionId",mId);//试题编号
        httpUtils.addParam("answer",mResult);
        httpUtils.addParam("composite",mRawscore);//综合得分
        httpUtils.addParam("voice",mPronunciation);//发音标准度得分
        httpUtils.addParam("rhythm",mRhythm);//节奏得分
        httpUtils.addParam("fluency",mFluency);//流利度得分
        httpUtils.addParam("correct",mIntegrity);//声调准确率
        // All parameters are added before clicent(), which issues the request with them.
        httpUtils.clicent();
    }
    //获取页面信息
    private void getData(){
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/levelTest/testIndex") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("语等级测试首页", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("语等级测试首页", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        // Gson maps the whole reply only after org.json has confirmed the success
                        // flag.
                        GuoLevelTestBean guoLevelTestBean = new Gson().fromJson(response,GuoLevelTestBean.class);
                        if (guoLevelTestBean.getData().isFlag()){//还有测试机会，显示“开始测试”
                            guoLecelStartBtn.setText("开始测试");
                            guoLecelStartBtn.setBackgroundResource(R.drawable.back_dark2);
                            guoLecelStartBtn.setClickable(true);
                        }else {//用完机会，显示“近期测试机会已经用完”
                            guoLecelStartBtn.setText("近期测试机会已经用完");
                            guoLecelStartBtn.setClickable(false);
                            guoLecelStartBtn.setBackgroundResource(R.drawable.back_dark3);
                        }
                        // For example, a completeCount of 12 shows "已有12人完成此测试".
                        guoLecelNumTv.setText("已有"+guoLevelTestBean.getData().getCompleteCount()+"人完成此测试");
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId",SharedPreferenceUtils.getString("id"));//用户id
        httpUtils.clicent();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_guo_level_test;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        // The screen supplies its own back control (rl_back) instead of the base title bar.
        return false;
    }
    @OnClick({R.id.rl_back, R.id.guo_lecel_start_btn, R.id.guo_lecel_look_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.guo_lecel_start_btn:
                // Opens the test itself with type "0"; the user only gets here once getData has
                // enabled the button.
                startActivity(new Intent(mContext,ZhiNengClassActivity2.class).putExtra("type","0"));
                break;
            case R.id.guo_lecel_look_btn:
                startActivity(new Intent(mContext,LiShiCeShiJieGuoActivity.class));
                break;
        }
    }





    /**
     * Callers set isRecording first; each branch logs a line to apiLog before acting.
     */
    protected void record (String questionId,String question,String isLast){
        if (isRecording) {
            apiLog += df.format(new Date()) + "-- Record Start.\r\n";
            recordStart(questionId,question,isLast);
        } else {
            apiLog += df.format(new Date()) + "-- Record stop.\r\n";
            recordStop();
        }
    }
    protected void recordStop() {
        Log.e("adsf", "engine isRunning " + (engine != null && engine.isRunning()));
        // Only a running engine is stopped, but isRecording is cleared either way, so a stop
        // request never leaves the flag set.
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
    private void replay() {
        if (lastRecordFile == null) {
            return;
        }
        // Toggles playback of the last recording: a second call stops what the first started.
        if (isReplaying) {
            replayStop();
        } else {
            replayStart();
        }
    }

    private void replayStart() {
        File recordFile = lastRecordFile.getRecordFile();
        Log.e("回放", "" + recordFile.getAbsolutePath());
        // Set before playback begins; onError and onAfterReplay clear it so the next replay() call
        // starts again.
        isReplaying = true;
        service.replayStart(mContext, recordFile, new OnReplayListener() {

            @Override
            public void onError(int category, ErrorCode.ErrorMsg errorMsg) {
                isReplaying = false;
            }

            @Override
            public void onBeforeReplay(long totalTimeS) {
            }

            @Override
            public void onAfterReplay(int totalTime) {
                isReplaying = false;
            }
        });
    }

    private void replayStop() {
        service.replayStop();
        isReplaying = false;
    }

    public void recordStart(String questionId,String question,String isLast) {
        Log.e("adsf", "isVadLoaded: "+isVadLoad);
        // Clearing the flag here means a following type2 "6" event is not treated as a stop for a
        // recording that never began.
        if (engine == null) {
            isRecording = false;
            return;
        }
        // Builds a sentence-type launch from isOnline, the question text and the VAD flag.
        CoreLaunchParam param = new CoreLaunchParam(isOnline, CoreType.cn_sent_raw, false,question,isVadLoad);
        param.getRequest().setRank(Rank.rank100);
        param.setRank(Rank.rank100);
        try {
            // getCoreLaunchParams can throw JSONException; it is caught so that a failed log line
            // does not stop the launch.
            apiLog += df.format(new Date()) + "-- Start engine with param: " + param.getCoreLaunchParams() + "\r\n";
        } catch (JSONException e) {
            e.printStackTrace();
        }

        service.recordStart(mContext, engine, param,
                new OnLaunchProcessListener() {
                    @Override
                    public void onError(int category, ErrorCode.ErrorMsg errorMsg) {

                        Log.e("inside Error", "ErrorId : " + errorMsg.getErrorId() + "Reason : " + errorMsg.getReason());
                        Log.e("inside Error", "Desc : " + errorMsg.getDescription() + "Suggest : " + errorMsg.getSuggest());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });

                    }

                    @Override
                    public void onAfterLaunch(int category, final JsonResult jsonResult, RecordFile recordFile) {
                        // Only category 5 is handled as a scored result; other categories only
                        // update lastRecordFile below.
                        if(category==5){
                            Log.e("智能评分结果","resultCode: "+category+"  jsonResult:  "+jsonResult.toString());
                            ChiVoiceBean chiVoiceBean = new Gson().fromJson(jsonResult.toString(),ChiVoiceBean.class);
                            String zongfen = ""+ chiVoiceBean.getResult().getOverall();
                            String fayin = ""+ chiVoiceBean.getResult().getPron();
                            String zhengquelv = ""+ chiVoiceBean.getResult().getTone();
                            String jiezou = ""+chiVoiceBean.getResult().getFluency().getSpeed();
                            String liulidu = ""+chiVoiceBean.getResult().getFluency().getOverall();
                            String shichang = ""+chiVoiceBean.getResult().getWavetime()/1000;
                            isRecording = false;
                            // The composite sent is recomputed from pron and tone through
                            // MyApplication.recalculateScore rather than taken from overall.
                            String xiuzhengfen = MyApplication.recalculateScore(chiVoiceBean.getResult().getPron(), chiVoiceBean.getResult().getTone());//综合得分
                            Log.e("智能评分结果","zongfen: "+xiuzhengfen+"  fayin:  "+fayin+"  zhengquelv:  "+zhengquelv+"  jiezou:  "+jiezou+"  liulidu:  "+liulidu+"  shichang:  "+shichang);
                            // Positions map as: question text in mVideoId, empty answer,
                            // composite, pron as voice, fluency speed as rhythm, fluency overall
                            // as fluency, tone as correct.
                            tijiao(questionId, question, "",xiuzhengfen , fayin, jiezou, liulidu,zhengquelv);
                        }
                        // Kept for replay whatever the category was.
                        lastRecordFile = recordFile;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onBeforeLaunch(long recordStartTime) {
                        Log.e("adsf", "duration: " + recordStartTime);
                        apiLog += df.format(new Date()) + "--onBeforeLaunch.\r\n";
                    }

                    @Override
                    public void onRealTimeVolume(double volume) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                });

    }
    protected void initAIEngine() {
        Log.d("initAIEngine", "isVadLoad: " + isVadLoad);
        CoreCreateParam param;
        // Online mode uses Config.serverUrl with 20 and 60, repeated through the cloud connect and
        // server timeout setters; offline mode passes an empty resource list.
        if (isOnline) {
            param = new CoreCreateParam(Config.serverUrl, 20, 60, isVadLoad);

            param.setCloudConnectTimeout(20);
            param.setCloudServerTimeout(60);

        } else {
            Log.e("asdf", "resDir:" + FileHelper.getFilesDir(mContext).getAbsolutePath());
            ArrayList<NativeResource> resources = new ArrayList<>();
            param = new CoreCreateParam(resources, isVadLoad);
        }


        // Applied in both modes before the core is created.
        param.setVadSpeechLowSeek(500);
        initCore(param);

    }
    protected void initCore(CoreCreateParam coreCreateParam) {
        // Errors are only logged, which leaves engine null so later recordings are skipped.
        service.initCore(mContext, coreCreateParam, new OnCreateProcessListener() {
            @Override
            public void onError(final int category, final ErrorCode.ErrorMsg errorMsg) {

                Log.d("inside initCore", errorMsg.getReason());

            }

            @Override
            public void onCompletion(int category, final Engine engine) {
                // The qualified name is needed because the callback parameter shadows the field.
                GuoLevelTestActivity.this.engine = engine;
                Log.e("引擎是否运行",""+engine.isRunning());
                Log.e("adsf", "引擎初始化成功 created :" + engine);
            }
        });
    }
}
