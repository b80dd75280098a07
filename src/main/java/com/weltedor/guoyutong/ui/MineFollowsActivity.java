/*
 * Shows the signed-in user's follow list in a paged, pull-to-refresh RecyclerView and lets each
 * row be followed or unfollowed. getdata posts the stored customer id and the current page to the
 * server, then either replaces (page 1) or appends to the shared list that the adapter renders. A
 * tap on a row's button calls follow or followno depending on that row's followType, and a
 * successful reply from either resets to page 1 and reloads. The page field is shared by all
 * callbacks: refresh resets it, load-more raises it, and a failed fetch lowers it again. The
 * search action opens another screen and reloads when it returns a matching result.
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
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.MineFollowAdapter;
import com.weltedor.guoyutong.bean.MyGuanZhuListBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.study.SearchActivity2;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFollowsActivity extends BaseActivity {

    @BindView(R.id.follows_rv)
    RecyclerView followsRv;
    @BindView(R.id.follows_refresh)
    TwinklingRefreshLayout followsRefresh;
    MineFollowAdapter adapter;
    /**
     * 1-based page number sent as pageNum. onRefresh resets it to 1, onLoadMore raises it, and
     * getdata's error path lowers it again, so it must be set before getdata is called.
     */
    int page = 1;
    /**
     * This is the same instance the adapter receives in onCreate. Rows are changed in place and
     * announced with notifyDataSetChanged, so assigning a new list here would leave the adapter
     * showing the old one.
     */
    List<MyGuanZhuListBean.DataBean.RecordListBean> list = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_mine_follows;
    }

    @Override
    public String setTitleText() {
        return "关注";
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        adapter = new MineFollowAdapter(mContext, list);
        followsRv.setLayoutManager(new LinearLayoutManager(mContext));
        followsRv.setAdapter(adapter);
        setMoreText("搜索");
        // A single listener receives clicks on both a row's follow button and the row body, told
        // apart by view id. Position indexes list directly.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int Position) {
                switch (v.getId()) {
                    case R.id.item_follow_btn:
                        // followType "1" calls follow, while "2" or "3" calls followno. Any other
                        // value makes the click do nothing. The row's followId is sent unchanged.
                        if (list.get(Position).getFollowType().equals("1")) {
                            follow(list.get(Position).getFollowId());
                        } else if (list.get(Position).getFollowType().equals("3")||list.get(Position).getFollowType().equals("2")) {
                            followno(list.get(Position).getFollowId());

                        }
                        break;
                    case R.id.item_follow_ll:
                        // Opens the followed user's page, passing followId as a string extra named
                        // friendId.
                        startActivity(new Intent(mContext, MinePageActivity2.class).putExtra("friendId", list.get(Position).getFollowId() + ""));
                        break;
                }
            }
        });

        followsRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down starts over at page 1, which makes the reply clear the list before
                // rows are added.
                page = 1;
                getdata();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Pull-up raises page before fetching, so the reply is appended. If the request
                // fails, getdata's onError lowers page again, so the next pull-up asks for the
                // same page.
                page++;
                getdata();
            }
        });
        // First load, with page still at 1.
        getdata();
    }


    @Override
    public void moretextListener() {
        // Opens the search screen with request code 0x111.
        startActivityForResult(new Intent(mContext, SearchActivity2.class), 0x111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is compared, against the same value 0x111, and a result without an
        // Intent is ignored. On a match the list reloads from page 1.
        if (resultCode == 0x111) {
            if (data != null) {
                page = 1;
                getdata();
            }
        }
    }

    /**
     * Sends a follow request for one id. The progress overlay shown here is hidden in both
     * callbacks.
     */
    private void follow(String id) {
        MyApplication.mSVProgressHUDShow(mContext, "关注中...");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/social/follow") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                // The null check covers the field being cleared by the view binding's unbind. The
                // two finish calls end whichever spinner, refresh or load-more, is running.
                if (followsRefresh != null) {
                    followsRefresh.finishRefreshing();
                    followsRefresh.finishLoadmore();
                }
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("关注中", "onError" + SharedPreferenceUtils.getString("id"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (followsRefresh != null) {
                    followsRefresh.finishRefreshing();
                    followsRefresh.finishLoadmore();
                }
                MyApplication.mSVProgressHUDHide();
                Log.e("关注中", response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String errorMessage = jsonObject.getString("errorMessage");
                    // errorMessage is shown whether or not the call succeeded. A missing
                    // errorMessage or success key throws JSONException, which is only printed.
                    ToastUtils.showShortToast(mContext, errorMessage);
                    // On success the whole list reloads from page 1, so the rows reflect the
                    // server's current follow state.
                    if (jsonObject.getBoolean("success")) {
                        page = 1;
                        getdata();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("followId", id);
        httpUtils.clicent();
    }

    /**
     * Same as follow but against the unFollow endpoint, with the same progress, toast and
     * reload-on-success handling.
     */
    private void followno(String id) {
        MyApplication.mSVProgressHUDShow(mContext, "取消中...");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/social/unFollow") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                if (followsRefresh != null) {
                    followsRefresh.finishRefreshing();
                    followsRefresh.finishLoadmore();
                }
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("取消中", "onError" + SharedPreferenceUtils.getString("id"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (followsRefresh != null) {
                    followsRefresh.finishRefreshing();
                    followsRefresh.finishLoadmore();
                }
                MyApplication.mSVProgressHUDHide();
                Log.e("取消中", response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String errorMessage = jsonObject.getString("errorMessage");
                    ToastUtils.showShortToast(mContext, errorMessage);
                    if (jsonObject.getBoolean("success")) {
                        page = 1;
                        getdata();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("followId", id + "");
        httpUtils.clicent();
    }

    /**
     * Fetches one page of the follow list for the stored customer id. How the reply is merged
     * depends on the value of page when the reply arrives.
     */
    private void getdata() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/social/myFriend") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                if (followsRefresh != null) {
                    followsRefresh.finishRefreshing();
                    followsRefresh.finishLoadmore();
                }
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("我的关注", "onError" + SharedPreferenceUtils.getString("id"));
                // Undoes the increment made by onLoadMore, so the failed page is requested again
                // next time. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (followsRefresh != null) {
                    followsRefresh.finishRefreshing();
                    followsRefresh.finishLoadmore();
                }
                MyApplication.mSVProgressHUDHide();
                Log.e("我的关注", response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The body is parsed with Gson only when success is true. Otherwise
                    // errorMessage is shown and the list is left unchanged.
                    if (jsonObject.getBoolean("success")) {
                        MyGuanZhuListBean myGuanZhuListBean = new Gson().fromJson(response, MyGuanZhuListBean.class);
                        // Page 1 replaces the list and later pages append to it. For example, a
                        // refresh followed by two load-mores, each reply carrying 10 rows, leaves
                        // 30 rows.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(myGuanZhuListBean.getData().getRecordList());
                        adapter.notifyDataSetChanged();
                    } else {
                        String errorMessage = jsonObject.getString("errorMessage");
                        ToastUtils.showShortToast(mContext, errorMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("pageNum", page + "");
        // Page size is fixed at 10.
        httpUtils.addParam("numPerPage", "10");
        httpUtils.clicent();
    }
}
