/*
 * Lists the users who follow the current customer, 10 per page, and lets each row open that user's
 * page or toggle following them. onCreate wires the adapter, the row click handling and the
 * pull-to-refresh layout, then loads page 1. getData is the single loader, and the shared page
 * field decides whether a reply replaces or extends list. follow and followno call the follow or
 * unfollow endpoint and, on success, reset page to 1 and reload, so each row's follow state comes
 * from the server. Both callbacks of every request end the refresh and load-more animations.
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
import com.weltedor.guoyutong.adapter.MineFansAdapter;
import com.weltedor.guoyutong.bean.MyFanslistBean;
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

public class MineFansActivity extends BaseActivity {


    @BindView(R.id.fans_rv)
    RecyclerView fansRv;
    /**
     * Rows for the adapter; the list is passed to it once in onCreate and then changed in place.
     */
    List<MyFanslistBean.DataBean.RecordListBean> list = new ArrayList<>();
    MineFansAdapter adapter;
    /**
     * 1-based page number sent as pageNum; a refresh sets it to 1, load more raises it, and a
     * failed request lowers it again.
     */
    int page = 1;
    @BindView(R.id.fans_refresh)
    TwinklingRefreshLayout fansRefresh;

    @Override
    public int setBaseView() {
        return R.layout.activity_mine_fans;
    }

    @Override
    public boolean showTitle() {
        return true;
    }


    @Override
    public String setTitleText() {
        return "粉丝";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        fansRv.setLayoutManager(new LinearLayoutManager(mContext));
        fansRv.setNestedScrollingEnabled(false);
        fansRv.setFocusable(false);
        // The adapter is created once with list; later loads change list and notify the adapter
        // instead of creating a new one.
        adapter = new MineFansAdapter(mContext, list);
        fansRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // item_fans_ll opens the follower's page; item_fans_btn toggles following
                // according to the row's followType.
                switch (v.getId()) {
                    case R.id.item_fans_ll:
                        startActivity(new Intent(mContext, MinePageActivity2.class)
                                .putExtra("friendId",""+list.get(position).getFollowId()));
                        break;
                    case R.id.item_fans_btn:
                        // followType "1" sends a follow request, "2" or "3" sends an unfollow, and
                        // any other value does nothing.
                        if (list.get(position).getFollowType().equals("1")) {
                            follow(list.get(position).getFollowId());
                        } else if (list.get(position).getFollowType().equals("3") || list.get(position).getFollowType().equals("2")) {
                            followno(list.get(position).getFollowId());
                        }
                        break;
                }
            }
        });

        fansRefresh.setHeaderView(new GoogleDotView(this));
        fansRefresh.setBottomView(new LoadingView(this));
        fansRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down reloads from the first page, and getData clears list when page is 1.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is raised before the request; onError lowers it back, so a failed load more
                // retries the same page next time.
                page++;
                getData();
            }
        });

        getData();
    }

    /**
     * Requests page number page of followers, 10 per page. On success, page 1 replaces list and
     * later pages append to it; for example, after page 3 loads, list holds up to 30 rows.
     */
    private void getData() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/web/app/social/myFans") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                // The field is null once the bindings are cleared, so it is checked before both
                // animations are ended.
                if (fansRefresh != null) {
                    fansRefresh.finishRefreshing();
                    fansRefresh.finishLoadmore();
                }
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("我的粉丝", "onError");
                // Undoes the increment from onLoadMore so that page again names the last page
                // loaded; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (fansRefresh != null) {
                    fansRefresh.finishRefreshing();
                    fansRefresh.finishLoadmore();
                }
                MyApplication.mSVProgressHUDHide();
                Log.e("我的粉丝", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        MyFanslistBean bean = new Gson().fromJson(response, MyFanslistBean.class);
                        // page 1 means a refresh, the first load or a reload after a follow
                        // change, so old rows are dropped before new ones are added.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData().getRecordList());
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
        httpUtils.addParam("pageNum", "" + page);
        httpUtils.addParam("numPerPage", "10");
        httpUtils.clicent();
    }

    /**
     * 关注
     * @param followId
     */
    private void follow(String followId) {
        // Shows a progress HUD, which both callbacks hide, then posts the customer id and the
        // target id to the follow endpoint.
        MyApplication.mSVProgressHUDShow(mContext, "关注中...");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/web/app/social/follow") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                if (fansRefresh != null) {
                    fansRefresh.finishRefreshing();
                    fansRefresh.finishLoadmore();
                }
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("关注中", "onError" + SharedPreferenceUtils.getString("id"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (fansRefresh != null) {
                    fansRefresh.finishRefreshing();
                    fansRefresh.finishLoadmore();
                }
                MyApplication.mSVProgressHUDHide();
                Log.e("关注中", response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // errorMessage is read and toasted before success is checked, so a reply
                    // without that key throws JSONException and also skips the reload.
                    String errorMessage = jsonObject.getString("errorMessage");
                    ToastUtils.showShortToast(mContext, errorMessage);
                    if (jsonObject.getBoolean("success")) {
                        // Reloads from page 1 so the row shows its new follow state.
                        page = 1;
                        getData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("followId", followId);
        httpUtils.clicent();
    }

    /**
     * 取消关注
     * @param followId
     */
    private void followno(String followId) {
        // Follows the same flow as follow but calls the unfollow endpoint; on success the list is
        // reloaded from page 1.
        MyApplication.mSVProgressHUDShow(mContext, "取消中...");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/web/app/social/unFollow") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                if (fansRefresh != null) {
                    fansRefresh.finishRefreshing();
                    fansRefresh.finishLoadmore();
                }
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("取消中", "onError" + SharedPreferenceUtils.getString("id"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (fansRefresh != null) {
                    fansRefresh.finishRefreshing();
                    fansRefresh.finishLoadmore();
                }
                MyApplication.mSVProgressHUDHide();
                Log.e("取消中", response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String errorMessage = jsonObject.getString("errorMessage");
                    ToastUtils.showShortToast(mContext, errorMessage);
                    if (jsonObject.getBoolean("success")) {
                        page = 1;
                        getData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("followId", "" + followId);
        httpUtils.clicent();
    }

}
