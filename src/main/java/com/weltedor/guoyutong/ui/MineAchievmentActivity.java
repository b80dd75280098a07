/*
 * Shows one achievement category. In onCreate the intent extras "type" and "typeNo" pick the badge
 * image, the heading and the caption. getdata then posts the customer id and type to the
 * achievement endpoint and fills the count label and the detail list from the reply. The parsed
 * reply is kept in bean and the chosen image id in drawableId, and the share button passes both to
 * MineMedalActivity, so sharing does nothing until a successful reply has arrived. showTitle
 * returns false, so the activity uses its own back button and title view instead of BaseActivity's
 * title.
 */
package com.weltedor.guoyutong.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.ChengJiuAdapter;
import com.weltedor.guoyutong.bean.ChengJiuDetailBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MineAchievmentActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.chengjiu_share)
    ImageView chengjiuShare;
    @BindView(R.id.chengjiu_img)
    ImageView chengjiuImg;
    @BindView(R.id.chengjiu_dabiao_num)
    TextView chengjiuDabiaoNum;
    @BindView(R.id.chengjiu_dabiao_tv)
    TextView chengjiuDabiaoTv;
    @BindView(R.id.chengjiu_detail_rv)
    RecyclerView chengjiuDetailRv;
    /**
     * Backing list for the detail adapter; getdata only appends to it and attaches a new adapter
     * after each successful reply.
     */
    List<ChengJiuDetailBean.DataBean.AchievementBean> list = new ArrayList<>();
    ChengJiuAdapter adapter;
    /**
     * Category code "1" to "5" from the intent; it picks the image array, indexes titiles and
     * titiles2 directly (their slot 0 is an empty placeholder), and is sent as the request
     * parameter.
     */
    String type = "";
    /**
     * 1-based level within the category; it must be from 1 to the length of the image array that
     * type selects.
     */
    String typeNo = "";
    String[] titiles = {"","谈笑风声","水滴石穿","闯关达人","满星达人","考级达人"};
    String[] titiles2 = {"","口语课程达标天数","智能课堂达标天数","闯关总数","满星闯关数","完成MHK模拟考试套题数"};
    /**
     * Badge images per category, indexed by typeNo minus one: tImgs and dImgs hold 5 levels, cImgs
     * and mImgs hold 7, and kImgs holds 10.
     */
    int[] tImgs = {R.mipmap.achievement_ico_t1,R.mipmap.achievement_ico_t2,R.mipmap.achievement_ico_t3,R.mipmap.achievement_ico_t4,R.mipmap.achievement_ico_t5};
    int[] dImgs = {R.mipmap.achievement_ico_d1,R.mipmap.achievement_ico_d2,R.mipmap.achievement_ico_d3,R.mipmap.achievement_ico_d4,R.mipmap.achievement_ico_d5};
    int[] cImgs = {R.mipmap.achievement_ico_c1,R.mipmap.achievement_ico_c2,R.mipmap.achievement_ico_c3,R.mipmap.achievement_ico_c4,R.mipmap.achievement_ico_c5,R.mipmap.achievement_ico_c6,R.mipmap.achievement_ico_c7};
    int[] mImgs = {R.mipmap.achievement_ico_m1,R.mipmap.achievement_ico_m2,R.mipmap.achievement_ico_m3,R.mipmap.achievement_ico_m4,R.mipmap.achievement_ico_m5,R.mipmap.achievement_ico_m6,R.mipmap.achievement_ico_m7};
    int[] kImgs = {R.mipmap.achievement_ico_k1,R.mipmap.achievement_ico_k2,R.mipmap.achievement_ico_k3,R.mipmap.achievement_ico_k4,R.mipmap.achievement_ico_k5,R.mipmap.achievement_ico_k6,R.mipmap.achievement_ico_k7,R.mipmap.achievement_ico_k8,R.mipmap.achievement_ico_k9,R.mipmap.achievement_ico_k10};
    /**
     * Parsed reply of the last successful request; it is null until then, which onViewClicked
     * checks before sharing.
     */
    private ChengJiuDetailBean bean;
    /**
     * Resource id of the badge on screen, forwarded to MineMedalActivity; it stays 0 if type
     * matches none of the five codes.
     */
    private int drawableId = 0;

    @Override
    public int setBaseView() {
        return R.layout.activity_mine_achievment;
    }

    @Override
    public boolean showTitle() {
        return false;
    }


    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields must be bound before the image and text views below are set.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        typeNo = getIntent().getStringExtra("typeNo");
        // Example: type "3" with typeNo "2" shows cImgs[1] and stores the same id in drawableId
        // for sharing.
        if (type.equals("1")){
            chengjiuImg.setImageResource(tImgs[Integer.valueOf(typeNo)-1]);
            drawableId = tImgs[Integer.valueOf(typeNo)-1];
        }else if (type.equals("2")){
            chengjiuImg.setImageResource(dImgs[Integer.valueOf(typeNo)-1]);
            drawableId = dImgs[Integer.valueOf(typeNo)-1];
        }else if (type.equals("3")){
            chengjiuImg.setImageResource(cImgs[Integer.valueOf(typeNo)-1]);
            drawableId = cImgs[Integer.valueOf(typeNo)-1];
        }else if (type.equals("4")){
            chengjiuImg.setImageResource(mImgs[Integer.valueOf(typeNo)-1]);
            drawableId = mImgs[Integer.valueOf(typeNo)-1];
        }else if (type.equals("5")){
            chengjiuImg.setImageResource(kImgs[Integer.valueOf(typeNo)-1]);
            drawableId = kImgs[Integer.valueOf(typeNo)-1];
        }
        // The category number is used as the index as it stands, so type "1" takes the first real
        // title and type "5" takes the last entry of each array.
        titleText.setText(titiles[Integer.valueOf(type)]);
        chengjiuDabiaoTv.setText(titiles2[Integer.valueOf(type)]);
        // The heading and badge are already set from the intent; the request only fills the count
        // and the detail list.
        getdata();
    }

    /**
     * Requests the customer's achievement data for the current type; both callbacks hide the
     * progress HUD, then either show a network-error toast or parse the reply.
     */
    private void getdata() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/web/app/cust/customerAchievement") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("成就详情",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a reply with success true is mapped to the bean; otherwise its
                    // errorMessage is toasted and bean keeps its previous value.
                    if (jsonObject.getBoolean("success")){
                        bean = new Gson().fromJson(response,ChengJiuDetailBean.class);
                        // The count suffix follows the category: days for 1 and 2, levels for 3
                        // and 4, sets for 5; for example, num 12 with type "3" shows "12关".
                        if (type.equals("1") || type.equals("2")){
                            chengjiuDabiaoNum.setText(bean.getData().getNum()+"天");
                        }else if (type.equals("3") || type.equals("4")){
                            chengjiuDabiaoNum.setText(bean.getData().getNum()+"关");
                        }else if (type.equals("5")){
                            chengjiuDabiaoNum.setText(bean.getData().getNum()+"套");
                        }
                        // Entries are appended rather than replaced, and a fresh adapter and
                        // layout manager are attached on each success.
                        list.addAll(bean.getData().getAchievement());
                        adapter = new ChengJiuAdapter(mContext, list);
                        chengjiuDetailRv.setLayoutManager(new LinearLayoutManager(mContext));
                        chengjiuDetailRv.setAdapter(adapter);
                        // Focus and nested scrolling are turned off, so the list does not take
                        // focus or scroll on its own inside its parent.
                        chengjiuDetailRv.setFocusable(false);
                        chengjiuDetailRv.setNestedScrollingEnabled(false);
                    }else {
                        ToastUtils.showShortToast(mContext,jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The customer id comes from shared preferences and the type from the intent; clicent
        // sends the request after both parameters are added.
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("type", type);
        httpUtils.clicent();
    }


    @OnClick({R.id.back, R.id.chengjiu_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.chengjiu_share:
                // Taps are ignored before a successful reply, because the bean and its count are
                // needed below.
                if (bean == null){
                    return;
                }
                int num = bean.getData().getNum();
                // type is sent both as medalId and as AchievmentType, while the extra "type" is
                // the fixed "2"; num is sent as a string.
                startActivity(new Intent(mContext, MineMedalActivity.class)
                        .putExtra("medalId",""+type).putExtra("type","2")
                        .putExtra("AchievmentType",type)
                        .putExtra("bean",bean)
                        .putExtra("drawableId",drawableId)
                        .putExtra("num",""+num));
                break;
        }
    }
}
