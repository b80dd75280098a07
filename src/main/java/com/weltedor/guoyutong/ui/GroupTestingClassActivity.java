/*
 * Runs a timed group test. On create it starts the speech scoring engine and downloads the
 * question list, builds one fragment per question from its type code, and shows them one at a time
 * with a progress bar. The fragments report back through ReShenEvent3 on EventBus to toggle
 * recording, replay the last recording, or hand in an answer. Answers go to the server through
 * tijiao, and only a successful response moves x to the next fragment or, when islastss is "1",
 * opens TeamPeiXunResultActivity. The engine's result callback fills zongfen, shichang and bean
 * and posts TestResoutEvent so the fragments can show the score.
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
 * 团体测试
 */
public class GroupTestingClassActivity extends FragmentActivity {

    /**
     * Steps back one question without submitting anything.
     */
    @BindView(R.id.left_btn)
    ImageView leftBtn;
    /**
     * Submits the current answer; hidden whenever the shown fragment is one of the seven classes
     * that send their own next or finish events.
     */
    @BindView(R.id.right_btn)
    ImageView rightBtn;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.zanting_img)
    ImageView zantingImg;


    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Support fragment manager that swaps question fragments inside the frame bound as fragment.
     */
    FragmentManager manager;
    /**
     * One fragment per recognized question, in server order; x indexes the one on screen.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    private ReShenTIListBean reShenTIDataBean;
    private boolean isFinshed = true;
    Context mContext;
    /**
     * Static handle to the running instance, set in onCreate and cleared in onDestroy only if it
     * still points to this instance.
     */
    public static GroupTestingClassActivity activity;
    /**
     * Score of the latest recording; right-button submissions send it as the answer.
     */
    private String zongfen = "";
    private String shichang = "";
    /**
     * Item id from the last record request; used for submission when no ReShenEvent3 has arrived
     * yet.
     */
    private String mItemId="";
    /**
     * Takes the versionId of the last question in the list; it is sent with every answer and
     * passed to the result screen.
     */
    private String mVersionId="";
    /**
     * Last event received from a fragment; the right button and the recording callback both read
     * it.
     */
    private ReShenEvent3 mReShenEvent3;
    Dialog dialog;
    
    /**
     * Set to "1" or "0" just before each tijiao call and read in its response; any value other
     * than "1", including the initial empty string, advances to the next question.
     */
    String islastss="";
    /**
     * Index of the fragment on screen, kept equal to the progress bar's value.
     */
    int x = 0;

    public ReShenTIListBean getReShenTIDataBean() {
        return reShenTIDataBean;
    }

    public void setReShenTIDataBean(ReShenTIListBean reShenTIDataBean) {
        this.reShenTIDataBean = reShenTIDataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_neng_class);
        // Publishes this instance through the static field before anything else can look it up.
        activity = this;
        // Binds the annotated views and click handler; this must come after setContentView so the
        // ids resolve.
        ButterKnife.bind(this);
        // Registers for ReShenEvent3; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mContext = this;
        isFinshed=false;
        manager = getSupportFragmentManager();
        // Colouring the status bar needs API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_bg));
        }
        // Engine creation runs asynchronously, so engine stays null until its callback fires and
        // record returns early until then.
        initAIEngine();
        /**
         *  获取试题
         */
        getData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters first so no event reaches a half-torn-down activity.
        EventBus.getDefault().unregister(this);
        if (engine != null) {
            engine.destory();
        }
        // Stops playback that would otherwise outlive the activity.
        if (isReplaying) {
            service.replayStop();
            isReplaying = false;
        }
        // Guards against clearing the reference when a newer instance has already replaced it.
        if (activity == this) {
            activity = null;
        }
    }

    /**
     * Handles every fragment event on the main thread, since its branches touch views and fragment
     * transactions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReShenEvent3(ReShenEvent3 mEvent3) {
        mReShenEvent3=mEvent3;
        // The luyin type flips isRecording before calling record, so one event starts a recording
        // and the next stops it.
        if (mReShenEvent3.getType().equals("com.zhinenglearing.luyin")) {
            isRecording = !isRecording;
            Log.e("问题","" + mReShenEvent3.getQuestion());
            record("" + mReShenEvent3.getQuestion(),""+mReShenEvent3.getItemId());
        } else if (mReShenEvent3.getType().equals("com.zhinenglearing.play")) {
            replay();
        } else if (mReShenEvent3.getTypeno().equals("8")||mReShenEvent3.getTypeno().equals("9")||mReShenEvent3.getTypeno().equals("5")||mReShenEvent3.getTypeno().equals("4")||mReShenEvent3.getTypeno().equals("3")||mReShenEvent3.getTypeno().equals("2")||mReShenEvent3.getTypeno().equals("1")) {
                if (mReShenEvent3.getType().equals("com.zhinenglearing.next")) {
                    // Marks a mid-test submission so the response moves on to the next fragment.
                    islastss="0";
                    // The fragment's own answer is sent as the result instead of zongfen.
                    tijiao(mReShenEvent3.getItemId(), mReShenEvent3.getAnswer(),"20");
                }else if(mReShenEvent3.getType().equals("com.zhinenglearing.finish")){
                    islastss="1";
                    tijiao(mReShenEvent3.getItemId(), mReShenEvent3.getAnswer(),"20");
                }
        } else {
            // Any other event calls record without flipping isRecording, so with isRecording false
            // it stops a running recording.
            record("" + mReShenEvent3.getQuestion(),""+mReShenEvent3.getItemId());
        }
        List<Object> list = new ArrayList<>();
        List<List<Object>> list2 = new ArrayList<>();
        List<Object> list3 = new ArrayList<>();
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            if (num == 2) {
                list2.add(list3);
                list3 = new ArrayList<>();
                num = 0;
            }
            list3.add(list.get(i));
            num++;
        }
    }

    /**
     * Sends one answer and, on a successful reply, either opens the result screen or moves on to
     * the next question.
     */
    private void tijiao(String itemId,String zongfen,String shichang){
        HttpUtils mUtils =new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/answerTeamQuestion") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext,R.string.wangluoyichang);
                Log.e("团体测试提交","onError:" + e.getMessage().toString());
            }

            // The progress overlay shown after sending is hidden in both callbacks.
            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                    Log.e("团体测试提交",response);
                    try {
                        JSONObject object=new JSONObject(response);
                        boolean success = object.getBoolean("success");
                        // Nothing moves on failure; the server's errorMessage is shown and x
                        // stays, so the user can retry.
                        if (success){
                            isFinshed=false;
                            // "1" ends the test: the result screen gets the versionId and this
                            // activity finishes.
                            if(islastss.equals("1")){
                                startActivity(new Intent(mContext,TeamPeiXunResultActivity.class).putExtra("versionId",""+mVersionId));
                                finish();
                            }else{
                                // Before swapping, sets the right button for the fragment that is
                                // about to show, using the same class test as initdatas.
                                if((fragmentList.get(x + 1) instanceof XuanZeFragment8Learning)||
                                        (fragmentList.get(x + 1) instanceof XuanZeFragment9Learning)||
                                        (fragmentList.get(x + 1) instanceof TingLiXuanTuFragmentLearning)||
                                        (fragmentList.get(x + 1) instanceof XuanZeFragment4Learning)||
                                        (fragmentList.get(x + 1) instanceof XuanZeFragment3Learning)||
                                        (fragmentList.get(x + 1) instanceof XuanZeFragment2learning)||
                                        (fragmentList.get(x + 1) instanceof XuanCiTianKongImgFragmentLearning)){
                                    Log.e("======","GONE"+fragmentList.get(x + 1).getClass().getName());
                                    rightBtn.setVisibility(View.GONE);
                                }else{
                                    Log.e("======","GONE"+fragmentList.get(x + 1).getClass().getName());
                                    rightBtn.setVisibility(View.VISIBLE);
                                }
                                FragmentTransaction transaction = manager.beginTransaction();
                                // Removes the current fragment before replacing it with the next
                                // one at x + 1.
                                transaction.remove(fragmentList.get(x));
                                transaction.replace(R.id.fragment, fragmentList.get(x + 1));
                                transaction.commit();
                                // Only after the commit does x advance; for example, with five
                                // questions, moving from the first to the second sets x and the
                                // progress to 1.
                                x += 1;
                                progressBar.setProgress(x);
                            }
                        }else{
                            ToastUtils.showShortToast(mContext,object.getString("errorMessage"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            }
        };
        // The request carries versionId, questionId, questionResult and customerId; the third
        // argument is not added as a parameter.
        mUtils.addParam("versionId",""+mVersionId);
        mUtils.addParam("questionId",""+itemId);
        mUtils.addParam("questionResult",""+zongfen);
        mUtils.addParam("customerId",SharedPreferenceUtils.getString("id"));
        // Sends the request; its result arrives later in onResponse or onError.
        mUtils.clicent();
        MyApplication.mSVProgressHUDShow(GroupTestingClassActivity.this,"正在提交...");
    }

    /**
     * Turns the downloaded question list into fragments, then shows the first one.
     */
    private void initdatas(ReShenTIListBean reShenTIListBean) {
        for (int i = 0; i < reShenTIListBean.getData().size(); i++) {
            String type = reShenTIListBean.getData().get(i).getType();
            mVersionId=reShenTIListBean.getData().get(i).getVersionId();
            // The flag is "1" when the count of fragments built so far equals the last list index;
            // this matches i only while every earlier type was recognized, e.g. with three known
            // types it is "1" at i = 2.
            String islast = "0";
            if (reShenTIListBean.getData().size() - 1 == fragmentList.size()) {
                islast = "1";
            }
            Bundle bundle = new Bundle();
            // Each fragment gets its question object, the islast flag and an empty type string
            // through its arguments bundle.
            bundle.putSerializable("data", (Serializable) reShenTIListBean.getData().get(i));
            bundle.putString("islast", islast);
            bundle.putString("type", "");
            // Maps type codes to fragment classes; an unmatched code adds no fragment, so
            // fragmentList can be shorter than the data list.
            if (type.equals("1")) {
                Fragment fragment = XuanCiTianKongImgFragmentLearning.getInstance();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            } else if (type.equals("2")) {
                Fragment fragment = XuanZeFragment2learning.getInstance();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            } else if (type.equals("3")) {
                Fragment fragment = XuanZeFragment3Learning.getInstance();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            } else if (type.equals("4")) {
                Fragment fragment = XuanZeFragment4Learning.getInstance();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);

            } else if (type.equals("5")) {
                Fragment fragment = TingLiXuanTuFragmentLearning.getInstance();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            } else if (type.equals("6")) {
                Fragment fragment = XuanZeFragment6Learning.getInstance();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);

            } else if (type.equals("7")) {

                Fragment fragment = XuanZeFragment7Learning.getInstance();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);

            } else if (type.equals("8")) {
                Fragment fragment = XuanZeFragment8Learning.getInstance();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);

            } else if (type.equals("9")) {
                Fragment fragment = XuanZeFragment9Learning.getInstance();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);

            } else if (type.equals("22")) {
                Fragment fragment = XuanZeFragment21.getInstance();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);

            } else if (type.equals("21")) {
                Fragment fragment = XuanZeFragment22.getInstance();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);

            }

        }
        Log.e("获取智能试题size ", "" + reShenTIListBean.getData().size() + "    " + fragmentList.size());
        // The bar's maximum is the fragment count, so progress x shows how many questions have
        // been passed, not the one on screen.
        progressBar.setMax(fragmentList.size());
        if (fragmentList != null && fragmentList.size() > 0) {
            FragmentTransaction transaction = manager.beginTransaction();
            // The first fragment is added rather than replaced because the frame is still empty.
            transaction.add(R.id.fragment, fragmentList.get(0));
            transaction.commit();
            
            // A first question of one of these classes hides the right button, since that fragment
            // sends its own next or finish event.
            if((fragmentList.get(0) instanceof XuanZeFragment8Learning)||
                    (fragmentList.get(0) instanceof XuanZeFragment9Learning)||
                    (fragmentList.get(0) instanceof TingLiXuanTuFragmentLearning)||
                    (fragmentList.get(0) instanceof XuanZeFragment4Learning)||
                    (fragmentList.get(0) instanceof XuanZeFragment3Learning)||
                    (fragmentList.get(0) instanceof XuanZeFragment2learning)||
                    (fragmentList.get(0) instanceof XuanCiTianKongImgFragmentLearning)){
                Log.e("======","GONE"+fragmentList.get(0).getClass().getName());
                rightBtn.setVisibility(View.GONE);
            }else{
                Log.e("======","VISIBLE "+fragmentList.get(0).getClass().getName());
                rightBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Downloads the question set for the stored customer id and hands it to initdatas on success.
     */
    private void getData() {
        HttpUtils mUtils =new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/toTeamExampaper") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext,R.string.wangluoyichang);
                Log.e("获取团体测试试题","onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("获取团体测试试题",response);
                try {
                    JSONObject object=new JSONObject(response);
                    boolean success = object.getBoolean("success");
                    if (success){
                        // The whole response body is parsed into ReShenTIListBean with Gson once
                        // the success flag is true.
                        ReShenTIListBean reShenTIListBean = new Gson().fromJson(response, ReShenTIListBean.class);
                        initdatas(reShenTIListBean);
                    }else{
                        ToastUtils.showShortToast(mContext,object.getString("errorMessage"));
                        // The activity closes only when errorMessage matches this one server text
                        // exactly; other errors leave an empty screen with the toast.
                        if (object.getString("errorMessage").equals("企业用户才能考试")){
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        mUtils.addParam("customerId",SharedPreferenceUtils.getString("id"));
        mUtils.clicent();
    }

    /**
     * One handler for back, next and the pause button.
     */
    @OnClick({R.id.left_btn, R.id.right_btn, R.id.zanting_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_btn:
                // Clamps x at zero, so on the first question back only refreshes the progress.
                if (x <= 0) {
                    x = 0;
                }
                // Removes the current fragment and shows the previous one; its answer is not
                // submitted again.
                if (x > 0) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(fragmentList.get(x));
                    transaction.replace(R.id.fragment, fragmentList.get(x - 1));
                    transaction.commit();
                }
                if (x > 0) {
                    x--;
                }
                progressBar.setProgress(x);
                break;
            case R.id.right_btn:
                isFinshed=false;
                //获取上传数据
                if (mReShenEvent3!=null){
                    // On the last fragment the submission always ends the test, whatever the event
                    // type was.
                    if (fragmentList.size() == x + 1) {
                        islastss="1";
                        tijiao(mReShenEvent3.getItemId(),""+zongfen,""+shichang);
                    } else if (mReShenEvent3.getType().equals("com.zhinenglearing.next")) {
                        islastss="0";
                            tijiao(mReShenEvent3.getItemId(),""+zongfen,""+shichang);
                    }else if(mReShenEvent3.getType().equals("com.zhinenglearing.finish")){
                        islastss="1";
                            tijiao(mReShenEvent3.getItemId(),""+zongfen,""+shichang);
                    }

                }else{
                    if (x >= 0 && fragmentList.size() == x + 1) {
                        islastss="1";
                        tijiao(""+mItemId,""+zongfen,""+shichang);
                        return;
                    }
                    progressBar.setProgress(x);
                    // nextOne submits with islastss unchanged, so unless it was set to "1" the
                    // response advances.
                    nextOne(bean,zongfen,shichang,mItemId);
                }

                break;
            case R.id.zanting_img:
                pauseDialog();
                break;

        }
    }

    //暂停dialog
    private void pauseDialog(){
        // Each call inflates a new dialog and overwrites the dialog field.
        View view=View.inflate(GroupTestingClassActivity.this,R.layout.dialog_pause2,null);
        dialog = new Dialog(GroupTestingClassActivity.this,R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog is 80% of the display width; for example, a 1080 px wide screen gives 864 px.
        attributes.width = (int)(defaultDisplay.getWidth()*0.8);
        window.setAttributes(attributes);
        dialog.show();
        // The ll_exit and ll_reset options close the activity, while ll_cancle and ll_save_exit
        // only dismiss the dialog.
        view.findViewById(R.id.ll_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.ll_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.ll_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.ll_save_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }



    // record control
    protected boolean isRecording = false;

    // record control
    protected RecordFile lastRecordFile;

    /**
     * Starts or stops a recording based on isRecording, which the caller sets beforehand.
     */
    protected void record(String title,String itemId) {
        // The item id is stored even when the engine is not ready, so the right button can still
        // submit with it.
        mItemId=itemId;
        // Until the asynchronous engine creation finishes, the request is dropped and the flag is
        // reset so the next tap starts from the stopped state.
        if (engine == null) {
            isRecording = false;
            return;
        }
        // true starts a new recording and false stops the current one; each branch adds a
        // timestamped line to apiLog.
        if (isRecording) {
            apiLog += (df.format(new Date()) + "-- Record Start.\r\n");
            recordStart(title,itemId);
        } else {
            apiLog += (df.format(new Date()) + "-- Record stop.\r\n");
            Log.e("=====","stopRecord_start");
            recordStop();

        }
    }

    /**
     * Stop recording.
     */
    protected void recordStop() {
        Log.e("adsf", "engine isRunning " + (engine != null && engine.isRunning()));
        // Stop is sent only to a running engine, but isRecording is reset either way.
        if (engine != null && engine.isRunning()) {
            service.recordStop(engine);
            apiLog += (df.format(new Date()) + "-- Record stop done.\r\n");
        }
        Log.e("=====","stopRecord_stop");

        isRecording = false;
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
            }
        });
    }

    /**
     * Tracks playback so the same play event can both start and stop it.
     */
    protected boolean isReplaying = false;

    /**
     * Play events do nothing until a recording has finished and set lastRecordFile.
     */
    private void replay() {
        if (lastRecordFile != null) {
            if (isReplaying) {
                replayStop();
            } else {
                replayStart();
            }
        }
    }


    private void replayStart() {
        File mFile = lastRecordFile.getRecordFile();
        Log.e("回放",""+mFile.getAbsolutePath());
        // The flag is set before playback starts and cleared by both onError and onAfterReplay, so
        // the next play event starts again.
        isReplaying = true;
        service.replayStart(mContext, mFile, new OnReplayListener() {

            @Override
            public void onError(int errorType, ErrorCode.ErrorMsg error) {
                isReplaying = false;
            }

            @Override
            public void onBeforeReplay(long duration) {

            }

            @Override
            public void onAfterReplay(int errorCode) {
                isReplaying = false;
            }

        });
    }

    /**
     * Stops playback and clears the flag directly, without waiting for a callback.
     */
    private void replayStop() {
        service.replayStop();
        isReplaying = false;
    }



    /**
     * Print all params into log and start recording.
     */
    public void recordStart(String title,String itemId) {
        // init params
        Log.e("adsf", "isVadLoaded: " + isVadLoad);
        // Each recording is launched with type cn_sent_raw, the question text as the reference,
        // and the online and VAD flags from the fields.
        CoreType type = CoreType.cn_sent_raw;

        boolean isPrivate = false;
        CoreLaunchParam param = new CoreLaunchParam(isOnline, type, isPrivate,
                title, isVadLoad);
        // Rank100 is set both on the request and on the launch parameters.
        param.getRequest().setRank(Rank.rank100);
        param.setRank(Rank.rank100);


        // Building the JSON for the log can throw; the exception is caught so the recording still
        // starts.
        try {
            apiLog += (df.format(new Date()) + "-- Start engine with param: "
                    + param.getCoreLaunchParams() + "\r\n");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // Start record
        service.recordStart(mContext, engine, param, new OnLaunchProcessListener() {

            // Errors hide the progress overlay and are only logged; isRecording is not reset here.
            @Override
            public void onError(int errorType, ErrorCode.ErrorMsg error) {
                MyApplication.mSVProgressHUDHide();
                Log.e("inside Error", "ErrorId : " + error.getErrorId() + "Reason : " + error.getReason());
                Log.e("inside Error", "Desc : " + error.getDescription() + "Suggest : " + error.getSuggest());
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onBeforeLaunch(long duration) {
                // Is called before recording start.
                Log.e("adsf", "duration: " + duration);
                apiLog += (df.format(new Date()) + "--onBeforeLaunch.\r\n");
            }

            // Runs when a recording ends; errorType 5 is the only value whose result is parsed and
            // reported.
            @Override
            public void onAfterLaunch(int errorType, JsonResult result,
                                      RecordFile lastRecordFile) {

                MyApplication.mSVProgressHUDHide();
                if (errorType == 5) {
                    String resultString = result.toString();
                    // The engine's JSON result is mapped onto ChiVoiceBean; bean is kept in a
                    // field and later passed to nextOne.
                    bean = new Gson().fromJson(resultString, ChiVoiceBean.class);
                    Log.e("智能评分结果",result.toString());
                    zongfen =  "" + bean.getResult().getOverall();
                    String fayin =""+  bean.getResult().getPron();
                    String zhengquelv =""+  bean.getResult().getTone();
                    String jiezou = ""+  bean.getResult().getFluency().getSpeed();
                    String liulidu =""+  bean.getResult().getFluency().getOverall();
                    // Duration is wavetime divided by 1000.
                    shichang = ""+(bean.getResult().getWavetime() / 1000);

                    // Ends the recording state so the next luyin event starts a fresh recording.
                    isRecording=false;
                    isFinshed=true;
                    // Replaces the overall value set above, so zongfen ends up as recalculateScore
                    // of pron and tone.
                    zongfen =MyApplication.recalculateScore( bean.getResult().getPron(), bean.getResult().getTone());
                    Log.e("智能评分结果","zongfen: " + zongfen +
                            "  fayin:  " + fayin +
                            "  zhengquelv:  " + zhengquelv +
                            "  jiezou:  " + jiezou +
                            "  liulidu:  " + liulidu +
                            "  shichang:  " + shichang);

                    // Sends the question id, final score and full bean to subscribers, such as the
                    // question fragments.
                    TestResoutEvent event = new TestResoutEvent();
                    event.setQuestionId(itemId);
                    event.setFenshu(zongfen);
                    event.setBean(bean);
                    EventBus.getDefault().post(event);

                    // Type code 7, read from the last fragment event, also triggers
                    // ShowTextViewEvent.
                    if (mReShenEvent3.getTypeno().equals("7")){
                        ShowTextViewEvent showTextViewEvent =new ShowTextViewEvent();
                        EventBus.getDefault().post(showTextViewEvent);
                    }
                }

                // The record file is stored for any errorType, so replay always uses the newest
                // recording.
                GroupTestingClassActivity.this.lastRecordFile = lastRecordFile;
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onRealTimeVolume(final double volume) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                        }
                    });

            }

        });
    }


    /**
     * Last parsed scoring result, written by the recording callback.
     */
    private ChiVoiceBean bean;

    /**
     * Submits the given item, score and time through tijiao; bean is not used.
     */
    private void nextOne(ChiVoiceBean bean, String score, String shichang, String itemId){
            tijiao("" + itemId, "" + score, "" + shichang);
    }





    /**
     * The scoring engine's shared service singleton handles creation, recording and playback.
     */
    protected CoreService service = CoreService.getInstance();
    /**
     * Null until initCore's onCompletion runs; record, recordStop and onDestroy all check it.
     */
    protected Engine engine;
    /**
     * The field starts as true, so initAIEngine builds the online configuration unless a subclass
     * changes it.
     */
    protected boolean isOnline = true;
    /**
     * Passed to both engine creation and every launch parameter.
     */
    protected boolean isVadLoad = true;

    /**
     * Builds the creation parameters for online or offline mode and starts engine creation.
     */
    protected void initAIEngine() {
        Log.d("initAIEngine", "isVadLoad: " + isVadLoad);
        CoreCreateParam coreParam;

        // Online mode uses Config.serverUrl with timeouts of 20 and 60, given in the constructor
        // and set again by the two setters.
        if (isOnline) {
            coreParam = new CoreCreateParam(Config.serverUrl, 20,
                    60, isVadLoad);
            // 连接超时
            coreParam.setCloudConnectTimeout(20);
            // 请求超时
            coreParam.setCloudServerTimeout(60);
        } else {
            // Offline mode creates the engine with an empty native resource list; resDir is only
            // logged.
            String resDir = FileHelper.getFilesDir(mContext).getAbsolutePath();
            Log.e("asdf","resDir:"+resDir);
            ArrayList<NativeResource> nResList = new ArrayList<NativeResource>();
            coreParam = new CoreCreateParam(nResList, isVadLoad);
        }
        // Applied in both modes before creation.
        coreParam.setVadSpeechLowSeek(500);
        initCore(coreParam);
    }

    /**
     * Timestamp format for apiLog entries, down to milliseconds.
     */
    SimpleDateFormat df = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss:SSS");
    /**
     * Grows with each timestamped record and launch step; shown code never clears it.
     */
    protected String apiLog = "";

    /**
     * Init AI engine.
     */

    protected void initCore(CoreCreateParam param) {
        // Creation is asynchronous; only its callback stores the engine.
        service.initCore(mContext, param, new OnCreateProcessListener() {

            @Override
            public void onCompletion(int errorType, Engine engine) {
                // The engine is stored whatever errorType is, so later calls reach it once this
                // runs.
                GroupTestingClassActivity.this.engine = engine;
                Log.e("引擎是否运行",""+GroupTestingClassActivity.this.engine.isRunning());
                Log.e("adsf", "引擎初始化成功 created :" + GroupTestingClassActivity.this.engine);
            }

            // On failure the error is only logged and engine stays null, so recording requests are
            // dropped.
            @Override
            public void onError(int errorType, ErrorCode.ErrorMsg error) {

                // The error log will showed in console.
                Log.d("inside initCore", error.getReason());
            }

        });
    }

}
