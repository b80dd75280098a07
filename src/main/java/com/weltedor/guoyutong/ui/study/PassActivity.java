/*
 * Shows a course-completion screen. On creation it reads a course id from the launching intent,
 * sets up a horizontal list of recommended courses, and sends one completion request. A successful
 * reply fills in the current course's title, cover image and first language label. It also appends
 * the recommended courses to the list shared with the adapter and makes each item open the course
 * details screen with that item's id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.TongGuanAdapter;
import com.weltedor.guoyutong.bean.TongguanBean;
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

public class PassActivity extends BaseActivity {


    @BindView(R.id.sdv_list_pic)
    SimpleDraweeView sdvListPic;
    @BindView(R.id.tv_list_title)
    TextView tvListTitle;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;
    /**
     * Replaced in onCreate by the "classId" extra, which is null when the extra is absent, and
     * sent as the courseId parameter.
     */
    String classId = "";
    /**
     * Owned by this activity and handed to the adapter, so rows appear only by adding here and
     * then calling notifyDataSetChanged.
     */
    List<TongguanBean.DataBean.InterestBean> list = new ArrayList<>();
    TongGuanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        classId = getIntent().getStringExtra("classId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLike.setLayoutManager(linearLayoutManager);
        // The adapter must exist before getData runs, because the response callback appends to
        // list and notifies this adapter.
        adapter = new TongGuanAdapter(mContext, list);
        rvLike.setAdapter(adapter);
        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/oral/oralFinish") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("成绩单结果", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("成绩单结果", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getBoolean throws JSONException when "success" is missing or not a boolean,
                    // and the catch below only prints it, so the screen stays unfilled.
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        TongguanBean tongguanBean = new Gson().fromJson(response, TongguanBean.class);
                        tvListTitle.setText(tongguanBean.getData().getCurrentCourse().getCourseTitle());
                        sdvListPic.setImageURI(tongguanBean.getData().getCurrentCourse().getCourseImg());
                        // The language label is set only when the current course has at least one
                        // language entry; otherwise it keeps its layout text.
                        if (tongguanBean.getData().getCurrentCourse().getLanguage().size() > 0) {
                            tvLanguage.setText(tongguanBean.getData().getCurrentCourse().getLanguage().get(0).getCourseTitle());
                        }
                        // Items are appended, not replaced; click positions line up with the
                        // bean's interest list only because list starts empty and getData runs
                        // once, from onCreate.
                        list.addAll(tongguanBean.getData().getInterest());
                        adapter.notifyDataSetChanged();
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                startActivity(new Intent(PassActivity.this, MyCourseDetailsActivity.class).
                                        putExtra("classId", tongguanBean.getData().getInterest().get(position).getId() + ""));
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The user id and language come from saved preferences under the keys "id" and "yuyan";
        // all three parameters are added before clicent is called.
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        httpUtils.addParam("courseId", classId);
        httpUtils.clicent();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_pass;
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
