/*
 * Runs one part of a multi-part test. The Intent's ceshitype picks an intro part fragment, getData
 * fetches that part's questions, and initdatas appends one question fragment per question after
 * the intro. Question fragments post ReShenEvent2 over EventBus. On a "next" event the answer goes
 * out through submitExam, and a successful reply moves the screen to the fragment at x + 1. On a
 * "finish" event, parts 1 and 2 relaunch this activity for the following part with indexNo "0" and
 * the same exampaperId, while part 3 opens MHKDengJiCeShiActivity; fragmentList, x and manager are
 * shared by all these steps.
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
import com.weltedor.guoyutong.bean.CheckMhkBean;
import com.weltedor.guoyutong.bean.TingLiListBaen;
import com.weltedor.guoyutong.event.ReShenEvent2;
import com.weltedor.guoyutong.fragment.AIClassRoom.HearingFragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.HearingFragment2;
import com.weltedor.guoyutong.fragment.AIClassRoom.HearingFragment3;
import com.weltedor.guoyutong.fragment.AIClassRoom.HearingFragment4;
import com.weltedor.guoyutong.fragment.AIClassRoom.MhkPartFragment1;
import com.weltedor.guoyutong.fragment.AIClassRoom.MhkPartFragment2;
import com.weltedor.guoyutong.fragment.AIClassRoom.MhkPartFragment3;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.ui.MHKDengJiCeShiActivity;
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

public class MhkDengjiceshiNewActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int setBaseView() {
        return R.layout.activity_hearing_new3;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @BindView(R.id.left_btn)
    ImageView leftBtn;
    @BindView(R.id.hearing_tv)
    TextView hearingTv;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    /**
     * Index 0 holds the part fragment added in onCreate, and the question fragments follow in the
     * order the server returned them.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    FragmentManager manager;
    /**
     * Position in fragmentList of the fragment on screen. It starts at 0 on the part fragment and
     * only grows, by one per advance.
     */
    int x = 0;
    CheckMhkBean bean;
    /**
     * Test part read from the Intent. "1", "2" and "3" choose the part fragment and are sent as
     * the type parameter; the value is moved on in place just before the next part is launched.
     */
    String ceshitype = "";
    String indexNo = "";

    String exampaperId = "";

    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // bean supplies mhkLevel to getData and is forwarded unchanged to the next part's Intent.
        bean = (CheckMhkBean) getIntent().getSerializableExtra("bean");
        manager = getSupportFragmentManager();
        ceshitype = getIntent().getStringExtra("ceshitype");
        indexNo = getIntent().getStringExtra("indexNo");
        exampaperId = getIntent().getStringExtra("exampaperId");

        // ceshitype must be present in the Intent because equals is called on it. Any value other
        // than "1", "2" or "3" leaves fragmentList empty, so nothing is added to the container.
        if (ceshitype.equals("1")) {
            fragmentList.add(MhkPartFragment1.getInstance());
        } else if (ceshitype.equals("2")) {
            fragmentList.add(MhkPartFragment2.getInstance());
        } else if (ceshitype.equals("3")) {
            fragmentList.add(MhkPartFragment3.getInstance());
        }


        if (fragmentList.size() > 0) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.fragment, fragmentList.get(0));
            transaction.commit();
        }

        x = 0;

        // The pause dialog is built here so that the left button handler can show it later.
        pauseDialog();


        // The question request is asynchronous, so until its reply arrives fragmentList holds only
        // the part fragment.
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReShenEvent2(ReShenEvent2 event) {
        if (event.getType().equals("com.mhkdengjiceshi.next")) {
            // An answer other than this marker string is sent to the server, and the swap waits
            // for a successful reply. The marker skips submission and advances at once.
            if (!event.getAnswer().equals("0x444")) {
                submitExam(event.getQuestionId() + "", event.getAnswer() + "", "");
            } else {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(fragmentList.get(x));
                transaction.replace(R.id.fragment, fragmentList.get(x + 1));
                transaction.commit();
                x++;
                // The counter leaves out the part fragment. With three questions the size is 4, so
                // after the first advance x is 1 and the text reads 1/3.
                hearingTv.setText(x + "/" + (fragmentList.size() - 1));
            }

        } else if (event.getType().equals("com.mhkdengjiceshi.finish")) {
            // The last answer is submitted with "end", so its reply does not change fragments.
            if (!event.getAnswer().equals("0x444")) {
                //提交考试
                submitExam(event.getQuestionId() + "", event.getAnswer() + "", "end");
            }

            // Each part launches its successor with indexNo reset to "0": 1 goes to 2, 2 goes to
            // 3, and 3 leaves for MHKDengJiCeShiActivity.
            if (ceshitype.equals("1")) {
                ceshitype = "2";
                startActivity(new Intent(mContext, MhkDengjiceshiNewActivity.class).putExtra("bean", bean).putExtra("ceshitype", ceshitype).putExtra("indexNo", "0").putExtra("exampaperId", exampaperId));
            } else if (ceshitype.equals("2")) {
                ceshitype = "3";
                startActivity(new Intent(mContext, MhkDengjiceshiNewActivity.class).putExtra("bean", bean).putExtra("ceshitype", ceshitype).putExtra("indexNo", "0").putExtra("exampaperId", exampaperId));
            } else if (ceshitype.equals("3")) {
                startActivity(new Intent(mContext, MHKDengJiCeShiActivity.class).putExtra("exampaperId", exampaperId));
            }
            // This part closes right after the next screen starts, without waiting for the
            // submission reply.
            finish();
        }
    }

    /**
     * Posts one answer together with exampaperId and the stored customer id. A successful reply
     * advances fragmentList by one unless end is "end"; a failed reply shows the server's
     * errorMessage.
     */
    private void submitExam(String questionId, String answer, String end) {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.1:8080/gyt-web/app/mhk/submitExam") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("测试提交11", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("测试提交11", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        if (!end.equals("end")) {
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.remove(fragmentList.get(x));
                            transaction.replace(R.id.fragment, fragmentList.get(x + 1));
                            // commitAllowingStateLoss lets the swap go through even if the
                            // activity state was already saved by the time the network reply
                            // arrives.
                            transaction.commitAllowingStateLoss();
                            x++;
                            hearingTv.setText(x + "/" + (fragmentList.size() - 1));
                        }

                    } else {
                        // On an unsuccessful reply x is left unchanged, so the current question
                        // stays on screen.
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        httpUtils.addParam("questionId", questionId);
        httpUtils.addParam("exampaperId", exampaperId);
        httpUtils.addParam("answer", answer);
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取数据
     */
    private void getData() {
        MyApplication.mSVProgressHUDShow(mContext, "加载中...");
        // Asks for the questions of this part, keyed by customer, mhkLevel, type, indexNo and
        // exampaperId. A successful reply is parsed with Gson and passed to initdatas.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.1:8080/gyt-web/app/mhk/getExamQuestionByType") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("测试题", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("测试题11", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        TingLiListBaen baen = new Gson().fromJson(response, TingLiListBaen.class);
                        initdatas(baen, "mhkdengjiceshi");
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        // bean must have been passed in the Intent, since its data supplies mhkLevel.
        httpUtils.addParam("mhkLevel", bean.getData().getMhkLevel());
        httpUtils.addParam("type", ceshitype);//目前测试题类型到3停止
        httpUtils.addParam("indexNo", indexNo);
        httpUtils.addParam("exampaperId", exampaperId);
        httpUtils.clicent();
    }


    /**
     * Appends one fragment per returned question after the part fragment. Each fragment receives
     * the question as "data", an "islast" flag and typecc as "type".
     */
    private void initdatas(TingLiListBaen bean, String typecc) {
        Bundle bundle = new Bundle();


        for (int i = 0; i < bean.getData().size(); i++) {
            String type = bean.getData().get(i).getType();
            // fragmentList already holds the part fragment, so equal sizes mean this is the last question
            String islast = "0";
            // For three questions, fragmentList grows from 1 to 3 across the loop, so only the
            // third question (i = 2, size 3) gets islast "1".
            if (bean.getData().size() == fragmentList.size()) {
                islast = "1";
            }
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("data", bean.getData().get(i));
            bundle2.putString("islast", islast);
            bundle2.putString("type", typecc);
            // Type "1" maps to HearingFragment and "2" to HearingFragment2. Type "3" maps to
            // HearingFragment4 when optionType is "2" and to HearingFragment3 otherwise; any other
            // type adds no fragment.
            if (bean.getData().get(i).getType().equals("1")) {
                HearingFragment homeHearingFragment = HearingFragment.getInstance();
                homeHearingFragment.setArguments(bundle2);
                fragmentList.add(homeHearingFragment);
            } else if (bean.getData().get(i).getType().equals("2")) {
                HearingFragment2 homeHearingFragment2 = HearingFragment2.getInstance();
                homeHearingFragment2.setArguments(bundle2);
                fragmentList.add(homeHearingFragment2);
            } else if (bean.getData().get(i).getType().equals("3")) {
                if (bean.getData().get(i).getOptionType().equals("2")){
                    HearingFragment4 homeHearingFragment4 = HearingFragment4.getInstance();
                    homeHearingFragment4.setArguments(bundle2);
                    fragmentList.add(homeHearingFragment4);
                }else {
                    HearingFragment3 homeHearingFragment3 = HearingFragment3.getInstance();
                    homeHearingFragment3.setArguments(bundle2);
                    fragmentList.add(homeHearingFragment3);
                }

            }
        }


    }

    @OnClick(R.id.left_btn)
    public void onViewClicked() {
        dialog.show();
    }

    /**
     * Builds the centred pause dialog once and wires its buttons to onClick. The save-and-exit row
     * is hidden.
     */
    private void pauseDialog() {
        View view = View.inflate(this, R.layout.dialog_pause, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog takes 80 percent of the display width; a 1080 px wide screen gives 864 px.
        p.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(p);
        view.findViewById(R.id.ll_exit).setOnClickListener(this);
        view.findViewById(R.id.ll_cancle).setOnClickListener(this);
        view.findViewById(R.id.ll_reset).setOnClickListener(this);
        view.findViewById(R.id.ll_save_exit).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Reset and cancel both only close the dialog. Exit finishes this activity, which abandons
        // the current part.
        switch (v.getId()) {
            case R.id.ll_reset:
                dialog.dismiss();
                break;
            case R.id.ll_cancle:
                dialog.dismiss();
                break;
            case R.id.ll_exit:
                finish();
                dialog.dismiss();
                break;
        }
    }
}
