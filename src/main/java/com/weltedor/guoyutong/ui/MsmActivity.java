/*
 * Shows a message list backed by one shared list of MsgOneBean.DataBean objects. onCreate binds
 * views, attaches MsmAdapter over that list, turns off both refresh gestures and calls getData
 * once. getData posts the stored customer id, and on success parses the whole body with Gson. It
 * then replaces the list contents with the single data object and notifies the adapter. Tapping a
 * row opens KeFuDetailActivity and passes the row's userId as a string extra.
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
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.GoogleDotView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.MsmAdapter;
import com.weltedor.guoyutong.bean.MsgOneBean;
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
 * 消息
 */
public class MsmActivity extends BaseActivity {

    @BindView(R.id.msm_rv)
    RecyclerView msmRv;
    @BindView(R.id.msm_refresh)
    TwinklingRefreshLayout msmRefresh;

    /**
     * The same instance is handed to MsmAdapter; getData changes it and then calls
     * notifyDataSetChanged, and the click handler indexes into it.
     */
    List<MsgOneBean.DataBean> list = new ArrayList<>();
    MsmAdapter adapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_msm;
    }

    @Override
    public String setTitleText() {
        return "消息";
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are null until this call, so it must come before the setup below that
        // uses msmRv and msmRefresh.
        ButterKnife.bind(this);

        msmRv.setLayoutManager(new LinearLayoutManager(mContext));
        msmRv.setNestedScrollingEnabled(false);
        msmRv.setFocusable(false);
        adapter = new MsmAdapter(this, list);
        msmRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Concatenating with "" turns userId into a String whatever its type, e.g. 42
                // becomes "42"; position indexes the same list the adapter shows.
                startActivity(new Intent(mContext, KeFuDetailActivity.class).putExtra("userId", "" + list.get(position).getUserId()));
            }
        });

        msmRefresh.setHeaderView(new GoogleDotView(this));
        msmRefresh.setBottomView(new LoadingView(this));
        //设置是否可以下拉刷新
        msmRefresh.setEnableLoadmore(false);//上拉加载
        // With load-more and pull-to-refresh both disabled, the listener's empty callbacks below
        // are not triggered by gestures, and data is loaded only by the getData call at the end of
        // onCreate.
        msmRefresh.setEnableRefresh(false);//下拉刷新
        //设置下拉刷新和上拉加载的监听
        msmRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }
        });
        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/msg/topOne") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The progress HUD is hidden in both callbacks, so it does not stay up after a
                // network error.
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("消息", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("消息", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // getBoolean throws JSONException when "success" is missing or not a boolean;
                    // the catch below only prints the stack trace, so the list stays unchanged.
                    boolean success = object.getBoolean("success");
                    if (success) {
                        MsgOneBean structureBean = new Gson().fromJson(response, MsgOneBean.class);
                        // Clearing before adding means that after each success the list holds
                        // exactly one element.
                        list.clear();
                        list.add(structureBean.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        // getString also throws JSONException when "errorMessage" is missing,
                        // ending in the same catch.
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The customer id comes from shared preferences under the key "id".
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }
}
