/*
 * Runs one MHK level-test section as a sequence of fragments shown one at a time in a single
 * container. onCreate reads a CheckMhkBean from the intent and shows an intro fragment. getData
 * then fetches the section's questions, and initdatas appends one fragment per question to
 * fragmentList without displaying them. The screen moves forward only when an EventBus ReShenEvent
 * of type "com.mhkdengjiceshi.next" arrives, with x holding the index on screen and hearingTv
 * showing x+1 over the list size. A "finish" event relaunches this activity with the same bean,
 * and the back button opens a pause dialog built once in onCreate.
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
import com.weltedor.guoyutong.event.ReShenEvent;
import com.weltedor.guoyutong.fragment.AIClassRoom.HearingFragment;
import com.weltedor.guoyutong.fragment.AIClassRoom.HearingFragment2;
import com.weltedor.guoyutong.fragment.AIClassRoom.HearingFragment3;
import com.weltedor.guoyutong.fragment.AIClassRoom.HearingFragment4;
import com.weltedor.guoyutong.fragment.AIClassRoom.MhkPartFragment3;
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

public class MhkDengjiceshiNewActivity3  extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_btn)
    ImageView leftBtn;
    @BindView(R.id.hearing_tv)
    TextView hearingTv;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    private Dialog dialog;

    FragmentManager manager;
    /**
     * Index 0 is the intro fragment and question fragments follow in server order, so a section of
     * three questions gives a list of four.
     */
    List<Fragment> fragmentList=new ArrayList<Fragment>();
    /**
     * Index in fragmentList of the fragment now in the container; only the next event advances it.
     */
    int x=0;
    String ceshitype="";
    CheckMhkBean bean;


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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Binding must come before any use of hearingTv. Registering here is paired with the
        // unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The intent must carry a CheckMhkBean under "bean"; its data supplies the type here and
        // every request parameter in getData.
        bean= (CheckMhkBean) getIntent().getSerializableExtra("bean");
        manager=getSupportFragmentManager();
        ceshitype=bean.getData().getType();
        fragmentList.add(MhkPartFragment3.getInstance());

        // At this point the list holds only the intro fragment, so that is the one placed in the
        // container; question fragments are attached later by onReShenEvent.
        if(fragmentList.size()>0){
            FragmentTransaction ft=manager.beginTransaction();
            ft.add(R.id.fragment,fragmentList.get(0));
            ft.commit();
        }
        x=0;
        // Builds the dialog without showing it; onViewClicked shows it.
        pauseDialog();
        getData();
    }

    //事件框架接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReShenEvent(ReShenEvent event) {
        // Swaps fragment x for fragment x+1 and advances the counter, so x+1 must be a valid index
        // when this event arrives. Example: with four fragments and x=0, the second fragment
        // appears and the label reads 2/4.
        if(event.getType().equals("com.mhkdengjiceshi.next")){
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(fragmentList.get(x));
            ft.replace(R.id.fragment,fragmentList.get(x+1));
            ft.commit();
            x++;
            hearingTv.setText((x+1)+"/"+fragmentList.size());
        }else if(event.getType().equals("com.mhkdengjiceshi.finish")){
            // Starts a fresh instance of this same activity with the original bean extra, then
            // finishes this one, so the section is loaded again from the start.
            startActivity(new Intent(mContext,MhkDengjiceshiNewActivity3.class).putExtra("bean",getIntent().getSerializableExtra("bean")));

            finish();


        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the event bus would keep a reference to the destroyed activity and go on
        // delivering events to it.
        EventBus.getDefault().unregister(this);

    }

    private void getData() {
        // The progress HUD shown here is hidden first thing in both callbacks.
        MyApplication.mSVProgressHUDShow(mContext,"加载中...");
        HttpUtils utils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/getExamQuestionByType") {

            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("测试题","onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("测试题",response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a true success flag leads to parsing. Otherwise the server's
                    // errorMessage is toasted and no question fragments are added, leaving just
                    // the intro; malformed JSON is only printed.
                    if (jsonObject.getBoolean("success")) {
                        TingLiListBaen baen = new Gson().fromJson(response, TingLiListBaen.class);
                        initdatas(baen,"mhkdengjiceshi");
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };

        // All parameters come from the intent's bean plus the stored customer id, and they must be
        // added before clicent() sends the request.
        utils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        utils.addParam("mhkLevel", bean.getData().getMhkLevel());
        utils.addParam("type", bean.getData().getType());
        utils.addParam("indexNo",bean.getData().getIndexNo());
        utils.addParam("exampaperId",bean.getData().getExampaperId());
        utils.clicent();
    }

    /**
     * Picks a fragment class for each question by its type: "1", "2", or "3" split by whether
     * optionType is "2". Items of any other type add no fragment.
     */
    private void initdatas(TingLiListBaen baen,String type) {

        Bundle bundle=new Bundle();
        for(int i=0;i<baen.getData().size();i++){
            baen.getData().get(i).getType();
            // islast is "1" only on the final item because the intro fragment makes the list one
            // longer than i. With three items the sizes are 1, 2, 3 at i = 0, 1, 2, so only i=2
            // matches. This depends on every earlier item having added a fragment.
            String islast=baen.getData().size()==fragmentList.size()?"1":"0";
            // A new Bundle per item, so each fragment keeps its own arguments.
            bundle=new Bundle();
            bundle.putSerializable("data", (Serializable) baen.getData().get(i));
            bundle.putString("islast",islast);
            bundle.putString("type",type);

            if(baen.getData().get(i).getType().equals("1")){
                Fragment fragmenta=HearingFragment.getInstance();
                fragmenta.setArguments(bundle);
                fragmentList.add(fragmenta);

            }else if(baen.getData().get(i).getType().equals("2")){
                Fragment fragmentb=HearingFragment2.getInstance();
                fragmentb.setArguments(bundle);
                fragmentList.add(fragmentb);

            }else if(baen.getData().get(i).getType().equals("3")){
                if(baen.getData().get(i).getOptionType().equals("2")){
                    Fragment fragmenta=HearingFragment4.getInstance();
                    fragmenta.setArguments(bundle);
                    fragmentList.add(fragmenta);
                }else {
                    Fragment fragmenta=HearingFragment3.getInstance();
                    fragmenta.setArguments(bundle);
                    fragmentList.add(fragmenta);
                }

            }
        }

        // Refreshes the counter with the new total, e.g. 1/4 for three questions while the intro
        // is still shown.
        hearingTv.setText((x+1)+"/"+fragmentList.size());



    }

    /**
     * Width is 80% of the display, e.g. 864 px on a 1080 px-wide screen, and gravity 17 centres
     * the window. The save-and-exit entry is hidden on this screen.
     */
    private void pauseDialog() {
        View local_pause = View.inflate(this, R.layout.dialog_pause, null);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(local_pause);
        dialog.setCancelable(true);
        Window localWindow = dialog.getWindow();
        localWindow.setGravity(17);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = localWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        localWindow.setAttributes(p);
        local_pause.findViewById(R.id.ll_exit).setOnClickListener(this);
        local_pause.findViewById(R.id.ll_cancle).setOnClickListener(this);
        local_pause.findViewById(R.id.ll_reset).setOnClickListener(this);
        local_pause.findViewById(R.id.ll_save_exit).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Cancel and reset both only close the dialog. Exit finishes the activity and then closes
        // the dialog.
        switch (v.getId()) {
            case R.id.ll_cancle:
                dialog.dismiss();
                break;

            case R.id.ll_reset:
                dialog.dismiss();
                break;

            case R.id.ll_exit:
                finish();
                dialog.dismiss();

                break;

        }
    }


    @OnClick(R.id.left_btn)
    public void onViewClicked() {
        dialog.show();
    }
}
