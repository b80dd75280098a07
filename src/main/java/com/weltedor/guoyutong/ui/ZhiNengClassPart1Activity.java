/*
 * Shows a series of question pages, one at a time, in a single frame. onCreate shows a warm-up
 * page at index 0 and requests the question list for part "1". getData parses the reply, and
 * initdatas appends one page per question to fragmentList, choosing the fragment class from each
 * question's type. The field x is the index of the page on screen, and the arrow buttons and a
 * "com.reshen2.next" event move it and the progress bar together. A "com.reshen2" event asks the
 * server which screen comes next and then finishes. The pause image opens a dialog that can also
 * finish the activity.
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
import com.weltedor.guoyutong.fragment.AIClassRoom.ReShenFragment2;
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

public class ZhiNengClassPart1Activity extends FragmentActivity {

    @BindView(R.id.left_btn)
    ImageView leftBtn;

    /**
     * Replaced on each pauseDialog call; the dialog's button handlers dismiss whatever this field
     * holds when they run.
     */
    Dialog dialog;

    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.right_btn)
    ImageView rightBtn;
    @BindView(R.id.zanting_img)
    ImageView zantingImg;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    Context mContext;

    FragmentManager manager;

    public ReShenTIListBean getReShenTIDataBean() {
        return this.reShenTIDataBean;
    }

    public void setReShenTIDataBean(ReShenTIListBean reShenTIDataBean) {
        this.reShenTIDataBean = reShenTIDataBean;
    }

    private ReShenTIListBean reShenTIDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_neng_class);
        // Binding must come before any use of the view fields, such as rightBtn below.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so that the bus drops its reference to this
        // activity.
        EventBus.getDefault().register(this);
        mContext = this;
        manager = getSupportFragmentManager();
        // The warm-up page is added first, so it sits at index 0, where x starts; question pages
        // from getData land at index 1 and up.
        fragmentList.add(ReShenFragment2.getInstance());
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment, fragmentList.get(0));
        transaction.commit();
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_bg));
        }
        // Asynchronous: question pages are appended only when the reply arrives, so until then
        // fragmentList holds only the warm-up page.
        getData("1");
        // The forward arrow is hidden; moving forward is done through the "com.reshen2.next"
        // event.
        rightBtn.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReShenEvent(ReShenEvent event) {
        // Other event types are ignored.
        if (event.getType().equals("com.reshen2.next")) {
            // With the warm-up page plus three questions the list has 4 entries; at x = 3 the test
            // 3 + 1 >= 4 returns, so the last page stays on screen.
            if (x + 1 >= fragmentList.size()) {
                return;
            }
            FragmentTransaction transaction = manager.beginTransaction();
            // The current page is removed from the frame but stays in fragmentList, so going back
            // can show it again.
            transaction.remove(fragmentList.get(x));
            transaction.replace(R.id.fragment, fragmentList.get(x + 1));
            transaction.commit();
            x++;
            // Progress equals the index of the shown fragment. The maximum is applied in
            // onViewClicked.
            progressBar.setProgress(x);
        } else if (event.getType().equals("com.reshen2")) {
            getData22();
        }
    }

    /**
     * Posts the stored customer id. With success true it opens ZhiNengClassPart2Activity;
     * otherwise it opens CeShiJieGuoActivity and toasts errorMessage. It finishes in both cases. A
     * network error only hides the HUD and toasts, leaving this activity open, and a reply that is
     * not valid JSON is only printed.
     */
    private void getData22() {
        HttpUtils utils = new HttpUtils("http://203.0.113.10:8080/web/app/levelTest/checkAllowedPart2") {
            @Override
            public void onError(Call call, Exception e, int i) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int i) {
                MyApplication.mSVProgressHUDHide();
                Log.e("获取热身试题222", response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getBoolean("success")) {
                        startActivity(new Intent(mContext, ZhiNengClassPart2Activity.class));
                        finish();
                    } else {
                        startActivity(new Intent(mContext, CeShiJieGuoActivity.class));
                        finish();
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        utils.clicent();
    }

    /**
     * Appends one page per question in server order, giving each page its question object, the
     * islast flag and the part string as arguments. Type strings 1 through 9 choose the fragment
     * class; any other type adds no page. Example: for three questions and a list of size 1, the
     * sizes compared are 3/1, 3/2 and 3/3, so islast comes out as 0, 0 and 1.
     */
    private void initdatas(final ReShenTIListBean data, String type) {
        Fragment fragment1 = null;
        Bundle b = new Bundle();
        for(int i=0;i<data.getData().size();i++){
            String type1 =data.getData().get(i).getType();
            // fragmentList already holds the warm-up fragment, so the sizes match on the last question
            String isLast = "0";
            if(data.getData().size() == fragmentList.size()){
                isLast = "1";
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data.getData().get(i));
            bundle.putString("islast", isLast);
            bundle.putString("type", type);
            Log.e("islast", "ss  " + isLast + "     type" + type + "     lsitsize " + data.getData().size() + "     fragmetlsit" +  fragmentList.size());
            if(type1.equals("1")){
                fragment1 = XuanCiTianKongImgFragment.getInstance();
                fragment1.setArguments(bundle);
                fragmentList.add(fragment1);
            }else if(type1.equals("2")){
                fragment1 = XuanZeFragment2.getInstance();
                fragment1.setArguments(bundle);
                fragmentList.add(fragment1);
            }else if(type1.equals("3")){
                fragment1 = XuanZeFragment3.getInstance();
                fragment1.setArguments(bundle);
                fragmentList.add(fragment1);
            }else if(type1.equals("4")){
                fragment1 = XuanZeFragment4.getInstance();
                fragment1.setArguments(bundle);
                fragmentList.add(fragment1);
            }else if(type1.equals("5")){
                fragment1 = TingLiXuanTuFragment.getInstance();
                fragment1.setArguments(bundle);
                fragmentList.add(fragment1);
            }else if(type1.equals("6")){
                fragment1 = XuanZeFragment6.getInstance();
                fragment1.setArguments(bundle);
                fragmentList.add(fragment1);
            }else if(type1.equals("7")){
                fragment1 = XuanZeFragment7.getInstance();
                fragment1.setArguments(bundle);
                fragmentList.add(fragment1);
            }else if(type1.equals("8")){
                fragment1 = XuanZeFragment8.getInstance();
                fragment1.setArguments(bundle);
                fragmentList.add(fragment1);
            }else if(type1.equals("9")){
                fragment1 = XuanZeFragment9.getInstance();
                fragment1.setArguments(bundle);
                fragmentList.add(fragment1);
            }
        }
    }

    /**
     * Posts the part and the stored customer id. With success true, Gson maps the whole response
     * onto ReShenTIListBean, which goes with the same part string to initdatas. With success
     * false, errorMessage is shown. A network error or a JSON error adds no pages.
     */
    private void getData(final String type) {
        HttpUtils utils = new HttpUtils("http://203.0.113.10:8080/web/app/levelTest/questionList") {
            @Override
            public void onError(Call call, Exception e, int i) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("获取热身试题", "onError");
            }

            @Override
            public void onResponse(String response, int i) {
                MyApplication.mSVProgressHUDHide();
                Log.e("获取热身试题", response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getBoolean("success")) {
                        ReShenTIListBean list = new Gson().fromJson(response,ReShenTIListBean.class);
                        initdatas(list, type);
                    } else {
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("part", type);
        utils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        utils.clicent();
    }

    /**
     * Called for the three views bound in the ViewBinding. The maximum is reset to the number of
     * pages loaded on every click, counted in fragment indexes.
     */
    @OnClick({R.id.left_btn, R.id.right_btn, R.id.zanting_img})
    public void onViewClicked(View view) {
        // Example: the warm-up page plus three questions gives a maximum of 4, while x runs from 0
        // to 3.
        progressBar.setMax(fragmentList.size());
        switch (view.getId()) {
            case R.id.left_btn:
                // Clamps a negative index. Going back from x = 2 shows page 1 and sets progress to
                // 1, while at x = 0 nothing but the progress changes.
                if (x <= 0) {
                    x = 0;
                }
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
                // x is kept at 0 or above, so this shows page x + 1 and the index advances.
                if (x >= 0) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(fragmentList.get(x));
                    transaction.replace(R.id.fragment, fragmentList.get(x + 1));
                    transaction.commit();
                }
                x++;
                progressBar.setProgress(x);
                break;

            case R.id.zanting_img:
                pauseDialog();
                break;
        }
    }

    /**
     * Pages in display order: index 0 is the warm-up page and later entries come from initdatas.
     * onReShenEvent and onViewClicked move through it by way of x.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Shows a centred pause dialog. Exit and reset finish the activity. Cancel and save-and-exit
     * only dismiss the dialog.
     */
    private void pauseDialog() {
        // Each call builds a new dialog and stores it in the dialog field.
        View view = View.inflate(this, R.layout.dialog_pause2, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Width is 80% of the display width; for example, 1080 px gives 864. The height is left as
        // the attributes already set it.
        p.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        dialog.show();

        view.findViewById(R.id.ll_exit).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismissing right after finish closes the dialog along with the activity.
                        finish();
                        dialog.dismiss();

                    }
                });
        view.findViewById(R.id.ll_cancle).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                    }
                });
        view.findViewById(R.id.ll_reset).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                        dialog.dismiss();

                    }
                });
        view.findViewById(R.id.ll_save_exit).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                    }
                });

    }

    /**
     * Index in fragmentList of the page on screen; the left branch keeps it at 0 or more.
     */
    int x = 0;
    String type = "";
}
