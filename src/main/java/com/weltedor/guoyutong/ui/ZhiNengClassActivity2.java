/*
 * Runs a warm-up quiz. It starts on a fixed first page, asks the server for the question list with
 * part "0", and turns each returned question into a page picked by its type code. Pages advance
 * when a "com.reshen1.next" ReShenEvent arrives through EventBus on the main thread, and a
 * "com.reshen1" event opens ZhiNengClassPart1Activity and closes this one. x is the index into
 * fragmentList that the event handler and the arrow buttons share. The list grows only once the
 * network reply arrives, so until then page 0 is the only page.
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

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.ReShenTIListBean;
import com.weltedor.guoyutong.event.ReShenEvent;
import com.weltedor.guoyutong.fragment.AIClassRoom.ReShenFragment1;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ZhiNengClassActivity2 extends FragmentActivity {

    @BindView(R.id.left_btn)
    ImageView leftBtn;
    @BindView(R.id.right_btn)
    ImageView rightBtn;
    @BindView(R.id.zanting_img)
    ImageView zantingImg;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    FragmentManager manager;
    /**
     * Index 0 is always ReShenFragment1; initdatas appends one page per recognized question, in
     * the order the server sends them.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the page now shown, moved by the next event and by the arrow buttons.
     */
    int x = 0;
    Dialog dialog;

    /**
     * Kept so the anonymous HTTP callback and the event handler can pass the activity as a
     * Context.
     */
    Context mContext;

    private ReShenTIListBean reShenTIDataBean;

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

        // Must be paired with the unregister call in onDestroy; while registered, the default bus
        // keeps a reference to this activity and delivers ReShenEvent to onReShenEvent.
        EventBus.getDefault().register(this);

        mContext = this;

        manager = getSupportFragmentManager();
        fragmentList.add(ReShenFragment1.getInstance());
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment, fragmentList.get(0));
        transaction.commit();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_bg));//状态栏
        }

        // The request runs asynchronously, so when onCreate returns fragmentList still holds only
        // page 0.
        getData("0");


        // The right arrow is hidden, so forward movement comes from the pages posting the next
        // event.
        rightBtn.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops events from reaching this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReShenEvent(ReShenEvent event) {
        // The event carries no index, so each next event moves exactly one step from the current
        // x: it removes page x, shows x + 1, then advances x and the progress bar.
        if (event.getType().equals("com.reshen1.next")) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragmentList.get(x));
            transaction.replace(R.id.fragment, fragmentList.get(x + 1));
            transaction.commit();

            x++;

            progressBar.setProgress(x);
        } else if (event.getType().equals("com.reshen1")) {

            //热身测试完成  进入第一关页面
            Intent i = new Intent(mContext, ZhiNengClassPart1Activity.class);
            startActivity(i);
            // Finishing removes this activity from the back stack, so pressing back on the next
            // screen does not return to the warm-up.
            finish();
        }


    }

    /**
     * Builds one page per question. Each page gets a fresh Bundle with the question under "data",
     * an "islast" flag, and the part string under "type". Type codes "1" to "9" pick the page
     * class, and any other code adds no page for that question.
     */
    private void initdatas(ReShenTIListBean listdata, String type2) {
        Bundle datas = new Bundle();
        for (int i = 0; i < listdata.getData().size(); i++) {
            String mType = listdata.getData().get(i).getType();
            String islast = "0";
            // islast is "1" only when the question count equals the list size at that moment. The
            // list starts at 1 and grows by one per matched question, so with three matched
            // questions the sizes checked are 1, 2 and 3, and only the third page gets "1".
            if (listdata.getData().size()==fragmentList.size()) {
                islast = "1";
            }
             // A new Bundle for each question keeps the pages from sharing one argument object.
             datas = new Bundle();
            datas.putSerializable("data", listdata.getData().get(i));
            datas.putString("islast", islast);
            datas.putString("type", type2);
            if (mType.equals("1")) {
                Fragment  mrshen2 = XuanCiTianKongImgFragment.getInstance();
                mrshen2.setArguments(datas);
                fragmentList.add(mrshen2);
            } else if (mType.equals("2")) {
                Fragment  mrshen3 = XuanZeFragment2.getInstance();
                mrshen3.setArguments(datas);
                fragmentList.add(mrshen3);
            } else if (mType.equals("3")) {
                Fragment  mrshen4 = XuanZeFragment3.getInstance();
                mrshen4.setArguments(datas);
                fragmentList.add(mrshen4);

            } else if (mType.equals("4")) {
                Fragment  mrshen5 = XuanZeFragment4.getInstance();
                mrshen5.setArguments(datas);
                fragmentList.add(mrshen5);

            } else if (mType.equals("5")) {
                Fragment  mrshen6 = TingLiXuanTuFragment.getInstance();
                mrshen6.setArguments(datas);
                fragmentList.add(mrshen6);

            } else if (mType.equals("6")) {
                Fragment  mrshen7 = XuanZeFragment6.getInstance();
                mrshen7.setArguments(datas);
                fragmentList.add(mrshen7);

            } else if (mType.equals("7")) {
                Fragment  mrshen8 = XuanZeFragment7.getInstance();
                mrshen8.setArguments(datas);
                fragmentList.add(mrshen8);

            } else if (mType.equals("8")) {
                Fragment  mrshen9 = XuanZeFragment8.getInstance();
                mrshen9.setArguments(datas);
                fragmentList.add(mrshen9);

            } else if (mType.equals("9")) {
                Fragment  mrshen10 = XuanZeFragment9.getInstance();
                mrshen10.setArguments(datas);
                fragmentList.add(mrshen10);

            }

        }

    }

    /**
     * Both params are added before clicent is called. Both callbacks hide the progress HUD first
     * so it never stays on screen after the reply.
     */
    private void getData(final String type) {
        HttpUtils h = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/levelTest/questionList") {
            @Override
            public void onError(Call call, Exception e, int i) {
                MyApplication.mSVProgressHUDHide();

                // On a network error, fragmentList keeps only page 0 and the user sees a toast.
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("获取热身试题", "onError");
            }

            @Override
            public void onResponse(String s, int i) {
                MyApplication.mSVProgressHUDHide();

                Log.e("获取热身试题", s);

                try {
                    JSONObject js = new JSONObject(s);
                    // getBoolean throws JSONException if "success" is missing; the catch below
                    // only prints it, so no pages are added.
                    boolean success = js.getBoolean("success");
                    if (success) {
                        Gson g = new Gson();
                        ReShenTIListBean listdata;
                        // The whole body is parsed again with Gson into the typed bean; the
                        // JSONObject above is used only to read the success flag and errorMessage.
                        listdata = g.fromJson(s, ReShenTIListBean.class);

                        // type is the final parameter captured by this anonymous class; from
                        // onCreate it is "0", and it is passed on to every page.
                        initdatas(listdata,type);

                    } else {
                        // On a false success flag, the server's errorMessage is shown and no pages
                        // are added.
                        ToastUtils.showShortToast(mContext, js.getString("errorMessage"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        h.addParam("part", type);
        // customerId is read from shared preferences under the key "id".
        h.addParam("customerId", SharedPreferenceUtils.getString("id"));
        h.clicent();


    }

    @OnClick({R.id.left_btn, R.id.right_btn, R.id.zanting_img})
    public void onViewClicked(View view) {
        // The max is the number of pages loaded so far.
        progressBar.setMax(fragmentList.size());
        switch (view.getId()) {
            case R.id.left_btn:
                if (x <= 0)
                    x = 0;
                // Back removes page x and shows x - 1 only when x > 0; at x = 0 nothing moves and
                // progress is set to 0.
                if (x > 0) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(fragmentList.get(x));
                    transaction.replace(R.id.fragment, fragmentList.get(x - 1));
                    transaction.commit();
                }

                if (x > 0)
                    x--;

                progressBar.setProgress(x);
                break;
            case R.id.right_btn:
                // Moves only the counter and the progress bar; no transaction runs, so the page
                // shown stays the same.
                int i = x;
                x++;
                progressBar.setProgress(x);
                break;
            case R.id.zanting_img:
                pauseDialog();
                break;
        }
    }

    /**
     * Same pause menu as ZhiNengClassActivity: centered and 80% of the display width. Only
     * ll_cancle and ll_save_exit leave the activity open.
     */
    private void pauseDialog() {
        View virw_view = View.inflate(this, R.layout.dialog_pause2, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(virw_view);
        dialog.setCancelable(true);
        Window win = dialog.getWindow();

        win.setGravity(Gravity.CENTER);
        Display display = getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams Lp = win.getAttributes();
        // For example, a 720 px wide display gives a 576 px wide dialog.
        Lp.width = (int) (display.getWidth() * 0.8);
        win.setAttributes(Lp);
        dialog.show();


        virw_view.findViewById(R.id.ll_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exit closes the activity before dismissing the dialog.
                finish();
                dialog.dismiss();

            }
        });
        virw_view.findViewById(R.id.ll_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        virw_view.findViewById(R.id.ll_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset finishes the activity, the same as exit.
                finish();
                dialog.dismiss();

            }
        });
        virw_view.findViewById(R.id.ll_save_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

    }
}
