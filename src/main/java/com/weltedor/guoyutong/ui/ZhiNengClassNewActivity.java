/*
 * Runs a staged learning session: it fetches the stage's questions from the server, builds one
 * fragment per question, shows them one at a time, and submits each answer before moving on.
 * Fragments talk back through ReShenEvent3 events on the EventBus, which either start or stop a
 * speech recording, replay the last recording, or submit an answer. Spoken answers are scored by a
 * speech-evaluation engine that is created asynchronously in onCreate. The score and duration it
 * returns are kept in fields and sent by the next submission. A successful submission advances the
 * shared index x, or opens the result screen after the final question.
 */
package com.weltedor.guoyutong.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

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
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.event.ReShenEvent3;
import com.weltedor.guoyutong.event.ShowTextViewEvent;
import com.weltedor.guoyutong.event.TestResoutEvent;
import com.weltedor.guoyutong.fragment.AIClassRoom.TingLiXuanTuFragmentLearning;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanCiTianKongImgFragmentLearning;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment21;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment22;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment2learning;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment3Learning;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment4Learning;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment6Learning;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment7Learning;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment8Learning;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment9Learning;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.pingfen.Config;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the question fragments in the R.id.fragment container and keeps the navigation index, the
 * last evaluation result and the engine state shared by the callbacks below.
 */
