/*
 * Runs a series of questions for one level, showing one fragment at a time, in either a normal
 * exercise mode or a wrong-question review mode. onCreate fetches the question list from one of
 * two endpoints, and initdatas turns each question into a fragment and shows the first one. The
 * question fragments report answers through EventBus to onReShenEvent2, which posts each answer to
 * the server. Only a successful reply swaps in the next fragment and advances the index x, which
 * together with fragmentList drives the current/total counter. The left button opens a pause
 * dialog that is built once in onCreate.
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
import com.weltedor.guoyutong.fragment.AIClassRoom.HearingFragment3;
import com.weltedor.guoyutong.fragment.AIClassRoom.HearingFragment4;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HearingNewActivity3 extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.left_btn)
    ImageView leftBtn;
    @BindView(R.id.hearing_tv)
    TextView hearingTv;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    /**
     * Support fragment manager used by every transaction that shows or swaps a question fragment.
     */
    FragmentManager manager;
    /**
     * Pause dialog, created by pauseDialog during onCreate, so it already exists by the time
     * onViewClicked shows it.
     */
    private Dialog dialog;
    /**
     * Level taken from the launching intent and sent with both question-list requests.
     */
    private String level = "";
    /**
     * Question fragments in server order, filled by initdatas and indexed by x.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Index into fragmentList of the question on screen; only a successful submit without the end
     * marker moves it forward.
     */
    int x = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy, so answer events reach onReShenEvent2
        // only while this activity is alive.
        EventBus.getDefault().register(this);
        manager = getSupportFragmentManager();
        level = getIntent().getStringExtra("level");
        // Any non-null "type" extra switches to wrong-question mode: iswrong becomes "1", the list
        // comes from the wrong-record endpoint and answers go to submitWrong.
        if (getIntent().getStringExtra("type")!=null){
            iswrong="1";
            getData2();
        }else {
            getData();
        }
        x = 0;
        // Builds the pause dialog now, because the left-button handler calls dialog.show() without
        // a null check.
        pauseDialog();
    }

    //接收fragment界面中的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReShenEvent2(ReShenEvent2 event) {
        // A "next" event submits without the end marker, so a successful reply advances to the
        // following fragment. A "finish" event submits with "end" and then closes the activity.
        if (event.getType().equals("com.shumianbiaoda.next")) {
            //点击下一题的时候处理的业务
            if (iswrong.endsWith("1")){
                submitWrong(event.getQuestionId()+"",event.getAnswer()+"","");
            }else {
                submitExercise(event.getQuestionId()+"",event.getAnswer()+"","");
            }

        } else if (event.getType().equals("com.shumianbiaoda.finish")) {
            //处理完成的时候的业务
            if (iswrong.endsWith("1")){
                submitWrong(event.getQuestionId()+"",event.getAnswer()+"","end");
            }else {
                submitExercise(event.getQuestionId()+"",event.getAnswer()+"","end");
            }
            // finish runs as soon as the request is queued and does not wait for the reply.
            // Because "end" suppresses the fragment swap, the reply can only hide the progress
            // indicator or show an error toast.
            finish();
        }
    }

    //错题模式下提交答案
    private void submitWrong(String questionId, String answer, String end) {
        // Posts one answer in wrong-question mode. On a successful reply with end not equal to
        // "end", it removes fragmentList[x], shows fragmentList[x + 1] and increments x.
        HttpUtils h = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/submitWrong") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("书面表达专错题","onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("书面表达专错题",response);
                try {
                    JSONObject jo = new JSONObject(response);
                    if (jo.getBoolean("success")) {
                        // Precondition: a non-final answer must not come from the last question,
                        // because x + 1 would then fall outside fragmentList and get would throw.
                        if (!end.equals("end")) {
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.remove(fragmentList.get(x));
                            transaction.replace(R.id.fragment, fragmentList.get(x + 1));
                            transaction.commitAllowingStateLoss();
                            x++;
                            // The counter is 1-based. With 5 questions, the first successful
                            // submit moves x from 0 to 1 and shows "2/5".
                            hearingTv.setText((x + 1) + "/" + fragmentList.size());
                        }
                    }else {
                        // When the server reports failure, x and the fragment on screen stay
                        // unchanged; only the server's errorMessage is shown.
                        ToastUtils.showShortToast(mContext,jo.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        h.addParam("questionId", questionId);
        h.addParam("answer", answer);
        // The customer id is read from shared preferences under "id", the same key every request
        // in this class uses.
        h.addParam("customerId", SharedPreferenceUtils.getString("id"));
        h.clicent();
    }

    /**
     * Same flow as submitWrong, but posts to the normal exercise endpoint; its success branch
     * swaps fragments and updates the counter in exactly the same way.
     */
    private void submitExercise(String questionId, String answer,String end) {
        HttpUtils h = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/submitExercise") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("书面表达专","onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("书面表达专",response);
                try {
                    JSONObject jo = new JSONObject(response);
                    if (jo.getBoolean("success")) {
                        if (!end.equals("end")) {
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.remove(fragmentList.get(x));
                            transaction.replace(R.id.fragment, fragmentList.get(x + 1));
                            transaction.commitAllowingStateLoss();
                            x++;
                            hearingTv.setText((x + 1) + "/" + fragmentList.size());
                        }
                    }else {
                        ToastUtils.showShortToast(mContext,jo.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        h.addParam("questionId", questionId);
        h.addParam("answer", answer);
        h.addParam("customerId", SharedPreferenceUtils.getString("id"));
        h.clicent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Mode flag, fixed in onCreate before any question fragment exists and so before any answer
     * event can read it.
     */
    String iswrong="";
    /**
     * Loads the exercise question list for the level. On success it parses the reply into
     * TingLiListBaen and passes it to initdatas; on failure it shows the server's errorMessage.
     */
    private void getData() {
        HttpUtils h = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/getExerciseQuestion") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext,R.string.wangluoyichang);
                Log.e("书面表达错题","onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("书面表达错题",response);
                try {
                    JSONObject jo = new JSONObject(response);
                    if (jo.getBoolean("success")) {
                        Gson gson = new Gson();
                        TingLiListBaen baen = gson.fromJson(response, TingLiListBaen.class);
                        initdatas(baen,"shumianbiaoda");
                    }else {
                        ToastUtils.showShortToast(mContext,jo.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        h.addParam("mhkLevel", level);
        h.addParam("type", "3");
        h.addParam("customerId", SharedPreferenceUtils.getString("id"));
        h.clicent();
    }

    /**
     * Loads the wrong-question records instead. It sends the same three parameters as getData and
     * feeds the reply through the same initdatas path.
     */
    private void getData2() {
        HttpUtils h = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/getWrongQuestionRecord") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext,R.string.wangluoyichang);
                Log.e("书面表达","onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("书面表达",response);
                try {
                    JSONObject jo = new JSONObject(response);
                    if (jo.getBoolean("success")) {
                        Gson gson = new Gson();
                        TingLiListBaen baen = gson.fromJson(response, TingLiListBaen.class);
                        initdatas(baen,"shumianbiaoda");
                    }else {
                        ToastUtils.showShortToast(mContext,jo.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        h.addParam("mhkLevel", level);
        h.addParam("type", "3");
        h.addParam("customerId", SharedPreferenceUtils.getString("id"));
        h.clicent();
    }


    /**
     * Builds one fragment per question in server order and shows only the first. Each fragment's
     * arguments carry the question as "data", the mode string as "type" and an "islast" flag.
     */
    private void initdatas(TingLiListBaen baen,String type) {
        Bundle bundle=null;
        for (int i=0;i<baen.getData().size();i++){
            baen.getData().get(i).getType();
            String islast="0";
            // Because fragmentList grows by one each pass, this matches only when it already holds
            // one fewer than the data size. Starting from an empty list with 4 questions, only i =
            // 3 gets islast "1".
            if (baen.getData().size()==fragmentList.size()+1){
                islast="1";
            }
            bundle=new Bundle();
            bundle.putSerializable("data", (Serializable) baen.getData().get(i));
            bundle.putString("islast",islast);
            bundle.putString("type",type);
            // An option type of "2" gets a HearingFragment4; every other value gets a
            // HearingFragment3.
            if (baen.getData().get(i).getOptionType().equals("2")) {
                Fragment fragment = HearingFragment4.getInstance();
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }else {
            Fragment fragment = HearingFragment3.getInstance();
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
            }
        }

        // The remaining fragments stay unattached until a successful submit swaps them in. With an
        // empty list no fragment is added and the counter below reads "1/0".
        if (fragmentList.size()>0){
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.fragment, fragmentList.get(0));
            transaction.commitAllowingStateLoss();
        }
        hearingTv.setText((x + 1) + "/" + fragmentList.size());
    }


    @Override
    public int setBaseView() {
        // Layout id handed to BaseActivity for this screen; the view binding looks up left_btn,
        // hearing_tv and fragment in it.
        return R.layout.activity_hearing_new3;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        // The base title bar stays hidden, together with the null title text above; hearingTv
        // carries the progress text instead.
        return false;
    }

    @OnClick(R.id.left_btn)
    public void onViewClicked() {
        // Only shows the pause dialog; progress and the current fragment are untouched until a
        // dialog row is tapped.
        dialog.show();
    }

    /**
     * Inflates the pause layout into a centered, cancelable dialog 80% as wide as the screen, for
     * example 864 px on a 1080 px wide display. The reset, cancel and exit rows report to this
     * activity's onClick, and the save-and-exit row is hidden.
     */
    private void pauseDialog() {
        View view = View.inflate(this, R.layout.dialog_pause, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        view.findViewById(R.id.ll_exit).setOnClickListener(this);
        view.findViewById(R.id.ll_cancle).setOnClickListener(this);
        view.findViewById(R.id.ll_reset).setOnClickListener(this);
        view.findViewById(R.id.ll_save_exit).setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset and cancel both only close the dialog; neither one changes x or the question
            // on screen.
            case R.id.ll_reset:
                dialog.dismiss();
                break;
            case R.id.ll_cancle:
                dialog.dismiss();
                break;
            // Exit finishes the activity and also dismisses the dialog, so the dialog is not left
            // showing over a finishing window.
            case R.id.ll_exit:
                finish();
                dialog.dismiss();
                break;
        }
    }
}
