/*
 * Shows a paged list of articles fetched from a search endpoint, either filtered by article type
 * or, when the type is "0", as the recommended set. initData sets up the RecyclerView, the adapter
 * and the pull-to-refresh layout, and it sends the first request. Refresh and load-more both go
 * through getdata, which sends the current page and either replaces or appends the adapter's data.
 * The list field mirrors the adapter's records so that item clicks can look up the article id.
 * When a request fails, page is rolled back so the same page is asked for again.
 */
package com.weltedor.guoyutong.fragment.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.ArticalAdapter;
import com.weltedor.guoyutong.bean.YueWenZbean;
import com.weltedor.guoyutong.fragment.BaseFragment;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.study.WenZhangDetailsActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticalFragment extends BaseFragment {


    private String mTitle;
    @BindView(R.id.rv_artical)
    RecyclerView rvArtical;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout_wangqi)
    TwinklingRefreshLayout refreshLayoutWangqi;
    Context context;

    /**
     * The type goes into both the field and the arguments bundle; only the bundle survives when
     * the system recreates the fragment, and onAttach copies it back into the field.
     */
    public static ArticalFragment getInstance(String title, String type) {
        ArticalFragment fragment = new ArticalFragment();
        fragment.mTitle = title;
        fragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
        }
    }

    String type = "";
    String recommendFlag = "0";//不等于0 是 文章推荐

    ArticalAdapter adapter;
    /**
     * Mirrors the records shown by the adapter in the same order, so a clicked position maps to
     * the same record; after two pages of 10 it holds 20 entries, and position 12 is the third
     * record of page 2.
     */
    List<YueWenZbean.DataBean.RecordListBean> list = new ArrayList<>();
    int page = 1;

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        // Type "0" switches to recommended mode, which drops the articleTitle and articleType
        // parameters from every request getdata builds.
        if (type.equals("0"))
            recommendFlag = "1";
        getdata();
        rvArtical.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ArticalAdapter(context);
        rvArtical.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), WenZhangDetailsActivity.class)
                        .putExtra("id", "" + list.get(position).getId()));
            }
        });

        refreshLayoutWangqi.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Reset to 1 so the response handler clears the list and replaces the adapter data
                // rather than appending to it.
                page = 1;
                getdata();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                getdata();
            }
        });
    }


    private void getdata() {
        HttpUtils hu = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/article/search") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(context, R.string.wangluoyichang);
                Log.e("阅文章", "onError");
                // Undoes the increment made by onLoadMore so the next load-more asks for the
                // failed page again: a failed page 3 leaves page at 2, and the next pull asks for
                // 3 again; page 1 is never lowered.
                if (page > 1)
                    page--;
                // unbind nulls the bound views in onDestroyView, so a callback arriving after the
                // view is gone must not touch the layout.
                if (refreshLayoutWangqi != null) {
                    refreshLayoutWangqi.finishLoadmore();
                    refreshLayoutWangqi.finishRefreshing();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (refreshLayoutWangqi != null) {
                    refreshLayoutWangqi.finishLoadmore();
                    refreshLayoutWangqi.finishRefreshing();
                }
                MyApplication.mSVProgressHUDHide();
                Log.e("阅文章", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        final YueWenZbean yueWenZbean = new Gson().fromJson(response, YueWenZbean.class);
                        // Page 1 replaces both the mirror list and the adapter data, while later
                        // pages append to both, which keeps their positions aligned.
                        if (page == 1) {
                            list.clear();
                            adapter.setNewData(yueWenZbean.getData().getRecordList());
                        } else {
                            adapter.addData(yueWenZbean.getData().getRecordList());
                        }
                        list.addAll(yueWenZbean.getData().getRecordList());
                    } else {
                        ToastUtils.showShortToast(context, jsonObject.getString("errorMessage"));
                        if (page > 1)
                            page--;
                    }
                } catch (JSONException e) {
                    // A body that is not JSON or has no success key ends here without changing
                    // page or data.
                    e.printStackTrace();
                }
            }
        };
        // Pages are 1-based, with 10 records per page.
        hu.addParam("pageNum", page + "");
        hu.addParam("numPerPage", "10");
        if (recommendFlag.equals("0")) {
            hu.addParam("articleTitle", "");
            hu.addParam("articleType", "" + type);
        }
        hu.addParam("recommendFlag", recommendFlag);
        hu.clicent();
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_artical;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
