/*
 * Searches courses by keyword and shows the results in a horizontal list that supports
 * pull-to-refresh and load-more; tapping a result opens the course detail screen. A new search
 * (keyboard action or search button), a refresh and a load-more all set page first and then call
 * getdata22. Page 1 takes the trimmed box text into keyWord, and later pages reuse that keyword.
 * Each reply is parsed into ShouSouBean; page 1 replaces both the adapter data and list, and later
 * pages append to both, so list stays in step with adapter positions for the click handler.
 */
package com.weltedor.guoyutong.ui.study;

import android.app.Activity;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.ArticalAdapter3;
import com.weltedor.guoyutong.bean.ShouSouBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity3 extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search2)
    Button ivSearch2;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.search_refresh)
    TwinklingRefreshLayout searchRefresh;
    ArticalAdapter3 adapter;
    /**
     * Holds the same rows as the adapter, in the same order, because the item click handler
     * indexes it by adapter position; page 1 clears it before adding, and later pages append.
     */
    List<ShouSouBean.DataBean> list = new ArrayList<>();
    /**
     * The page asked for, which decides whether a reply replaces the list (1) or is appended
     * (above 1). Reset to 1 by refresh and by every new search.
     */
    int page = 1;
    /** The keyword sent for page 1, reused by load-more. */
    String keyWord = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_search;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        searchRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ArticalAdapter3(mContext);
        searchRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The course id goes out as a string extra; a position past the end of list would
                // throw, so list must never fall behind the adapter.
                startActivity(new Intent(mContext, MyCourseDetailsActivity.class).putExtra("classId", list.get(position).getId() + ""));
            }
        });

        searchRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Setting page to 1 makes getdata22 re-read the box text and replace the current
                // results rather than append to them.
                page = 1;
                getdata22();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is incremented before the request; if the request fails, onError or a
                // success=false reply steps it back.
                page++;
                getdata22();
            }
        });
        // 搜索框监听，输入法键盘的“搜索、完成”按钮监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // 判断键盘上点击搜索按钮时才触发
                if (i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_SEARCH
                        || i == EditorInfo.IME_MASK_ACTION) {
                    // Blank or whitespace-only text shows a toast and sends nothing, and page is
                    // left as it was.
                    if (TextUtils.isEmpty(textView.getText().toString().trim())) {
                        ToastUtils.showShortToast(mContext, "请输入搜索内容");
                    } else {
                        page = 1;

                        // 隐藏键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        getdata22();
                    }
                }
                // Returning false leaves the action unconsumed, so the text view's own handling of
                // it still runs.
                return false;
            }
        });
    }

    private void getData(String s) {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/oral/search") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("搜索课程", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("搜索课程", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String errorMessage = jsonObject.getString("errorMessage");
                    Boolean success = jsonObject.getBoolean("success");
                    if (success == true) {


                    } else {
                        ToastUtils.showShortToast(mContext, errorMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("keyWord", s);
        httpUtils.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        httpUtils.clicent();
    }


    @OnClick({R.id.iv_back, R.id.iv_search2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Hides the soft keyboard using the decor view's window token, then closes the
                // screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                finish();
                break;
            case R.id.iv_search2:
                // Uses the same blank-text check as the keyboard action, so both entry points
                // start a search only with real input.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    ToastUtils.showShortToast(mContext, "请输入搜索内容");
                } else {
                    page = 1;
                    getdata22();
                }
                break;
        }
    }

    /**
     * Sends the search with the box text taken on page 1. The same call serves a new search, a
     * refresh and a load-more, so the caller sets page first.
     */
    private void getdata22() {
        // reqPage freezes the page this request was sent for, and the callbacks compare it with
        // the live page. Example: a load-more sends page 3, and the user refreshes before it
        // returns, setting page to 1; the page-3 reply then sees 3 != 1 and is dropped, so it
        // never lands on top of the fresh results.
        final int reqPage = page;
        // Only page 1 reads the box, so text edited after a search does not leak into later
        // load-more requests.
        if (page == 1) {
            keyWord = etSearch.getText().toString().trim();
        }
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/oral/search") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("首页搜索", "onError");
                // Undoes the increment for a load-more that is still current. For example, page 3
                // fails, page goes back to 2, and the next load-more asks for 3 again. Page 1 is
                // never decremented.
                if (reqPage == page && page > 1) {
                    page--;
                }
                // Both finish calls are made because this same request may have come from a
                // refresh or from a load-more.
                if (searchRefresh != null) {
                    searchRefresh.finishRefreshing();
                    searchRefresh.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // A stale reply returns before it touches the spinner, the progress HUD or the
                // list.
                if (reqPage != page) {
                    return;
                }
                if (searchRefresh != null) {
                    searchRefresh.finishRefreshing();
                    searchRefresh.finishLoadmore();
                }
                MyApplication.mSVProgressHUDHide();
                Log.e("首页搜索", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply without a boolean success throws JSONException, which is caught
                    // below, so the list stays as it was.
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {

                        ShouSouBean bean = new Gson().fromJson(response, ShouSouBean.class);

                        // By this point page equals reqPage, so this choice follows the page the
                        // request was sent for.
                        if(page==1){
                            list.clear();
                            adapter.setNewData(bean.getData());
                        }else{
                            adapter.addData(bean.getData());
                        }

                        // The rows go into list after the adapter update; for page 1, list was
                        // cleared just above, so both hold the same rows.
                        list.addAll(bean.getData());

                    } else {
                        // A success=false reply to a load-more steps the page back, just as
                        // onError does.
                        if (page > 1) {
                            page--;
                        }
                        String errorMessage = jsonObject.getString("errorMessage");
                        ToastUtils.showShortToast(mContext, errorMessage);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        // The keyword is read from the box for page 1 and kept, so load-more uses the same keyword.
        httpUtils.addParam("keyWord", keyWord);
        httpUtils.addParam("pageNum", "" + page);
        // The page size is fixed at 10 rows per request.
        httpUtils.addParam("numPerPage", "10");
        httpUtils.clicent();
    }
}
