/*
 * Shows a paged list of the user's courses in a pull-to-refresh RecyclerView. onCreate wires the
 * adapter and refresh listener, then loads page 1. Refresh, load more and a tap on the completed
 * filter each change page or finishFlag and call initData, which records both values for its
 * request. The shared list is the adapter's data and the target of each response: it is cleared
 * for page 1 and appended to otherwise. Tapping an item either opens the course detail screen or
 * posts a sticky MainEvent and closes this screen.
 */
package com.weltedor.guoyutong.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.MyClassListAdapter;
import com.weltedor.guoyutong.bean.MyClassListBean;
import com.weltedor.guoyutong.event.MainEvent;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCourseActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rv_my_course)
    RecyclerView rvMyCourse;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_yiwancheng)
    TextView tvYiwancheng;
    /**
     * The adapter is given the same list instance that onResponse fills, so notifyDataSetChanged
     * is enough to show new rows.
     */
    MyClassListAdapter adapter;
    /**
     * 1-based page sent as pageNum. Refresh and a filter change reset it to 1, load more
     * increments it, and onError steps it back when the latest load-more request fails.
     */
    int page = 1;
    List<MyClassListBean.DataBean.RecordListBean> list = new ArrayList<>();
    String type = "";
    /**
     * Sent as finishFlag. It starts at "0" and becomes "1" after tv_yiwancheng is tapped.
     */
    String finishFlag = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        rvMyCourse.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyClassListAdapter(mContext, list);
        // type is stored here, but the title logic below reads the extra again. Values other than
        // "1" and "2" leave the title as laid out.
        type = getIntent().getStringExtra("type");

        rvMyCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Dispatch on the tapped item's courseType. "1" opens MyCourseDetailsActivity with
                // the item id as a string classId. "2" and "3" post a sticky MainEvent, so a
                // subscriber that registers later still receives it, then close this screen. Any
                // other value does nothing.
                if (list.get(i).getCourseType().equals("1")) {
                    startActivity(new Intent(MyCourseActivity.this, MyCourseDetailsActivity.class).putExtra("classId", list.get(i).getId() + ""));
                } else if (list.get(i).getCourseType().equals("2")) {
                    EventBus.getDefault().postSticky(new MainEvent("com.main.zhineng"));
                    finish();
                } else if (list.get(i).getCourseType().equals("3")) {
                    EventBus.getDefault().postSticky(new MainEvent("com.main.mhk"));
                    finish();
                }

            }
        });

        refreshLayout.setHeaderView(new SinaRefreshView(mContext));
        refreshLayout.setBottomView(new LoadingView(mContext));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so onResponse clears the list before adding the new
                // rows.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load more asks for the next page, which onResponse appends. If the request
                // fails, onError steps page back so the next pull asks for the same page again.
                page++;
                initData();
            }
        });
        // First load: page 1 with finishFlag "0".
        initData();
        if (getIntent().getStringExtra("type").equals("1")) {
            tvTitle.setText("Ta的课程");
        } else if (getIntent().getStringExtra("type").equals("2")) {
            tvTitle.setText("参与课程");
        }

    }


    private void initData() {
        MyApplication.mSVProgressHUDShow(mContext, "加载中...");
        // Record the page and filter this request was made with, so the callbacks can tell whether
        // a newer request has replaced it. Example: load more sets page to 3, then a refresh sets
        // it to 1. The page-3 response arrives with requestPage 3, which is not the current page
        // 1, so it is dropped.
        final int requestPage = page;
        final String requestFlag = finishFlag;
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/course/getMyCourseList") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // refreshLayout is set to null when the view binding is unbound, so it is checked
                // before the finish calls.
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                // Undo the increment only for a load-more request (page above 1) that is still the
                // latest one with the same filter. Example: page 2 fails while page is still 2 and
                // finishFlag is unchanged, so page returns to 1 and the next load more asks for 2
                // again.
                if (requestPage > 1 && requestPage == page && requestFlag.equals(finishFlag)) {
                    page--;
                }
                Log.e("课程列表", "onError" + SharedPreferenceUtils.getString("id"));

            }

            @Override
            public void onResponse(String response, int id) {
                // Ignore responses from replaced requests. The newer request's own callbacks
                // finish the indicators and hide the HUD.
                if (requestPage != page || !requestFlag.equals(finishFlag)) {
                    return;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
                MyApplication.mSVProgressHUDHide();
                Log.e("课程列表", response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // errorMessage is read before success is checked. If the key is absent,
                    // getString throws and the catch below leaves the list unchanged.
                    String errorMessage = jsonObject.getString("errorMessage");
                    if (jsonObject.getBoolean("success")) {
                        Gson gson = new Gson();
                        MyClassListBean myClassListBean = gson.fromJson(response, MyClassListBean.class);
                        // Page 1 replaces the list and later pages append to it. A response with
                        // success false leaves the list as it was.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(myClassListBean.getData().getRecordList());
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Parameters: customer id from preferences, current page, a fixed page size of 10, and the
        // filter. All of them are added before clicent() is called.
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("pageNum", "" + page);
        httpUtils.addParam("numPerPage", "10");
        httpUtils.addParam("finishFlag", "" + finishFlag);
        httpUtils.clicent();
    }


    @OnClick({R.id.rl_back, R.id.tv_yiwancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_yiwancheng:
                // Switch to the completed filter and restart at page 1. A response still pending
                // for the old filter fails the check in onResponse and is discarded.
                finishFlag = "1";
                page = 1;
                initData();
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_course;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }
}