public class ZhiNengClassNewActivity extends FragmentActivity {
    @BindView(R.id.left_btn)
    ImageView leftBtn;
    @BindView(R.id.right_btn)
    ImageView rightBtn;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.zanting_img)
    ImageView zantingImg;
    Context mContext;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    FragmentManager manager;
    /**
     * Holds one fragment per recognised question, in server order, and is indexed by x; it is
     * filled once by initdatas.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Holds the most recent event from a fragment and stays null until the first one arrives; the
     * right button chooses its submit path on whether this is null.
     */
    private ReShenEvent3 mReShenEvent3;
    private ReShenTIListBean reShenTIDataBean;
    private boolean isFinshed = true;
    /**
     * Holds the last parsed evaluation result; it is replaced on each successful evaluation and is
     * passed unused into nextOne.
     */
    private ChiVoiceBean bean;
    /**
     * Holds the score from the latest evaluation as a string, or "" before any evaluation; it is
     * sent as the answer by the right button.
     */
    private String zongfen = "";
    /**
     * Holds the recording length from the latest evaluation, sent as studySecond by the right
     * button.
     */
    private String shichang = "";
    /**
     * Holds the item id last passed to record, used when the right button is pressed before any
     * event has arrived.
     */
    private String mItemId = "";
    String stageNo = "";
    /**
     * "1" makes a successful submission open the result screen, and "0" makes it advance to the
     * next fragment; it must be set before each tijiao call because the response handler reads it
     * later.
     */
    String islastss = "";
    /**
     * Index into fragmentList of the fragment on screen; it also drives the progress bar.
     */
    int x = 0;

    public ReShenTIListBean getReShenTIDataBean() {
        return reShenTIDataBean;
    }

    public void setReShenTIDataBean(ReShenTIListBean reShenTIDataBean) {
        this.reShenTIDataBean = reShenTIDataBean;
    }

    /**
     * Static reference to the most recently created instance, set in onCreate.
     */
    public static ZhiNengClassNewActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_neng_class);
        // Assigned before any other setup so the static reference is available as soon as the
        // activity exists.
        activity = this;
        ButterKnife.bind(this);
        stageNo = getIntent().getStringExtra("stageNo");
        // Registered before any request is sent, so fragment events posted from the first page are
        // delivered to onReShenEvent3.
        EventBus.getDefault().register(this);
        // mContext must be set before initAIEngine and getData, since both pass it on and the HTTP
        // callbacks use it for toasts.
        mContext = this;
        isFinshed = false;
        manager = getSupportFragmentManager();
        //android5.0以上设置状态栏颜色
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_bg));
        }
        // Engine creation is asynchronous, so the engine field stays null until initCore's
        // onCompletion runs; the question list is requested at the same time.
        initAIEngine();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering first stops fragment events from reaching a destroyed activity; the engine
        // is destroyed only if its creation has completed.
        EventBus.getDefault().unregister(this);
        if (engine != null) {
            engine.destory();
        }
        // A replay still in progress is stopped so playback does not continue after the screen is
        // gone.
        if (isReplaying) {
            service.replayStop();
            isReplaying = false;
        }
    }

    /**
     * Handles every fragment event on the main thread and routes it by its type string: record
     * toggle, replay, or answer submission for the listed question types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReShenEvent3(ReShenEvent3 mReShenEvent3) {
        this.mReShenEvent3 = mReShenEvent3;
        /**********fragment中启用语音识别开关相关东东*********/
        if (this.mReShenEvent3.getType().equals("com.zhinenglearing.luyin")) {
            isRecording = !isRecording;
            Log.e("问题", "" + this.mReShenEvent3.getQuestion());
            record("" + this.mReShenEvent3.getQuestion(), "" + this.mReShenEvent3.getItemId());
        } else if (this.mReShenEvent3.getType().equals("com.zhinenglearing.play")) {
            replay();
        } else if (mReShenEvent3.getTypeno().equals("8") || mReShenEvent3.getTypeno().equals("9") || mReShenEvent3.getTypeno().equals("5") || mReShenEvent3.getTypeno().equals("4") || mReShenEvent3.getTypeno().equals("3") ||
                mReShenEvent3.getTypeno().equals("2") || mReShenEvent3.getTypeno().equals("1")) {
            if (this.mReShenEvent3.getType().equals("com.zhinenglearing.next")) {
                islastss = "0";
                tijiao(this.mReShenEvent3.getItemId(), this.mReShenEvent3.getAnswer(), "20");
            } else if (this.mReShenEvent3.getType().equals("com.zhinenglearing.finish")) {
                islastss = "1";
                tijiao(this.mReShenEvent3.getItemId(), this.mReShenEvent3.getAnswer(), "20");
            }
        } else {
            record("" + this.mReShenEvent3.getQuestion(), "" + this.mReShenEvent3.getItemId());
        }

        /************空列表按两个一组分组，无实际作用*************/
        List<String> data = new ArrayList<>();
        List<List<String>> da = new ArrayList<>();
        List<String> dat = new ArrayList<>();
        int n = 0;
        for (int i = 0; i < data.size(); i++) {
            if (n == 2) {
                da.add(dat);
                dat = new ArrayList<>();
                n = 0;
            }
            dat.add(data.get(i));
            n++;
        }
    }

    //提交记录
    private void tijiao(String id, String zongfen, String shichang) {
        // Posts one answer for the current stage. On success it either leaves for the result
        // screen or swaps to the next fragment, depending on islastss. The parameter zongfen
        // shadows the field of the same name, and the request sends the parameter.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/intel/submitItem") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("智能试题提交", "onError:" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("智能试题提交", response);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    // A successful "success" flag is the only path that moves on; otherwise the
                    // server's errorMessage is shown and x stays unchanged.
                    if (jsonObject.getBoolean("success")) {
                        isFinshed = false;
                        if (islastss.equals("1")) {
                            Log.e("智能试题提交", "提交完成" + isFinshed);
                            startActivity(new Intent(mContext, ChengJiDanActivity.class)
                                    .putExtra("stageNo", "" + stageNo));
                            finish();
                        } else {
                            // Before showing the next fragment, the right button is hidden for the
                            // question types that submit through their own events and shown for
                            // the rest; this needs a fragment at x + 1, which the caller
                            // guarantees by setting islastss to "1" on the last page.
                            if (fragmentList.get(x + 1) instanceof XuanZeFragment8Learning ||
                                    fragmentList.get(x + 1) instanceof XuanZeFragment9Learning ||
                                    fragmentList.get(x + 1) instanceof TingLiXuanTuFragmentLearning
                                    || fragmentList.get(x + 1) instanceof XuanZeFragment4Learning
                                    || fragmentList.get(x + 1) instanceof XuanZeFragment3Learning
                                    || fragmentList.get(x + 1) instanceof XuanZeFragment2learning || fragmentList.get(x + 1) instanceof XuanCiTianKongImgFragmentLearning) {
                                Log.e("======", "GONE" + fragmentList.get(x + 1).getClass().getName());
                                rightBtn.setVisibility(View.GONE);
                            } else {
                                Log.e("======", "GONE" + fragmentList.get(x + 1).getClass().getName());
                                rightBtn.setVisibility(View.VISIBLE);
                            }
                            // The local transaction is named manager and shadows the field, so the
                            // field is reached through the outer instance.
                            FragmentTransaction manager = ZhiNengClassNewActivity.this.manager.beginTransaction();
                            manager.remove(fragmentList.get(x));
                            manager.replace(R.id.fragment, fragmentList.get(x + 1));
                            manager.commit();
                            // x is advanced only after the transaction is committed; for example,
                            // moving from x = 2 gives x = 3, and the bar shows 3 of the total set
                            // in initdatas.
                            x += 1;
                            progressBar.setProgress(x);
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

        // All values are sent as strings; "" + stageNo turns a null stage number into "null"
        // rather than leaving it out.
        httpUtils.addParam("stageNo", "" + stageNo);
        httpUtils.addParam("itemId", "" + id);
        httpUtils.addParam("answer", "" + zongfen);
        httpUtils.addParam("studySecond", "" + shichang);
        // The customer id is read from shared preferences at the moment of submission.
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
        // The progress HUD is shown after the request is dispatched, and both callbacks hide it.
        MyApplication.mSVProgressHUDShow(ZhiNengClassNewActivity.this, "正在提交...");
    }

    //根据试题数据创建页面
    private void initdatas(ReShenTIListBean reShenTIListBean) {
        // The bar's maximum is the number of questions returned by the server, while x counts
        // pages shown, so the bar starts at 0 on the first question.
        progressBar.setMax(reShenTIListBean.getData().size());
        for (int i = 0; i < reShenTIListBean.getData().size(); i++) {
            String typeno = reShenTIListBean.getData().get(i).getType();
            String islast = "";
            // islast depends on how many fragments have been built so far rather than on i, so it
            // is "1" for the fragment added while the list holds size - 1 entries; with three
            // questions, the third fragment gets "1".
            if (reShenTIListBean.getData().size() - 1 == fragmentList.size()) {
                islast = "1";
            } else {
                islast = "0";
            }
            Bundle bundle = new Bundle();
            // Every fragment gets the same argument layout: the question object under "data", the
            // islast flag and an empty "type".
            bundle.putSerializable("data", (Serializable) reShenTIListBean.getData().get(i));
            bundle.putString("islast", islast);
            bundle.putString("type", "");
            // Each type code selects one fragment class; a code not listed adds no fragment, so
            // fragmentList can end up shorter than the data list.
            if (typeno.equals("1")) {
                Fragment fragment11 = XuanCiTianKongImgFragmentLearning.getInstance();
                fragment11.setArguments(bundle);
                fragmentList.add(fragment11);
            } else if (typeno.equals("2")) {
                Fragment fragment2 = XuanZeFragment2learning.getInstance();
                fragment2.setArguments(bundle);
                fragmentList.add(fragment2);
            } else if (typeno.equals("3")) {
                Fragment fragment3 = XuanZeFragment3Learning.getInstance();
                fragment3.setArguments(bundle);
                fragmentList.add(fragment3);
            } else if (typeno.equals("4")) {
                Fragment fragment3 = XuanZeFragment4Learning.getInstance();
                fragment3.setArguments(bundle);
                fragmentList.add(fragment3);
            } else if (typeno.equals("5")) {
                Fragment fragment5 = TingLiXuanTuFragmentLearning.getInstance();
                fragment5.setArguments(bundle);
                fragmentList.add(fragment5);
            } else if (typeno.equals("6")) {
                Fragment fragment6 = XuanZeFragment6Learning.getInstance();
                fragment6.setArguments(bundle);
                fragmentList.add(fragment6);
            } else if (typeno.equals("7")) {
                Log.e("复述", "sdfdd复述");
                Fragment fragment7 = XuanZeFragment7Learning.getInstance();
                fragment7.setArguments(bundle);
                fragmentList.add(fragment7);
            } else if (typeno.equals("8")) {
                Fragment fragment8 = XuanZeFragment8Learning.getInstance();
                fragment8.setArguments(bundle);
                fragmentList.add(fragment8);
            } else if (typeno.equals("9")) {
                Fragment fragment11 = XuanZeFragment9Learning.getInstance();
                fragment11.setArguments(bundle);
                fragmentList.add(fragment11);
            } else if (typeno.equals("22")) {
                Fragment fragment = XuanZeFragment21.getInstance();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            } else if (typeno.equals("21")) {
                Fragment fragment1 = XuanZeFragment22.getInstance();
                fragment1.setArguments(bundle);
                fragmentList.add(fragment1);
            }
        }
        Log.e("获取智能试题size ", reShenTIListBean.getData().size() + "    " + fragmentList.size());
        FragmentTransaction transaction = manager.beginTransaction();
        // The first fragment is added rather than replaced, because the container is empty at this
        // point; this needs at least one fragment, since get(0) on an empty list throws.
        transaction.add(R.id.fragment, fragmentList.get(0));
        transaction.commit();
    }

    //获取试题数据
    private void getData() {
        // Requests the question list for this stage and customer, then builds the pages from it.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/intel/getStageItem") {
            @Override
            public void onError(Call call, Exception e, int i) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("获取智能试题", "onError");
            }

            @Override
            public void onResponse(String response, int i) {
                MyApplication.mSVProgressHUDHide();
                Log.e("获取智能试题", response);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        // The whole response body is parsed again with Gson into the list bean
                        // once the success flag has been checked with org.json.
                        ReShenTIListBean reShenTIListBean = new Gson().fromJson(response, ReShenTIListBean.class);
                        initdatas(reShenTIListBean);
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                }

            }
        };
        httpUtils.addParam("stageNo", stageNo);
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }

    /**
     * The left button goes back one page, the right button submits and advances, the pause image
     * opens the dialog, and the back icon closes the screen.
     */
    @OnClick({R.id.left_btn, R.id.right_btn, R.id.zanting_img, R.id.iv_bai_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_btn:
                // x is clamped at 0, so on the first page the left button only resets the progress
                // bar and changes no fragment.
                if (x <= 0) {
                    x = 0;
                }
                if (x > 0) {
                    FragmentTransaction manager = this.manager.beginTransaction();
                    manager.remove(fragmentList.get(x));
                    manager.replace(R.id.fragment, fragmentList.get(x - 1));
                    manager.commit();
                }
                if (x > 0) {
                    x = x - 1;
                }
                progressBar.setProgress(x);
                break;
            case R.id.right_btn:
                // isFinshed is cleared on every submit attempt, and the evaluation callback sets
                // it again.
                isFinshed = false;
                // Once a fragment has sent an event, submission uses that event's item id together
                // with the latest score and duration.
                if (mReShenEvent3 != null) {
                    // Being on the last page takes priority over the event's type, so the final
                    // submit always leads to the result screen.
                    if (fragmentList.size() == x + 1) {
                        islastss = "1";
                        tijiao(mReShenEvent3.getItemId(), "" + zongfen, "" + shichang);
                    } else if (mReShenEvent3.getType().equals("com.zhinenglearing.next")) {
                        islastss = "0";
                        tijiao(mReShenEvent3.getItemId(), "" + zongfen, "" + shichang);
                    } else if (mReShenEvent3.getType().equals("com.zhinenglearing.finish")) {
                        islastss = "1";
                        tijiao(mReShenEvent3.getItemId(), "" + zongfen, "" + shichang);
                    } else {
                        islastss = "0";
                        tijiao(mReShenEvent3.getItemId(), "" + zongfen, "" + shichang);
                    }

                } else {
                    // Before any event has arrived, the last page submits as final and returns
                    // early; other pages submit through nextOne using the item id stored by
                    // record.
                    if (x >= 0) {
                        if (fragmentList.size() == x + 1) {
                            islastss = "1";
                            tijiao("" + mItemId, "" + zongfen, "" + shichang);
                            return;
                        }
                    }
                    progressBar.setProgress(x);
                    nextOne(bean, zongfen, shichang, mItemId);
                }
                break;
            case R.id.zanting_img:
                pauseDialog();
                break;
            case R.id.iv_bai_back:
                finish();
                break;
        }
    }

    Dialog dialog;

    /**
     * Builds a centred dialog 80 percent of the screen width, with four actions wired to the views
     * of dialog_pause2.
     */
    private void pauseDialog() {
        View inflate = View.inflate(this,
                R.layout.dialog_pause2, null);
        dialog = new Dialog(this,
                R.style.ActionSheetDialogStyle);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display defaultDisplay = this.getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWindow
                .getAttributes();
        params.width = (int) (defaultDisplay.getWidth() * 0.8);
        dialogWindow.setAttributes(params);
        dialog.show();
        /**
         * 退出不保存
         */
        inflate.findViewById(R.id.ll_exit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // finish is called before dismiss, so the dialog closes while the activity is
                // being torn down.
                finish();
                dialog.dismiss();
            }
        });
        /**
         * 取消
         */
        inflate.findViewById(R.id.ll_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        /**
         * 重置
         */
        inflate.findViewById(R.id.ll_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset also just finishes the activity, the same as the exit action.
                finish();
                dialog.dismiss();
            }
        });
        /**
         * 保存并退出
         */
        inflate.findViewById(R.id.ll_save_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This action only dismisses the dialog, the same as cancel.
                dialog.dismiss();
            }
        });
    }

    // ==================================语音相关===========================================

    protected Engine engine;
    /**
     * Flipped by the record toggle event and cleared when recording stops or an evaluation result
     * arrives.
     */
    protected boolean isRecording = false;//是否正在录音
    /**
     * Collects timestamped engine events for this session; it is only appended to in the code
     * shown.
     */
    protected String apiLog = "";
    protected RecordFile lastRecordFile;
    /**
     * Timestamp format for the apiLog lines, down to milliseconds.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    protected CoreService service = CoreService.getInstance();

    /**
     * Chooses between the cloud and local engine parameters in initAIEngine; it is true here, so
     * the cloud path is used.
     */
    protected boolean isOnline = true;//是否使用云端评测，true和false分别表示云端和本地,默认使用云端评测
    /**
     * Passed both when creating the engine and when launching each recording, so the two settings
     * stay the same.
     */
    protected boolean isVadLoad = true;

    /**
     * 开始或者停止录音
     */
    protected void record(String content, String itemid) {
        // The item id is stored on every call, start or stop, so the right button can later submit
        // for the question last recorded.
        mItemId = itemid;
        if (isRecording) {//开始录音
            apiLog += df.format(new Date()) + "-- Record Start.\r\n";
            recordStart(content, itemid);
        } else {//停止录音
            apiLog += df.format(new Date()) + "-- Record stop.\r\n";
            Log.e("=====", "stopRecord_start");
            recordStop();
        }
    }

    protected void recordStop() {
        // Stopping is only forwarded to the service when the engine exists and reports it is
        // running; isRecording is cleared either way.
        Log.e("adsf", "engine isRunning " + (engine != null && engine.isRunning()));
        if (engine != null && engine.isRunning()) {
            service.recordStop(engine);
            apiLog += df.format(new Date()) + "-- Record stop done.\r\n";
        }
        Log.e("=====", "stopRecord_stop");
        isRecording = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    protected boolean isReplaying = false;

    /**
     * Does nothing until a recording has finished, since lastRecordFile is only set in
     * onAfterLaunch; otherwise it toggles playback on and off.
     */
    private void replay() {
        if (lastRecordFile == null) {
            return;
        }
        if (isReplaying) {
            replayStop();
            return;
        }
        replayStart();
    }

    private void replayStart() {
        File f = lastRecordFile.getRecordFile();
        Log.e("回放", "" + f.getAbsolutePath());
        // The flag is raised before playback starts, and the listener clears it on error or when
        // playback ends, so the next play event starts again rather than stopping.
        isReplaying = true;
        service.replayStart(mContext, f, new OnReplayListener() {
            @Override
            public void onBeforeReplay(long totalLength) {
            }

            @Override
            public void onError(int error_id, ErrorCode.ErrorMsg error_msg) {
                isReplaying = false;
            }

            @Override
            public void onAfterReplay(int progress) {
                isReplaying = false;
            }
        });
    }

    private void replayStop() {
        service.replayStop();
        isReplaying = false;
    }

    /**
     * @param content 传给评测引擎的参考文本
     * @param itemId  本题的id
     */
    public void recordStart(final String content, String itemId) {
        // Starts a recording that the engine evaluates against the given reference text, in cloud
        // or local mode per isOnline, with a score out of 100.
        Log.e("adsf", "isVadLoaded: " + isVadLoad);
        final CoreLaunchParam param = new CoreLaunchParam(isOnline, CoreType.cn_sent_raw, false, content, isVadLoad);

        // The rank is set both on the request and on the parameter object.
        param.getRequest().setRank(Rank.rank100);//百分制
        param.setRank(Rank.rank100);
        try {
            apiLog += df.format(new Date()) + "-- Start engine with param: " + param.getCoreLaunchParams() + "\r\n";
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        // engine is whatever initCore has stored by now; the listener callbacks may run off the
        // main thread, which is why the UI work is posted through runOnUiThread.
        service.recordStart(mContext, engine, param, new OnLaunchProcessListener() {
            @Override
            public void onError(int error_id, ErrorCode.ErrorMsg error_msg) {
                MyApplication.mSVProgressHUDHide();
                Log.e("inside Error", "ErrorId : " + error_msg.getErrorId() + "Reason : " + error_msg.getReason());
                Log.e("inside Error", "Desc : " + error_msg.getDescription() + "Suggest : " + error_msg.getSuggest());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onBeforeLaunch(long totalLength) {
                Log.e("adsf", "duration: " + totalLength);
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

            @Override
            public void onAfterLaunch(final int error_id, JsonResult iJsonResult, final RecordFile recordFile) {
                // The HUD is hidden for every outcome, and only an error_id of 5 is treated as a
                // usable result to parse.
                MyApplication.mSVProgressHUDHide();
                if (error_id == 5) {
                    Gson gson = new Gson();
                    // The engine's JSON result is mapped onto ChiVoiceBean; the sub-scores are
                    // read only for logging.
                    bean = gson.fromJson(iJsonResult.toString(), ChiVoiceBean.class);
                    Log.e("智能评分结果", iJsonResult.toString());
                    zongfen = "" + bean.getResult().getOverall();//总分数
                    String fayin = "" + bean.getResult().getPron();//发音分数
                    String zhengquelv = "" + bean.getResult().getTone();//音准分数
                    String jiezou = "" + bean.getResult().getFluency().getSpeed();//节奏分数
                    String liulidu = "" + bean.getResult().getFluency().getOverall();//流利度分数
                    // The duration is the result's wavetime divided by 1000.
                    shichang = "" + bean.getResult().getWavetime() / 1000;//录音总时长
                    isRecording = false;
                    isFinshed = true;
                    // The overall score read above is replaced by a score recalculated from the
                    // pronunciation and tone values, and this replaced value is both posted and
                    // later submitted.
                    zongfen = MyApplication.recalculateScore(bean.getResult().getPron(), bean.getResult().getTone());
                    Log.e("智能评分结果", "zongfen: " + zongfen
                            + "  fayin:  " + fayin
                            + "  zhengquelv:  " + zhengquelv
                            + "  jiezou:  " + jiezou
                            + "  liulidu:  " + liulidu
                            + "  shichang:  " + shichang
                    );
                    // Fragments receive the score through this event, tagged with the question id
                    // passed to recordStart so each one can tell whether the result is its own.
                    TestResoutEvent testResoutEvent = new TestResoutEvent();
                    testResoutEvent.setQuestionId(itemId);
                    testResoutEvent.setFenshu(zongfen);
                    testResoutEvent.setBean(bean);
                    EventBus.getDefault().post(testResoutEvent);
                    // Relies on mReShenEvent3 having been set, which holds whenever the recording
                    // was started from an event; type 7 questions also get a ShowTextViewEvent.
                    if (mReShenEvent3.getTypeno().equals("7")) {
                        EventBus.getDefault().post(new ShowTextViewEvent());
                    }
                }

                // The file is kept whatever the outcome, so replay always plays the latest
                // recording.
                lastRecordFile = recordFile;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

    /**
     * Submits the given score and duration for the item; the bean argument is not sent.
     */
    private void nextOne(ChiVoiceBean bean, String score, String duration, String itemId) {
        tijiao("" + itemId, "" + score, "" + duration);
    }

    /**
     * 初始化智能评测引擎
     */
    protected void initAIEngine() {
        // Builds the engine parameters: the cloud path uses the configured server URL with a
        // 20-second connect timeout and a 60-second service timeout, and the local path uses an
        // empty native resource list.
        Log.d("initAIEngine", "isVadLoad: " + isVadLoad);
        CoreCreateParam param;

        if (isOnline) {
            param = new CoreCreateParam(Config.serverUrl, 20, 60, isVadLoad);
            param.setCloudConnectTimeout(20);//云端连接超时时间，20秒
            param.setCloudServerTimeout(60);//云端服务超时时间，60秒
        } else {
            Log.e("asdf", "resDir:" + FileHelper.getFilesDir(mContext).getAbsolutePath());

            final ArrayList<NativeResource> res = new ArrayList<NativeResource>();
            param = new CoreCreateParam(res, isVadLoad);
        }
        // The VAD low-seek setting is applied in both modes before the engine is created.
        param.setVadSpeechLowSeek(500);
        initCore(param);
    }

    protected void initCore(CoreCreateParam param) {
        // Creation reports back asynchronously; on error only the reason is logged, and engine
        // stays null.
        service.initCore(mContext, param,
                new OnCreateProcessListener() {
                    @Override
                    public void onError(int error_id, ErrorCode.ErrorMsg error_msg) {
                        Log.d("inside initCore", error_msg.getReason());
                    }

                    @Override
                    public void onCompletion(int error_id, Engine engine) {

                        // Stores the created engine in the activity's field, which the parameter
                        // of the same name shadows here; recording, stopping and onDestroy all
                        // read this field.
                        ZhiNengClassNewActivity.this.engine = engine;
                        Log.e("引擎是否运行", "" + engine.isRunning());
                        Log.e("adsf", "引擎初始化成功 created :" + engine);
                    }
                });
    }
}
