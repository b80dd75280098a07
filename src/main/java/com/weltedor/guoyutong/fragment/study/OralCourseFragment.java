/*
 * Shows a list of oral courses for one scene and opens a course's detail screen when a row is
 * tapped. The factory stores the title and scene type both in fields and in the arguments bundle,
 * and onAttach restores them from that bundle when the fragment is re-created. initData needs
 * rvOral already bound: it wires the RecyclerView to an adapter built over the shared list, then
 * calls getdata. getdata posts one page request, and on a successful reply it swaps the list
 * contents in place and refreshes the adapter.
 */
package com.weltedor.guoyutong.fragment.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.KouYuListAdapter;
import com.weltedor.guoyutong.bean.KouYuListBean;
import com.weltedor.guoyutong.fragment.BaseFragment;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.FullyLinearLayoutManager;
import com.weltedor.guoyutong.ui.study.MyCourseDetailsActivity2;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 口语课
 */

public class OralCourseFragment extends BaseFragment {
    private String mTitle = "";
    private String type = "";
    Context mContext;
    private int page = 1;

    Unbinder unbinder;

    /**
     * Writing the values into the arguments bundle as well as the fields lets onAttach recover
     * them after the system re-creates the fragment without calling this factory.
     */
    public static OralCourseFragment getInstance(String title, String type) {

        OralCourseFragment fragment = new OralCourseFragment();
        fragment.mTitle = title;
        fragment.type = type;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int setContentViewID() {
        return R.layout.fragment_oral_course;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Missing keys fall back to "", so type is never null when it is sent as the scene
        // parameter.
        if (getArguments() != null) {
            mTitle = getArguments().getString("title", "");
            type = getArguments().getString("type", "");
        }
    }

    @Override
    public void initData() {
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(getActivity());
        rvOral.setLayoutManager(manager);
        // The adapter holds this same list instance, so getdata must change it in place with clear
        // and addAll; assigning a new list would leave the adapter showing the old rows.
        adapter = new KouYuListAdapter(mContext, list);
        rvOral.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id is turned into a string by prefixing "", so the detail screen receives it
                // as a String extra under "classId".
                startActivity(new Intent(mContext, MyCourseDetailsActivity2.class).putExtra("classId", "" + list.get(position).getId()));
            }
        });
        getdata();
    }

    KouYuListAdapter adapter;
    @BindView(R.id.rv_oral)
    RecyclerView rvOral;

    Unbinder unbinder1;

    List<KouYuListBean.DataBean.RecordListBean> list = new ArrayList<>();

    @Override
    public void initView(View view) {

    }

    /**
     * With page at 1 and numPerPage at 10, this asks for the first ten courses of courseType 1 for
     * the current scene and language.
     */
    private void getdata() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/oral/getOralCourseList") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("口语类型列表", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("口语类型列表", response);
                try {
                    JSONObject string = new JSONObject(response);
                    // errorMessage is read before success is checked, so every reply must carry
                    // that key; if it is missing, getString throws, and the catch below leaves the
                    // list unchanged even on success.
                    String errorInfo = string.getString("errorMessage");
                    if (string.getBoolean("success")) {
                        Gson gson = new Gson();
                        KouYuListBean bean = gson.fromJson(response, KouYuListBean.class);
                        // The list is replaced, not appended to, so each reply shows exactly the
                        // rows it returned.
                        list.clear();
                        list.addAll(bean.getData().getRecordList());
                        adapter.notifyDataSetChanged();

                    } else {
                        ToastUtils.showShortToast(mContext, errorInfo);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("pageNum", page + "");
        httpUtils.addParam("numPerPage", "10");
        httpUtils.addParam("courseType", "1");
        httpUtils.addParam("scene", type);
        // The language number comes from the saved preference "yuyan".
        httpUtils.addParam("languageNo", SharedPreferenceUtils.getString("yuyan"));
        httpUtils.clicent();

    }

}
