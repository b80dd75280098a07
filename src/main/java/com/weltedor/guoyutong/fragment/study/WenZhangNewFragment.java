/*
 * Shows one article in detail: a title, an author and release-time line, the body handed to the
 * WebView, and below it a horizontal list of recommended articles. onCreateView binds the views,
 * takes the article id from the host activity's intent, and sets up the WebView and the list
 * adapter. It then starts two independent requests: getdata fills the header and body, and
 * getdatatuijian fills the list. The type given to getInstance decides whether the text comes from
 * the article's own fields or from its first language entry.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.YueWenDetailAdapter;
import com.weltedor.guoyutong.bean.YueWenDetailBean;
import com.weltedor.guoyutong.bean.YueWenZbean;
import com.weltedor.guoyutong.fragment.BaseFragment;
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

public class WenZhangNewFragment extends BaseFragment {
    private  String mTitle;
    Context mContext;
    /**
     * Restored from the arguments in onAttach; 1 selects the article's own title and content, and
     * any other value selects the first entry of its language list.
     */
    int type ;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.artical_web)
    WebView articalWeb;
    @BindView(R.id.rv_artical)
    RecyclerView rvArtical;
    /**
     * Replaced in onCreateView by the host intent's "id" extra and sent as the article id by both
     * requests.
     */
    String id= "";
    Unbinder unbinder2;
    /**
     * The same list object is handed to the adapter, so getdatatuijian refills it in place and
     * notifies the adapter instead of building a new one.
     */
    List<YueWenZbean.DataBean.RecordListBean> list = new ArrayList<>();
    YueWenDetailAdapter adapter;
    /**
     * type also goes into the arguments, so a fragment the system makes again keeps it.
     */
    public static WenZhangNewFragment getInstance(String title,int type) {
        WenZhangNewFragment sf = new WenZhangNewFragment();
        sf.mTitle = title;
        sf.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The stored argument wins, and the field is only the fallback when the key is absent. A
        // fragment the system re-creates starts with 0 in the field and gets its saved value back
        // here.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public void initData() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // Binding has to come first, because every view field used below is null until this call.
        unbinder2=ButterKnife.bind(this,view);
        Intent intent = getActivity().getIntent();
         // Read from the activity rather than the fragment arguments, so this fragment shows
         // whichever article its host was started for.
         id = intent.getStringExtra("id");
        WebSettings webSettings = articalWeb.getSettings();
        //支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        articalWeb.setFocusable(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvArtical.setLayoutManager(manager);
        adapter = new YueWenDetailAdapter(mContext,list);
        rvArtical.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
        // The two requests run independently and touch separate views, so their responses may
        // arrive in either order.
        getdata();
        getdatatuijian();
        return view;
    }
    private void getdata() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/article/getData") {
            @Override
            public void onError(Call call, Exception e, int i) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("阅文章详情", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("阅文章详情", response);
                try {
                    JSONObject object = new JSONObject(response);
                    boolean success = object.getBoolean("success");
                    // The success flag is checked on the raw JSON before Gson maps the whole
                    // response into the bean.
                    if (success) {
                        YueWenDetailBean yuewen = new Gson().fromJson(response, YueWenDetailBean.class);
                        // The view fields are null once onDestroyView has unbound them, so a
                        // response that arrives after the view is gone stops here.
                        if (tvTitle == null) {
                            return;
                        }
                        if (type ==1) {
                            ToastUtils.showInfo(articalWeb,yuewen.getData().getArticleContent());
                            tvTitle.setText("" + yuewen.getData().getArticleTitle());
                            // The line is the author, a space, a bullet, a space, then the release
                            // time; author A and time T give "A • T".
                            tvAuthor.setText(yuewen.getData().getArticleAuthor() + " " + "• " + yuewen.getData().getRelaseTime());
                        }else {
                            // With an empty language list nothing is written, and the header and
                            // body stay as they were.
                            if(yuewen.getData().getArticleLanguageDTOs().size()>0) {
                                // Only the first language entry is shown, while the release time
                                // still comes from the top-level data.
                                ToastUtils.showInfo(articalWeb, yuewen.getData().getArticleLanguageDTOs().get(0).getArticleContent());
                                tvTitle.setText("" + yuewen.getData().getArticleLanguageDTOs().get(0).getArticleTitle());
                                tvAuthor.setText(yuewen.getData().getArticleLanguageDTOs().get(0).getArticleAuthor() + " " + "• " + yuewen.getData().getRelaseTime());
                            }
                        }


                    } else {
                        // A missing errorMessage key makes getString throw, and the catch below
                        // absorbs that.
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id",""+id);
        // The language code is read from the "yuyan" preference on each call, so the text follows
        // whatever language is stored when the request is sent.
        httpUtils.addParam("languageNo", SharedPreferenceUtils.getString("yuyan"));
        httpUtils.clicent();
    }
    private void getdatatuijian() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/article/search") {
            @Override
            public void onError(Call call, Exception e, int i) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("阅文章推荐", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("阅文章推荐列表", response);
                try {
                    JSONObject object = new JSONObject(response);
                    boolean success = object.getBoolean("success");
                    if (success) {
                        YueWenZbean yuewen = new Gson().fromJson(response, YueWenZbean.class);
                        // Clearing first makes each response replace the list instead of appending
                        // to it.
                        list.clear();
                        list.addAll(yuewen.getData().getRecordList());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Asks for the first page of up to ten records, flagged as recommendations, and passes the
        // current article's id.
        httpUtils.addParam("pageNum","1");
        httpUtils.addParam("numPerPage","10");
        httpUtils.addParam("recommendFlag","1");
        httpUtils.addParam("articleId",""+id);
        httpUtils.clicent();
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_artical_details_new;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which the tvTitle null check in getdata relies on.
        unbinder2.unbind();
    }
}
