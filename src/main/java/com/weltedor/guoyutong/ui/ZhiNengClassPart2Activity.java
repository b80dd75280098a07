/*
 * Runs a paged question sequence for part "2" inside one fragment container. onCreate shows a
 * ReShenFragment3 warm-up page, then getData fetches the question list over HTTP and initdatas
 * appends one fragment per question, chosen by its type code. The index x records which page in
 * fragmentList is on screen, and it is shared by the EventBus handler and the button handler. A
 * "com.reshen3.next" event moves off the warm-up page. After that the right button pages forward,
 * or opens CeShiJieGuoActivity once the last event was "com.reshen3". The pause image opens a
 * dialog.
 */
package com.weltedor.guoyutong.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.event.ReShenEvent;
import com.weltedor.guoyutong.fragment.AIClassRoom.ReShenFragment3;
import com.weltedor.guoyutong.fragment.AIClassRoom.TingLiXuanTuFragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanCiTianKongImgFragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment2;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment3;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment4;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment6;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment7;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment8;
import com.weltedor.guoyutong.fragment.AIClassRoom.XuanZeFragment9;
import com.weltedor.guoyutong.myapplication.MyApplication;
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

public class ZhiNengClassPart2Activity extends FragmentActivity {

    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.left_btn)
    ImageView leftBtn;
    @BindView(R.id.right_btn)
    ImageView rightBtn;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Pages in display order. Index 0 is the ReShenFragment3 added in onCreate, and initdatas
     * appends one fragment per question after it.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * The last event received. onViewClicked reads its type to decide what the right button does,
     * so it stays null until the first event arrives.
     */
    private ReShenEvent reShenEvent;
    FragmentManager manager;
    private ReShenTIListBean reShenTIDataBean;

    private String islastss = "0";


    Context mContext;
    @BindView(R.id.zanting_img)
    ImageView zantingImg;
    Dialog dialog;
    String type = "";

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
        ButterKnife.bind(this);
        // Registration here is paired with the unregister in onDestroy. Without it, onReShenEvent
        // never receives events.
        EventBus.getDefault().register(this);
        mContext = this;
        manager = getSupportFragmentManager();
        // The warm-up page is shown at once, before the question list arrives, so x = 0 already
        // has a page to show.
        fragmentList.add(ReShenFragment3.getInstance());
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment, fragmentList.get(0));
        transaction.commit();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_bg));
        }
        // Requests part 2 of the question list. The question pages are appended later, when the
        // asynchronous response arrives.
        getData("2");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private CountDownTimer countDownTimer=new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {


        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReShenEvent(ReShenEvent reShenEvent) {
        // Stored before the type check, so the right button also sees the type of events this
        // method otherwise ignores.
        this.reShenEvent = reShenEvent;
        if (reShenEvent.getType().equals("com.reshen3.next")) {
            // Only the warm-up page advances on this event. From a question page a toast is shown
            // instead and x is unchanged.
            if (fragmentList.get(x) instanceof ReShenFragment3) {
                // Stops an advance before initdatas has added any page. For example, with list
                // size 1 and x = 0, 1 >= 1 and the method returns.
                if (x + 1 >= fragmentList.size()) {
                    return;
                }
                FragmentTransaction transaction = manager.beginTransaction();
                // The current page is removed and the next one put in its place within one
                // transaction, and x is then incremented to match.
                transaction.remove(fragmentList.get(x));
                transaction.replace(R.id.fragment, fragmentList.get(x + 1));
                transaction.commit();
                x++;
                progressBar.setProgress(x);
                // Reveals the right button that initdatas hid, so the user can page forward by
                // hand from here on.
                rightBtn.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.showShortToast(mContext, "提交完成,请进行下一步");
            }

        }
    }

    /**
     * Turns each question item into a page fragment by its type code "1" to "9" and appends it to
     * fragmentList. Items with any other type get no page. Every page receives the item as "data",
     * the part number lx as "type", and an "islast" flag.
     */
    private void initdatas(ReShenTIListBean reShenTIListBean, String lx) {
        Bundle args = new Bundle();
        for (int i = 0; i < reShenTIListBean.getData().size(); i++) {
            String type = reShenTIListBean.getData().get(i).getType();
            String islast = "0";
            // fragmentList already holds the warm-up page plus the earlier pages, so when every
            // type matches, its size here is i + 1. With 3 items the flag becomes "1" only at i =
            // 2, the last item.
            if (reShenTIListBean.getData().size() == fragmentList.size()) {
                islast = "1";
            }

            Bundle bundle = new Bundle();
            // The cast requires the item class to implement Serializable, otherwise a
            // ClassCastException is thrown here.
            bundle.putSerializable("data", (Serializable) reShenTIListBean.getData().get(i));
            bundle.putString("islast", islast);
            bundle.putString("type", lx);


            if (type.equals("1")) {
                Fragment reShenFragment1 = XuanCiTianKongImgFragment.getInstance();
                reShenFragment1.setArguments(bundle);
                fragmentList.add(reShenFragment1);
            } else if (type.equals("2")) {
                Fragment reShenFragment2 = XuanZeFragment2.getInstance();
                reShenFragment2.setArguments(bundle);
                fragmentList.add(reShenFragment2);
            } else if (type.equals("3")) {
                Fragment reShenFragment2 = XuanZeFragment3.getInstance();
                reShenFragment2.setArguments(bundle);
                fragmentList.add(reShenFragment2);
            } else if (type.equals("4")) {
                Fragment reShenFragment2 = XuanZeFragment4.getInstance();
                reShenFragment2.setArguments(bundle);
                fragmentList.add(reShenFragment2);
            } else if (type.equals("5")) {
                Fragment reShenFragment2 = TingLiXuanTuFragment.getInstance();
                reShenFragment2.setArguments(bundle);
                fragmentList.add(reShenFragment2);
            } else if (type.equals("6")) {
                Fragment reShenFragment2 = XuanZeFragment6.getInstance();
                reShenFragment2.setArguments(bundle);
                fragmentList.add(reShenFragment2);
            } else if (type.equals("7")) {
                Fragment reShenFragment2 = XuanZeFragment7.getInstance();
                reShenFragment2.setArguments(bundle);
                fragmentList.add(reShenFragment2);
            } else if (type.equals("8")) {
                Fragment reShenFragment2 = XuanZeFragment8.getInstance();
                reShenFragment2.setArguments(bundle);
                fragmentList.add(reShenFragment2);
            } else if (type.equals("9")) {
                Fragment reShenFragment2 = XuanZeFragment9.getInstance();
                reShenFragment2.setArguments(bundle);
                fragmentList.add(reShenFragment2);
            }
        }
        // Hidden until onReShenEvent advances off the warm-up page.
        rightBtn.setVisibility(View.GONE);

    }

    /**
     * Index in fragmentList of the page on screen. It starts at 0, the warm-up page, and only
     * moves through the page-change branches below and in onReShenEvent.
     */
    int x = 0;

    /**
     * Posts the part number and the stored customer id, then checks the reply's "success" field.
     * If it is true, the reply is parsed into the bean and passed to initdatas; otherwise
     * "errorMessage" is toasted. Both callbacks hide the progress HUD first.
     */
    private void getData(String lx) {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/levelTest/questionList") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("获取热身试题2", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("获取热身试题2", response);
                try {
                    JSONObject object = new JSONObject(response);
                    boolean success = object.getBoolean("success");
                    if (success) {
                        Gson gson = new Gson();
                        // The same reply text is parsed a second time, by Gson into the bean,
                        // after the JSONObject check has passed.
                        ReShenTIListBean reShenTIListBean = gson.fromJson(response, ReShenTIListBean.class);
                        initdatas(reShenTIListBean, lx);
                    } else {
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        httpUtils.addParam("part", lx);
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }


    @OnClick({R.id.left_btn, R.id.right_btn, R.id.zanting_img})
    public void onViewClicked(View view) {
        // The maximum is set on every click, so the progress bar only reads out of the number of
        // pages loaded after the first button press.
        progressBar.setMax(fragmentList.size());
        switch (view.getId()) {
            case R.id.left_btn:
                // Clamps a negative index back to 0. At 0 the button changes no page and only
                // resets the progress.
                if (x <= 0) {
                    x = 0;
                }

                // Steps back one page. For example, from x = 2 the page at index 1 is shown and x
                // becomes 1.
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
                // Decides from the last event. "com.reshen3.next" moves forward while a next page
                // exists, and "com.reshen3" opens the result screen and closes this one. In any
                // other case the click does nothing.
                if (reShenEvent.getType().equals("com.reshen3.next") && x + 1 < fragmentList.size()) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(fragmentList.get(x));
                    transaction.replace(R.id.fragment, fragmentList.get(x + 1));
                    transaction.commit();
                    x++;
                    progressBar.setProgress(x);
                } else if (reShenEvent.getType().equals("com.reshen3")) {
                    startActivity(new Intent(mContext, CeShiJieGuoActivity.class));
                    finish();
                }

                break;

            case R.id.zanting_img:
                pauseDialog();
                break;

        }
    }

    /**
     * Exit and restart close this activity. Cancel and save-and-exit only dismiss the dialog.
     */
    private void pauseDialog() {
        View v = View.inflate(this, R.layout.dialog_pause2, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(v);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // For example, a display 1080 pixels wide gives a dialog 864 pixels wide.
        p.width = (int) (d.getWidth() * 0.8);    // 宽度设置为屏幕的0.8
        window.setAttributes(p);     //设置生效
        dialog.show();
        //点击退出按钮
        v.findViewById(R.id.ll_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() is called first, and the dialog is dismissed right after while the
                // activity is finishing.
                finish();
                dialog.dismiss();
            }
        });

        //点击取消按钮
        v.findViewById(R.id.ll_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //重新开始
        v.findViewById(R.id.ll_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart does the same as exit here: it closes the activity without reopening it.
                finish();
                dialog.dismiss();
            }
        });
        //退出并保存
        v.findViewById(R.id.ll_save_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
