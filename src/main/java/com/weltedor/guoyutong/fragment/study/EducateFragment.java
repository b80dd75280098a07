/*
 * Shows a paged list of preschool education records for the current customer, filtered by the type
 * passed to getInstance. initView builds the adapter over the shared list and registers
 * pull-to-refresh, and both refresh and load-more call initData, which posts the search and fills
 * the list. page holds the next page to request: it is advanced only after a successful response
 * and reset to 1 on refresh. The callbacks check isdestroy before touching views, since a response
 * can arrive after the view has been destroyed.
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

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.YouJiaoAdapter;
import com.weltedor.guoyutong.bean.YouJiaoBean;
import com.weltedor.guoyutong.fragment.BaseFragment;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.study.EdcateDetailsActivity;
import com.weltedor.guoyutong.ui.study.EdcateDetailsActivity2;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EducateFragment extends BaseFragment {


    Context mContext;
    @BindView(R.id.refresh_youjiao)
    TwinklingRefreshLayout refreshYoujiao;
    @BindView(R.id.rv_youjiao)
    RecyclerView rvYoujiao;

    Unbinder unbinder1;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Restores type from the arguments bundle, which survives fragment recreation while the
        // field set in getInstance does not.
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
        }
    }

    private String mTitle = "";

    YouJiaoAdapter adapter;
    private String type = "";
    /**
     * Passed to the adapter in initView and read by the click handler to find the record id;
     * responses clear and refill it in place before notifyDataSetChanged.
     */
    List<YouJiaoBean.DataBean.RecordListBean> list = new ArrayList<>();

    public static EducateFragment getInstance(String title, String type) {
        EducateFragment sf = new EducateFragment();
        sf.mTitle = title;
        sf.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        sf.setArguments(args);
        return sf;
    }

    /**
     * Holds the next page to request, not the last one loaded: it starts at 1 and becomes 2 after
     * the first page arrives, so load-more can send it unchanged.
     */
    int page = 1;

    @Override
    public void initView(View view) {

        rvYoujiao.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new YouJiaoAdapter(mContext, list);
        rvYoujiao.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Type "3" records open EdcateDetailsActivity2 and all others open
                // EdcateDetailsActivity; both receive the record id as a string extra.
                if (type.equals("3")) {
                    startActivity(new Intent(getActivity(), EdcateDetailsActivity2.class).putExtra("youjiaoid", list.get(position).getId() + ""));
                } else {
                    startActivity(new Intent(getActivity(), EdcateDetailsActivity.class).putExtra("youjiaoid", list.get(position).getId() + ""));
                }
            }
        });
        refreshYoujiao.setHeaderView(new SinaRefreshView(mContext));
        refreshYoujiao.setBottomView(new LoadingView(mContext));
        refreshYoujiao.setEnableRefresh(true);
        refreshYoujiao.setEnableLoadmore(true);

        refreshYoujiao.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resetting to 1 makes the response clear the list before adding the new records.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // There is no increment here: the last successful response already advanced page,
                // and a failed request leaves it unchanged, so the same page is retried.
                initData();
            }
        });
    }
    /**
     * Set in onDestroyView, cleared in onCreateView. Callbacks return early once the bound views have been nulled.
     */
    boolean isdestroy = false;

    @Override
    public void initData() {
        // The HUD is shown only when it is not already showing, and both callbacks hide it.
        if (!MyApplication.isSVProgressHUDShowing()) {
            MyApplication.mSVProgressHUDShow(mContext, "加载中...");
        }
        adapter.notifyDataSetChanged();
        HttpUtils hu = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/preschoolEdu/search") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The HUD is hidden before the isdestroy check so that it is dismissed even when
                // the view is gone.
                MyApplication.mSVProgressHUDHide();
                if (isdestroy) {
                    return;
                }
                refreshYoujiao.finishRefreshing();
                refreshYoujiao.finishLoadmore();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("幼教列表", "onError" + SharedPreferenceUtils.getString("id"));
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                if (isdestroy) {
                    return;
                }
                refreshYoujiao.finishRefreshing();
                refreshYoujiao.finishLoadmore();
                Log.e("幼教列表", "" + response + SharedPreferenceUtils.getString("id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws when errorMessage is absent, so such a response is dropped
                    // in the catch block before success is read.
                    String errorMessage = jsonObject.getString("errorMessage");
                    boolean success = jsonObject.getBoolean("success");
                    // A false success leaves list and page untouched and shows no message.
                    if (success) {
                        YouJiaoBean youjiaobean = new Gson().fromJson(response, YouJiaoBean.class);
                        if (page == 1) {
                            list.clear();
                        }
                        // When data is missing, a page-1 list is still cleared, so the screen
                        // shows no records.
                        if (youjiaobean == null || youjiaobean.getData() == null) {
                        } else {
                            list.addAll(youjiaobean.getData().getRecordList());
                        }
                        adapter.notifyDataSetChanged();
                        // page is advanced only here, so after pages 1 and 2 load, page is 3 and
                        // the list holds up to 20 records.
                        page++;

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The customer id is read from shared preferences under the key "id".
        hu.addParam("customerId", SharedPreferenceUtils.getString("id"));
        hu.addParam("pageNum", "" + page);
        hu.addParam("numPerPage", "10");
        hu.addParam("type", type);
        hu.addParam("title", "");
        hu.clicent();
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_youjiao_tiandi;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        isdestroy = false;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
        isdestroy = true;
    }
}
