/*
 * Shows past daily-word records in a list with pull-to-refresh and pull-up paging. Tapping a row
 * opens WordActivity2 for that record's id. onCreate binds views, sets up the list and refresh
 * layout, then loads page 1. Refresh and load-more change the shared page counter and call
 * initData again. Page 1 results replace the list, later pages are appended, and a failed
 * load-more steps the counter back.
 */
package com.weltedor.guoyutong.ui.study;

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
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.WordWangQiAdapter;
import com.weltedor.guoyutong.bean.WangQiListBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WordPeriodActiovity extends BaseActivity {

    @BindView(R.id.rv_artical)
    RecyclerView rvArtical;
    @BindView(R.id.refresh_layout_wangqi)
    TwinklingRefreshLayout refreshLayoutWangqi;
    WordWangQiAdapter adapter;
    /**
     * One-based page number sent as pageNum; changed by the refresh handlers before each request
     * and read when initData builds it.
     */
    int page = 1;
    /**
     * The adapter is given this same list, so rows are changed in place and announced with
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    List<WangQiListBean.DataBean.RecordListBean> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        rvArtical.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WordWangQiAdapter(mContext, list);
        rvArtical.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int p) {
                ToastUtils.showShortToast(mContext, "往期");
                // The record id is sent as a string extra; p indexes list, so it relies on the
                // adapter showing list in order.
                startActivity(new Intent(mContext, WordActivity2.class).putExtra("oneWordDailyId", "" + list.get(p).getOneWordDailyId()));
            }
        });
        refreshLayoutWangqi.setHeaderView(new SinaRefreshView(this));
        refreshLayoutWangqi.setBottomView(new LoadingView(this));
        refreshLayoutWangqi.setEnableRefresh(true);
        refreshLayoutWangqi.setEnableLoadmore(true);
        refreshLayoutWangqi.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                // Resets to page 1 so the response clears the list; old rows stay visible until it
                // arrives.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                // Advanced before the request, e.g. from 1 to 2 on the first load-more; onError
                // undoes it.
                page++;
                initData();
            }
        });

    }

    private void initData() {
        // The progress indicator is shown per request and hidden in both callbacks.
        MyApplication.mSVProgressHUDShow(mContext, "加载中...");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.1:8080/gyt-web/app/oneWordDaily/getHistoryWord/" + SharedPreferenceUtils.getString("id")) {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("每日一字2", "onError" + SharedPreferenceUtils.getString("id"));
                // Both finish calls run whichever gesture started the request, so any running
                // indicator stops.
                refreshLayoutWangqi.finishLoadmore();
                refreshLayoutWangqi.finishRefreshing();
                // Undoes the onLoadMore increment so the next attempt asks for the same page, e.g.
                // 3 back to 2; page never drops below 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                refreshLayoutWangqi.finishLoadmore();
                refreshLayoutWangqi.finishRefreshing();
                MyApplication.mSVProgressHUDHide();
                Log.e("每日一字2", response + SharedPreferenceUtils.getString("id"));

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    jsonObject.getString("errorMessage");
                    boolean success = jsonObject.getBoolean("success");
                    // When success is false the list is left as is, though the indicators are
                    // already stopped.
                    if (true == success) {
                        WangQiListBean data = new Gson().fromJson(response, WangQiListBean.class);
                        // With 10 per page, page 1 replaces the list and page 3 appends its
                        // records after the 20 already loaded.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(data.getData().getRecordList());
                        adapter.notifyDataSetChanged();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("numPerPage", "10");
        // page is read here, so it already carries the change made by the refresh handler.
        httpUtils.addParam("pageNum", page + "");
        httpUtils.clicent();

    }

    @Override
    public int setBaseView() {
        return R.layout.fragment_artical;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "每日一字-往期";
    }
}
