/*
 * A message screen. onCreate binds the views, sets up a vertical RecyclerView over the shared list
 * field, and loads the messages with getData(). The send button checks that the trimmed input is
 * not empty, calls sendData() and then clears the field. When the add request reports success,
 * sendData() calls getData() again, so the list is refreshed from the server. Both requests send
 * customerId taken from the "id" value in SharedPreferenceUtils.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.KeFuDetailAdapter;
import com.weltedor.guoyutong.bean.MsgListBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class KeFuDetailActivity extends BaseActivity {

    @BindView(R.id.kefu_detail_rv)
    RecyclerView kefuDetailRv;
    @BindView(R.id.kefu_detail_bottom_ll)
    LinearLayout kefuDetailBottomLl;
    @BindView(R.id.kefu_send_et)
    EditText kefuSendEt;
    @BindView(R.id.kefu_send_btn)
    Button kefuSendBtn;
    KeFuDetailAdapter adapter;
    String userId = "";
    /**
     * This is the same instance the adapter was given, so it is changed in place (clear, then
     * addAll) and notifyDataSetChanged() shows the new contents; assigning a new list here would
     * leave the adapter showing the old one.
     */
    List<MsgListBean.DataBean> list = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_ke_fu_detail;
    }

    @Override
    public String setTitleText() {
        return "国语通客服";
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");

        // The layout manager and adapter are set before getData(), so the response always has an
        // adapter to notify.
        kefuDetailRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new KeFuDetailAdapter(this, list);
        kefuDetailRv.setAdapter(adapter);
        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/msg/list") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("消息", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("消息", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        Gson gson = new Gson();
                        MsgListBean beans = gson.fromJson(response, MsgListBean.class);
                        // Clearing first makes each load replace the rows rather than append to
                        // them. getData() runs once at start and again after every successful
                        // send, so without this the earlier messages would appear twice.
                        list.clear();
                        list.addAll(beans.getData());
                        adapter.notifyDataSetChanged();

                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();

    }


    @OnClick(R.id.kefu_send_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kefu_send_btn:
                // trim() makes whitespace-only input count as empty: "  " shows the prompt toast
                // and sends nothing.
                if (TextUtils.isEmpty(kefuSendEt.getText().toString().trim())) {
                    ToastUtils.showShortToast(mContext, "请输入要发送的内容");

                } else {
                    // sendData() reads the EditText while it builds its parameters, so it must run
                    // before the next line clears the field.
                    sendData();
                    kefuSendEt.setText("");
                }
                break;
        }
    }

    private void sendData() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/msg/add") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("消息add", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("消息add", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        // Reloads the whole list from the server instead of adding the message
                        // locally.
                        getData();
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        // This is the same trimmed text the click handler already checked was not empty.
        httpUtils.addParam("content", kefuSendEt.getText().toString().trim());
        httpUtils.clicent();

    }
}
