/*
 * Lists the user's past level-test results and opens the detail screen for a tapped entry.
 * onCreate wires the list to a HistoryListAdapter and a click listener, then posts one request
 * keyed by the stored customer id. On success the response is mapped with Gson and its data
 * replaces the contents of list, after which the adapter is told to redraw.
 */
package com.weltedor.guoyutong.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.HistoryListAdapter;
import com.weltedor.guoyutong.bean.HistoryLevelBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 历史测试结果界面
 */
public class LiShiCeShiJieGuoActivity extends BaseActivity {


    @BindView(R.id.history_rv)
    RecyclerView historyRv;
    HistoryListAdapter adapter;
    /**
     * Handed to the adapter at construction and only refilled in place, never reassigned. The
     * click handler reads its items by position.
     */
    List<HistoryLevelBean.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        adapter = new HistoryListAdapter(mContext, list);
        historyRv.setLayoutManager(new LinearLayoutManager(mContext));
        historyRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The tapped row's id is passed under the key "id" to CeShiJieGuoActivity.
                startActivity(new Intent(mContext, CeShiJieGuoActivity.class).putExtra("id", list.get(postion).getId()));
            }
        });
        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/levelTest/historyResult") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("历史测试结果", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("历史测试结果", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // A missing success key throws JSONException and is handled in the catch like
                    // a network error.
                    if (object.getBoolean("success")) {
                        HistoryLevelBean bean = new Gson().fromJson(response, HistoryLevelBean.class);
                        // Clearing before addAll replaces the old results instead of appending, so
                        // a repeated load shows no duplicates.
                        list.clear();
                        list.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                }
            }
        };
        // clicent() sends the request, so the parameter must be added first.
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_li_shi_ce_shi_jie_guo;
    }

    @Override
    public String setTitleText() {
        return "历史测试结果";
    }

    @Override
    public boolean showTitle() {
        return true;
    }
}
