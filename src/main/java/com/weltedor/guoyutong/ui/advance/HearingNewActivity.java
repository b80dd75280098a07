/*
 * Runs a paged quiz of question fragments. onCreate fetches one question list from the server; the
 * presence of the "type" intent extra chooses the wrong-question record over fresh exercise
 * questions. initdatas turns the list into HearingFragment instances and shows the first one.
 * Answers come back from the fragments as ReShenEvent2 posts on EventBus, and each one is
 * submitted to the server. A successful "next" submission swaps in the following fragment and
 * advances the index x and the "n/total" counter. A "finish" event submits the last answer and
 * closes the screen at once, without waiting for the reply.
 */
package com.weltedor.guoyutong.ui.advance;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.TingLiListBaen;
import com.weltedor.guoyutong.event.ReShenEvent2;
import com.weltedor.guoyutong.fragment.AIClassRoom.HearingFragment;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Quiz screen; it gets its layout from setBaseView and hides the title bar through showTitle.
 */
public class HearingNewActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.left_btn)
    ImageView leftBtn;
    @BindView(R.id.hearing_tv)
    TextView hearingTv;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    FragmentManager manager;
    /**
     * One fragment per question, in the order the server returned them; filled only by initdatas.
     */
    List<Fragment> fragmentList=new ArrayList<>();
    private Dialog dialog;
    private String level="";
    /**
     * Index in fragmentList of the question on screen. The counter shows x+1 over the list size,
     * so x=0 with 5 questions reads "1/5".
     */
    int x=0;
    /**
     * "1" when the screen was opened with a "type" extra. onReShenEvent2 reads it to send answers
     * to submitWrong instead of submitExercise.
     */
    String iswrong="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any response callback or initdatas calls setText on
        // hearingTv.
        ButterKnife.bind(this);
        // Registered before the fetch starts, so fragment events can reach onReShenEvent2;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        manager=getSupportFragmentManager();
        level=getIntent().getStringExtra("level");
        // Only whether the extra exists is checked, not its value.
        if(getIntent().getStringExtra("type")!=null){
          iswrong="1";
          getData2();
        }else{
          getData();
        }
        x=0;
        // The dialog is built up front, so dialog is non-null whenever left_btn is tapped.
        pauseDialog();
    }

    /**
     * MAIN delivery runs the fragment transactions and setText in the submit callbacks' callers on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReShenEvent2(ReShenEvent2 event){
        // Event types other than these two are ignored.
        if (event.getType().equals("com.hearing.next")) {
            if(iswrong.endsWith("1")){
                submitWrong(""+event.getQuestionId(),""+event.getAnswer(),"");
            }else {
                submitExercise(""+event.getQuestionId(),""+event.getAnswer(),"");
            }
        }else if(event.getType().equals("com.hearing.finish")){
            // The "end" flag tells the response callback not to advance to another fragment.
            if(iswrong.endsWith("1")){
                submitWrong(""+event.getQuestionId(),""+event.getAnswer(),"end");
            }else {
                submitExercise(""+event.getQuestionId(),""+event.getAnswer(),"end");
            }
            // Closes right after the request is sent; the response is handled later while the
            // activity is already finishing.
            finish();
        }
    }
    /**
     * Posts one answer. On success it advances to the next fragment unless this was the final
     * answer or the activity is finishing; on a server failure it toasts the server's message and
     * stays on the current question.
     */
    private void submitExercise(String questionId,String answer,String end) {
        HttpUtils http=new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/submitExercise") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("听力提交专","onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("听力提交专",response);
                try {
                    JSONObject object=new JSONObject(response);
                    if(object.getBoolean("success")){
                        // Without this return, the final answer's reply would try to show fragment
                        // x+1 after finish().
                        if(end.equals("end") || HearingNewActivity.this.isFinishing()){
                            return;
                        }
                        // For example, with x=0 this removes fragment 0, puts fragment 1 in the
                        // container, sets x to 1 and shows "2/N".
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.remove(fragmentList.get(x));
                        transaction.replace(R.id.fragment, fragmentList.get(x+1));
                        // commitAllowingStateLoss lets the swap go through even if the reply
                        // arrives after the activity saved its state, where commit() would throw.
                        transaction.commitAllowingStateLoss();
                        x=x+1;
                        hearingTv.setText((x+1)+"/"+fragmentList.size());
                    }else{
                        // x is left unchanged, so the same question stays on screen.
                        ToastUtils.showShortToast(mContext,object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        http.addParam("questionId",questionId);
        http.addParam("answer",answer);
        // The user id is read from shared preferences under the key "id".
        http.addParam("customerId", SharedPreferenceUtils.getString( "id"));

        // This sends the request; the callbacks above run when it completes.
        http.clicent();
    }
    /**
     * Same flow as submitExercise but against the wrong-question endpoint. The advance runs only
     * when the answer is not final and the activity is not finishing.
     */
    private void submitWrong(String questionId,String answer,String end) {
        HttpUtils http=new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/submitWrong") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("听力提交错题","onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("听力提交错题",response);
                try {
                    JSONObject object=new JSONObject(response);
                    if(object.getBoolean("success")){
                        if(!end.equals("end") && !isFinishing()){
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.remove(fragmentList.get(x));
                            transaction.replace(R.id.fragment, fragmentList.get(x+1));
                            transaction.commitAllowingStateLoss();
                            x=x+1;
                            hearingTv.setText((x+1)+"/"+fragmentList.size());
                        }
                    }else{
                        ToastUtils.showShortToast(mContext,object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        http.addParam("questionId",questionId);
        http.addParam("answer",answer);
        http.addParam("customerId", SharedPreferenceUtils.getString( "id"));

        http.clicent();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Fetches exercise questions for the level with type "1" and hands a successful result to
     * initdatas.
     */
    private void getData() {
        HttpUtils http=new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/getExerciseQuestion") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("听力理解","onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("听力理解",response);
                try {
                    JSONObject object=new JSONObject(response);
                    if(object.getBoolean("success")){
                        // The body is read twice: JSONObject checks the success flag, and Gson
                        // maps the whole body into TingLiListBaen.
                        TingLiListBaen listBaen= new Gson().fromJson(response, TingLiListBaen.class);
                        initdatas(listBaen,"hearing");
                    }else{
                        ToastUtils.showShortToast(mContext,object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        http.addParam("mhkLevel",level);
        http.addParam("type","1");
        http.addParam("customerId", SharedPreferenceUtils.getString( "id"));

        http.clicent();
    }
    /**
     * Same parameters as getData, sent to the wrong-question record endpoint; the result feeds the
     * same initdatas path.
     */
    private void getData2() {
        HttpUtils http=new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/getWrongQuestionRecord") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("听力理解错题","onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("听力理解错题",response);
                try {
                    JSONObject object=new JSONObject(response);
                    if(object.getBoolean("success")){
                        TingLiListBaen listBaen= new Gson().fromJson(response, TingLiListBaen.class);
                        initdatas(listBaen,"hearing");
                    }else{
                        ToastUtils.showShortToast(mContext,object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        http.addParam("mhkLevel",level);
        http.addParam("type","1");
        http.addParam("customerId", SharedPreferenceUtils.getString( "id"));

        http.clicent();
    }
    /**
     * Builds fragment arguments from each question: the serialized item, an islast flag and the
     * type string.
     */
    private void initdatas(TingLiListBaen listBaen,String type) {
        Bundle args=new Bundle();
        for(int i=0;i<listBaen.getData().size();i++){
            String s=listBaen.getData().get(i).getType();
            String islast="0";
            // The check uses fragmentList's size before each add, not i. From an empty list with 3
            // items, the sizes checked are 0, 1 and 2, so only the third gets islast "1".
            if(listBaen.getData().size()==fragmentList.size()+1){
                islast="1";
            }
            Bundle bundle = new Bundle();

            bundle.putSerializable("data", listBaen.getData().get(i));
            bundle.putString("islast", islast);
            bundle.putString("type",type);
            Fragment hearingFragment=HearingFragment.getInstance();
            hearingFragment.setArguments(bundle);
            fragmentList.add(hearingFragment);
        }
        Log.e("adaf",fragmentList.size()+"");
        // On empty data no fragment is added, and the counter reads "1/0".
        if(fragmentList.size()>0){
            FragmentTransaction transaction = manager.beginTransaction();
            // add rather than replace because the container is still empty; later steps use remove
            // plus replace.
            transaction.add(R.id.fragment, fragmentList.get(0));
            transaction.commitAllowingStateLoss();
        }
        hearingTv.setText((x+1)+"/"+fragmentList.size());
    }
    /**
     * The back button opens the pause dialog instead of leaving directly.
     */
    @OnClick(R.id.left_btn)
    public void onViewClicked() {
        dialog.show();
    }
    @Override
    public int setBaseView() {
        return R.layout.activity_hearing_new;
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
     * 暂停提示
     */
    private void pauseDialog() {

        // Builds the pause dialog from dialog_pause, centred on screen, with its buttons routed to
        // this activity's onClick.
        View view1 = View.inflate(HearingNewActivity.this, R.layout.dialog_pause,
                null);
        dialog = new Dialog(HearingNewActivity.this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view1);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        //设置弹出位置
        window.setGravity(Gravity.CENTER);

        //获取屏幕的宽和高
        Display d = getWindowManager().getDefaultDisplay();
        // Width is 80% of the display width, so a 1080 px wide screen gives an 864 px dialog.
        WindowManager.LayoutParams p = window.getAttributes();

        //设置宽度
        p.width = (int)(d.getWidth()*0.8);
        window.setAttributes(p);

        view1.findViewById(R.id.ll_exit).setOnClickListener(this);
        view1.findViewById(R.id.ll_cancle).setOnClickListener(this);
        view1.findViewById(R.id.ll_reset).setOnClickListener(this);
        // Hides the save-and-exit option, leaving exit, cancel and reset.
        view1.findViewById(R.id.ll_save_exit).setVisibility(View.GONE);
    }
    
    @Override
    public void onClick(View v) {
         // Cancel and reset both just close the dialog; exit finishes the activity, then
         // dismisses.
         switch (v.getId()){
                case R.id.ll_cancle:
                    dialog.dismiss();
                    break;
                case R.id.ll_exit://本服务退出页面
                    finish();
                    dialog.dismiss();
                    break;

                case R.id.ll_reset:
                    dialog.dismiss();
                    break;

            }
    }
}
