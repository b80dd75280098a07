/*
 * Shows the current customer's exchange records in a vertical list, fetched from the server once
 * in onCreate for the stored customer id. Each successful response replaces the whole list and
 * tells the adapter to redraw. Tapping a row opens a detail screen and passes it that record's
 * order number. The pull-to-refresh layout is wired to the same fetch, but refresh and load-more
 * are both disabled, so the fetch runs only at startup.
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
import com.weltedor.guoyutong.adapter.ExchangeRecordAdapter;
import com.weltedor.guoyutong.bean.DuiHuanJiLuBean;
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

public class ExchangeRecordActivity extends BaseActivity {

    @BindView(R.id.exchange_rv)
    RecyclerView exchangeRv;
    @BindView(R.id.exchange_refresh)
    TwinklingRefreshLayout exchangeRefresh;
    ExchangeRecordAdapter adapter;
    /**
     * The adapter is given this same list object. getData changes it in place rather than
     * replacing it, so the adapter keeps showing current data.
     */
    List<DuiHuanJiLuBean.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        exchangeRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The list does not pass nested scroll events to a scrolling parent, and it is not
        // focusable, so it does not take focus when laid out.
        exchangeRv.setNestedScrollingEnabled(false);
        exchangeRv.setFocusable(false);
        adapter = new ExchangeRecordAdapter(mContext, list);
        exchangeRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the shared list, which stays valid because the adapter reads
                // from that same list.
                DuiHuanJiLuBean.DataBean dataBean = list.get(position);
                startActivity(new Intent(
                        mContext,
                        JinBiDetailActivity2.class)
                        .putExtra("kechengid", dataBean.getOrderNo())
                );
            }
        });
        //谷歌球
        GoogleDotView googleDotView = new GoogleDotView(this);
        exchangeRefresh.setHeaderView(googleDotView);
        //菊花
        LoadingView loadingView = new LoadingView(this);
        exchangeRefresh.setBottomView(loadingView);
        // With both gestures disabled, the listener below is not triggered by pulling.
        exchangeRefresh.setEnableLoadmore(false);
        exchangeRefresh.setEnableRefresh(false);
        exchangeRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // onRefresh and onLoadMore both reload the full list. No page or offset is sent.
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
    }


    private void getData() {
        //兑换记录
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/goldmall/getExchangeList") {

            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("兑换记录", "onError");

                // The binding's unbind nulls exchangeRefresh, so a reply arriving after that skips
                // the layout calls instead of crashing.
                if (exchangeRefresh != null) {
                    exchangeRefresh.finishLoadmore();
                    exchangeRefresh.finishRefreshing();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (exchangeRefresh != null) {
                    exchangeRefresh.finishLoadmore();
                    exchangeRefresh.finishRefreshing();
                }
                MyApplication.mSVProgressHUDHide();
                Log.e("兑换记录", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        DuiHuanJiLuBean duiHuanJiLuBean = new Gson().fromJson(response,
                                DuiHuanJiLuBean.class);
                        // clear then addAll replaces the list fully: 3 old records and a reply of
                        // 2 leave 2 rows.
                        list.clear();
                        list.addAll(duiHuanJiLuBean.getData());
                        adapter.notifyDataSetChanged();

                    } else {
                        String errorMessage = jsonObject.getString("errorMessage");
                        ToastUtils.showShortToast(mContext, errorMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed shows the same network-error toast as onError.
                    ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                }
            }

        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public String setTitleText() {
        return "兑换记录";
    }

    @Override
    public boolean showTitle() {
        return true;
    }
}
