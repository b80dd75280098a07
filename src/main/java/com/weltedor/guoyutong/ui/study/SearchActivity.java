/*
 * Lets the user search preschool education records by title and page through the results in a
 * pull-to-refresh list. Pressing the search key or the search button with a non-blank query resets
 * page to 1 and calls getdata22. getdata22 posts the page number, a page size of 10, the type
 * passed in by the starting Intent and the keyword, then replaces the list with the reply (page 1)
 * or appends it. Pull-down also restarts at page 1 and pull-up increments page; all three paths
 * share the page and keyWord fields. Tapping a row opens one of two detail screens, chosen by the
 * row's type.
 */
package com.weltedor.guoyutong.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.YouJiaoAdapter;
import com.weltedor.guoyutong.bean.YouJiaoBean;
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

public class SearchActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search2)
    Button ivSearch2;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    /**
     * Backing list shared with the adapter; it is changed in place and never replaced, so the
     * adapter sees the same instance after each clear and addAll.
     */
    List<YouJiaoBean.DataBean.RecordListBean> list = new ArrayList<>();
    YouJiaoAdapter adapter;
    @BindView(R.id.search_refresh)
    TwinklingRefreshLayout searchRefresh;
    /**
     * Category filter read from the starting Intent's "type" extra in onCreate and sent unchanged
     * with every request.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        searchRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new YouJiaoAdapter(mContext, list);
        type = getIntent().getStringExtra("type");
        searchRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View ivCut, int position) {
                // Rows whose type is "3" open EdcateDetailsActivity2 and every other type opens
                // EdcateDetailsActivity; both receive the record id as a string under "youjiaoid".
                if (list.get(position).getType().equals("3")) {
                    startActivity(new Intent(mContext, EdcateDetailsActivity2.class).putExtra("youjiaoid", "" + list.get(position).getId()));
                } else {
                    startActivity(new Intent(mContext, EdcateDetailsActivity.class).putExtra("youjiaoid", "" + list.get(position).getId()));
                }
            }
        });

        searchRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getdata22();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Page is advanced before the request and getdata22 rolls it back on failure, so a
                // failed page 3 leaves page at 2 and the next pull-up asks for page 3 again.
                page++;
                getdata22();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboard search or done actions behave like the search button, and the soft
                // keyboard is also hidden once a non-blank query is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_MASK_ACTION) {
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        ToastUtils.showShortToast(mContext, "请输入搜索内容");
                    } else {
                        page = 1;
                        getdata22();
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }

                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // for the action still runs.
                return false;
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_search;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @OnClick({R.id.iv_back, R.id.iv_search2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                finish();
                break;
            case R.id.iv_search2:
                // A blank or whitespace-only query shows a toast and sends nothing; page and the
                // list keep their previous values.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    ToastUtils.showShortToast(mContext, "请输入搜索内容");
                    return;
                } else {
                    page = 1;
                    getdata22();
                }
                break;
        }
    }

    /**
     * 1-based page of results last requested; reset to 1 by a new search or pull-down and
     * incremented by pull-up.
     */
    int page = 1;
    /** The keyword sent for page 1, reused by load-more. */
    String keyWord = "";

    /**
     * Issues one page request and merges the reply into list. Only page 1 rereads the text field,
     * so load-more keeps paging the original query even if the box has since been edited. The
     * progress HUD is shown unless already visible, and both callbacks hide it and end both
     * refresh animations.
     */
    private void getdata22() {
        if (page == 1) {
            keyWord = etSearch.getText().toString().trim();
        }
        if (!MyApplication.isSVProgressHUDShowing()) {
            MyApplication.mSVProgressHUDShow(mContext, "加载中...");
        }
        adapter.notifyDataSetChanged();
        HttpUtils request = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/preschoolEdu/search") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (searchRefresh != null) {
                    // Both finish calls are made whichever gesture started the request, ending
                    // whichever animation is running.
                    searchRefresh.finishRefreshing();
                    searchRefresh.finishLoadmore();
                }
                MyApplication.mSVProgressHUDHide();
                // Undo the pull-up increment so the failed page can be requested again; page 1 is
                // never decremented.
                if (page > 1) page--;
                Log.e("幼教搜索", "onError"+SharedPreferenceUtils.getString("id"));
            }

            @Override
            public void onResponse(String response, int id) {
                if (searchRefresh != null) {
                    searchRefresh.finishRefreshing();
                    searchRefresh.finishLoadmore();
                }
                MyApplication.mSVProgressHUDHide();
                Log.e("幼教搜索", response+SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject js = new JSONObject(response);
                    String errorMessage = js.optString("errorMessage");
                    if (js.getBoolean("success")) {
                        YouJiaoBean fromJson = new Gson().fromJson(response, YouJiaoBean.class);
                        // Page 1 replaces the previous results and later pages append; a null data
                        // or recordList leaves the list cleared (page 1) or unchanged (later
                        // pages).
                        if (page == 1) {
                            list.clear();
                        }
                        if (fromJson.getData() != null && fromJson.getData().getRecordList() != null) {
                            if (fromJson.getData().getRecordList().size() != 0) {
                                list.addAll(fromJson.getData().getRecordList());
                            }

                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        // When success is false the page is rolled back, and the server's
                        // errorMessage is shown only when it is non-empty.
                        if (page > 1) page--;
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtils.showShortToast(mContext, errorMessage);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An unparseable reply is handled like a failure: page is rolled back and a
                    // generic failure toast is shown.
                    if (page > 1) page--;
                    ToastUtils.showShortToast(mContext, "加载失败");
                }
            }
        };
        request.addParam("customerId", SharedPreferenceUtils.getString("id"));
        request.addParam("pageNum", "" + page);
        // Fixed page size of 10 records per request.
        request.addParam("numPerPage", "10");
        request.addParam("type", type);
        request.addParam("title", keyWord);
        request.clicent();

    }
}
