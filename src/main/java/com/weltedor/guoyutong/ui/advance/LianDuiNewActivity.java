/*
 * Runs a streak quiz. On create it loads questions for the stored level and customer, turns each
 * question into a hearing fragment chosen by its type and option type, and shows the first one
 * with a "current/total" counter. Fragments report answers as ReShenEvent2 over EventBus, and each
 * answer is posted to the server. A wrong answer or the final question closes the screen, while a
 * correct one swaps in the next fragment and moves the index x forward. The back button opens a
 * pause dialog that is built once in onCreate.
 */
package com.weltedor.guoyutong.ui.advance;

import android.app.Dialog;
import android.content.Intent;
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
import com.weltedor.guoyutong.fragment.AIClassRoom.HearingFragment2;
import com.weltedor.guoyutong.fragment.AIClassRoom.HearingFragment3;
import com.weltedor.guoyutong.fragment.AIClassRoom.HearingFragment4;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.ui.LiShiCeShiJieGuoActivity;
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

public class LianDuiNewActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.hearing_tv)
    TextView hearingTv;
    /**
     * Set in onCreate before any request starts, so the response callbacks can begin transactions
     * with it.
     */
    FragmentManager manager;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    /**
     * Built once by pauseDialog and shown again on each press of the back button.
     */
    private Dialog dialog;

    @Override
    public int setBaseView() {
        return R.layout.activity_hearing_new3;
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
     * Holds one fragment per accepted question, in server order; x indexes the fragment on screen.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.left_btn)
    ImageView leftBtn;
    /**
     * Index of the displayed fragment. The counter shows x + 1, so 0 reads as question 1.
     */
    int x = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. onReShenEvent2 must stay public and
        // annotated for EventBus to find it.
        EventBus.getDefault().register(this);
        manager = getSupportFragmentManager();
        x = 0;
        // The dialog is built before the question request so that onViewClicked finds it already
        // set.
        pauseDialog();
        getData();
    }

    //处理连对题目的下一题和结束事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReShenEvent2(ReShenEvent2 reShenEvent) {
        // Only these two event types are handled and any other is ignored. "next" submits with an
        // empty type so a correct answer advances, and "finish" submits with "end".
        if (reShenEvent.getType().equals("com.lianduitiaozhan.next")) {
            submitContinuityCorrect(reShenEvent.getQuestionId() + "", reShenEvent.getAnswer() + "", "");
        } else if (reShenEvent.getType().equals("com.lianduitiaozhan.finish")) {
            submitContinuityCorrect(reShenEvent.getQuestionId() + "", reShenEvent.getAnswer() + "", "end");
            // The result screen opens at once, without waiting for the submit response.
            startActivity(new Intent(mContext, LiShiCeShiJieGuoActivity.class));
            finish();
        }
    }

    /**
     * 提交连对
     */
    private void submitContinuityCorrect(String questionId, String answer, String type) {
        // type is not sent to the server. onResponse reads it only to choose between finishing and
        // advancing.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/submitContinuityCorrect") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("连队提交", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("连队提交", response);
                try {
                    JSONObject object1 = new JSONObject(response);
                    if (object1.getBoolean("success")) {
                        JSONObject data = object1.getJSONObject("data");
                        // A wrong answer ends the streak and closes the screen, whatever the type.
                        if (!data.getBoolean("correct")) {
                            finish();
                        } else {
                            if (type.equals("end")) {
                                finish();
                            } else {
                                //布局的显示或隐藏可以使用add和remove方法
                                FragmentTransaction transaction = manager.beginTransaction();
                                // Example: with three questions and x = 0, a correct answer
                                // removes fragment 0, puts fragment 1 in the container, sets x to
                                // 1 and the counter to "2/3".
                                transaction.remove(fragmentList.get(x));
                                transaction.replace(R.id.fragment, fragmentList.get(x+1));
                                transaction.commit();
                                x++;
                                hearingTv.setText(x + 1 + "/" + fragmentList.size());
                            }

                        }
                    } else {
                        // When success is false, the server's errorMessage is shown and the
                        // current question stays on screen.
                        ToastUtils.showShortToast(mContext, object1.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("questionId", questionId);
        httpUtils.addParam("answer", answer);
        // The customer id is read from shared preferences under "id", the same key getData uses.
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 题目列表
     */
    private void getData() {
        // The progress indicator shown here is hidden by whichever callback runs.
        MyApplication.mSVProgressHUDShow(mContext, "加载中...");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/getContinuityCorrectQuestion") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("连队题目", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("连队题目", response);
                try {
                    JSONObject object1 = new JSONObject(response);
                    if (object1.getBoolean("success")) {
                        // The full response is parsed again with Gson into TingLiListBaen, whose
                        // data list feeds initdatas.
                        TingLiListBaen listBean = new Gson().fromJson(response, TingLiListBaen.class);
                        initdatas(listBean, "lianduitiaozhan");
                    } else {
                        ToastUtils.showShortToast(mContext, object1.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // Questions are requested for the level stored under "dengji" and the user stored under
        // "id".
        httpUtils.addParam("mhkLevel", SharedPreferenceUtils.getString("dengji"));
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }


    /**
     * 初始化
     */
    private void initdatas(TingLiListBaen listBean, String type) {
        Bundle args = new Bundle();
        for (int i = 0; i < listBean.getData().size(); i++) {
            String type2 = listBean.getData().get(i).getType();
            //是否是是最后一个题目
            String islastquestion = "0";
            // fragmentList.size() counts the fragments added so far. If every earlier question
            // produced a fragment, only the last question is marked "1"; with 4 questions, i = 3
            // sees size 3, and 4 == 3 + 1.
            if (listBean.getData().size() == fragmentList.size() + 1) {
                islastquestion = "1";
            }

            args = new Bundle();
            args.putSerializable("data", listBean.getData().get(i));
            args.putString("islast", islastquestion);
            args.putString("type", type);
            // Type "1" uses HearingFragment and type "2" uses HearingFragment2. Type "3" uses
            // HearingFragment4 when optionType is "2" and HearingFragment3 otherwise. Any other
            // type adds no fragment, so the total shown is lower than the server's count.
            if (listBean.getData().get(i).getType().equals("1")) {
                Fragment fragment1 = HearingFragment.getInstance();
                fragment1.setArguments(args);
                fragmentList.add(fragment1);
            } else if (listBean.getData().get(i).getType().equals("2")) {
                Fragment fragment2 = HearingFragment2.getInstance();
                fragment2.setArguments(args);
                fragmentList.add(fragment2);
            } else if (listBean.getData().get(i).getType().equals("3")) {
                if (listBean.getData().get(i).getOptionType().equals("2")) {
                    Fragment fragment4 = HearingFragment4.getInstance();
                    fragment4.setArguments(args);
                    fragmentList.add(fragment4);
                } else {
                    Fragment fragment3 = HearingFragment3.getInstance();
                    fragment3.setArguments(args);
                    fragmentList.add(fragment3);
                }
            }

        }

        // The first fragment is added rather than replaced because the container starts empty;
        // later fragments arrive through the replace in submitContinuityCorrect.
        if (fragmentList.size() > 0) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.fragment, fragmentList.get(0));
            transaction.commit();

        }

        // This also runs when the list is empty and then shows "1/0".
        hearingTv.setText(x + 1 + "/" + fragmentList.size());
    }


    private void pauseDialog() {
        //加载弹出dialog
        View view = View.inflate(this, R.layout.dialog_pause, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);//将布局设置给Dialog
        dialog.setCancelable(true);//允许取消dialog
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog takes 80% of the display width; a display 1080 px wide gives 864.
        lp.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);
        // All three options are routed to this activity's onClick, and the save-and-exit option is
        // hidden.
        view.findViewById(R.id.ll_exit).setOnClickListener(this);
        view.findViewById(R.id.ll_cancle).setOnClickListener(this);
        view.findViewById(R.id.ll_reset).setOnClickListener(this);
        view.findViewById(R.id.ll_save_exit).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_exit:
                // Exit finishes the activity and closes the dialog. Cancel and reset only close
                // the dialog, so reset does not restart the quiz.
                finish();//退出
                dialog.dismiss();
                break;
            case R.id.ll_cancle:
                dialog.dismiss();//取消对话框
                break;
            case R.id.ll_reset:
                dialog.dismiss();
                break;
        }
    }

    @OnClick(R.id.left_btn)
    public void onViewClicked() {
        // Shows the dialog built in onCreate instead of leaving the screen directly.
        dialog.show();
    }
}
