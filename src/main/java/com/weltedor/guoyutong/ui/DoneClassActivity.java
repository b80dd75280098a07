/*
 * Lists courses for the stored customer from the paged course-list endpoint, which is called with
 * finishFlag "1". onCreate sets up the adapter and a TwinklingRefreshLayout, then loads page 1.
 * initData sends the page counter, replaces or extends the shared list depending on that counter,
 * and rolls the counter back on error. Tapping a course of type "1" opens MyCourseDetailsActivity
 * with its id; types "2" and "3" post a sticky MainEvent and close the screen.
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
import com.weltedor.guoyutong.adapter.DoneClassAdapter;
import com.weltedor.guoyutong.bean.MyClassListBean;
import com.weltedor.guoyutong.event.MainEvent;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.study.MyCourseDetailsActivity;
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

public class DoneClassActivity extends BaseActivity {

    @BindView(R.id.done_class_rv)
    RecyclerView doneClassRv;
    @BindView(R.id.done_class_refresh)
    TwinklingRefreshLayout doneClassRefresh;
    /**
     * Shared with the adapter; page 1 replaces its contents and later pages append to it.
     */
    List<MyClassListBean.DataBean.RecordListBean> list = new ArrayList<>();
    DoneClassAdapter adapter;
    /**
     * One-based page sent as pageNum; it moves up before load-more and back down if that request
     * fails.
     */
    int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        doneClassRv.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling turned off and focus disabled, the list does not claim scroll or
        // focus on its own.
        doneClassRv.setNestedScrollingEnabled(false);
        doneClassRv.setFocusable(false);
        adapter = new DoneClassAdapter(mContext, list);
        doneClassRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Course types other than "1", "2" and "3" make the tap do nothing.
                if (list.get(position).getCourseType().equals("1")) {
                    startActivity(new Intent(DoneClassActivity.this, MyCourseDetailsActivity.class)
                            .putExtra("classId", list.get(position).getId() + ""));
                } else if (list.get(position).getCourseType().equals("2")) {
                    // postSticky keeps the event for a subscriber that registers after this screen
                    // has finished.
                    EventBus.getDefault().postSticky(new MainEvent("com.main.zhineng"));
                    finish();
                }else if (list.get(position).getCourseType().equals("3")){
                    EventBus.getDefault().postSticky(new MainEvent("com.main.mhk"));
                    finish();
                }

            }
        });
        //创建twinkrefresh
        doneClassRefresh.setHeaderView(new GoogleDotView(this));
        doneClassRefresh.setBottomView(new LoadingView(this));
        // Both gestures are disabled, so the listener below only defines what refresh and
        // load-more would do if they were enabled.
        doneClassRefresh.setEnableLoadmore(false);
        doneClassRefresh.setEnableRefresh(false);
        doneClassRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example, going from page 2 requests pageNum "3" and appends those rows.
                page++;
                initData();
            }
        });
        page = 1;
        initData();
    }

    /**
     * Shows the progress HUD; each callback stops both refresh animations and hides the HUD before
     * handling the result.
     */
    private void initData() {
        MyApplication.mSVProgressHUDShow(mContext, "加载中...");
        HttpUtils utils = new HttpUtils("http://203.0.113.1:8080/gyt-web/app/course/getMyCourseList") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (doneClassRefresh != null) {
                    doneClassRefresh.finishRefreshing();
                    doneClassRefresh.finishLoadmore();
                }
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("课程列表", "onError" + SharedPreferenceUtils.getString("id"));
                // Undoes the load-more increment; for example, a failed page 3 returns the counter
                // to 2 so the next load asks for 3 again, while page 1 never drops below 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (doneClassRefresh != null) {
                    doneClassRefresh.finishRefreshing();
                    doneClassRefresh.finishLoadmore();
                }
                MyApplication.mSVProgressHUDHide();
                Log.e("课程列表", response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // errorMessage is read and toasted before the success check, so it is shown on
                    // success too; if the key is missing, JSONException skips the list update.
                    String errorMessage = jsonObject.getString("errorMessage");
                    ToastUtils.showShortToast(mContext, errorMessage);
                    if (jsonObject.getBoolean("success")) {
                        Gson gson = new Gson();
                        MyClassListBean bean = gson.fromJson(response, MyClassListBean.class);
                        // Only the first page clears old rows; later pages keep them and append.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData().getRecordList());
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        utils.addParam("customerId", SharedPreferenceUtils.getString("id"));// 用户ID
        utils.addParam("pageNum", page + "");// 当前页码
        // Ten rows per page.
        utils.addParam("numPerPage", "10");// 每页显示的条数
        utils.addParam("finishFlag", "1");
        utils.clicent();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_done_class;
    }

    @Override
    public String setTitleText() {
        return "已完成的课程";
    }

    @Override
    public boolean showTitle() {
        return true;
    }
}
