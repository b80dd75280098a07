/*
 * Shows one course's detail page: a header image, a title, an optional second title and a word
 * list, all fetched for the course id passed in as classId. onCreate binds the views, makes the
 * status bar translucent, shows a fixed placeholder image, attaches KouYuMainWordAdapter and calls
 * getdata. getdata's callbacks fill those views from the parsed KouYuIndexBean. The learn button
 * passes the same course id on to LearnCourseActivity.
 */
package com.weltedor.guoyutong.ui.study;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.KouYuMainWordAdapter;
import com.weltedor.guoyutong.bean.KouYuIndexBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.SystemStatusManager;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCourseDetailsActivity extends BaseActivity {
    @BindView(R.id.sdv_course_detail_img)
    SimpleDraweeView sdvCourseDetailImg;
    @BindView(R.id.btn_learn)
    Button btnLearn;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.kouyu_main_rv)
    RecyclerView kouyuMainRv;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Course id from the classId extra. It is sent as courseId and forwarded to
     * LearnCourseActivity.
     */
    String courseId = "";
    KouYuMainWordAdapter adapter;
    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.tv_detail_title2)
    TextView tvDetailTitle2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        courseId = getIntent().getStringExtra("classId");
        setTranslucentStatus();
        // Placeholder image, shown until a successful response replaces it with the course image.
        sdvCourseDetailImg.setImageURI("https://img02.sogoucdn.com/app/a/100520024/e6d779db4b54239d7f2b765d649c2cec");
        // The adapter starts empty. setNewData in onResponse supplies the word list.
        adapter = new KouYuMainWordAdapter();
        kouyuMainRv.setLayoutManager(new LinearLayoutManager(mContext));
        kouyuMainRv.setAdapter(adapter);
        getdata();
    }

    private void getdata() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/oral/oralCourseIndex") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only the HUD is hidden and the generic network error toast shown. The
                // placeholder image and layout texts stay as they are.
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("口语类型首页", "onError");

            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("口语类型首页", response);
                try {
                    // The body is parsed twice: once with JSONObject to read success, then with
                    // Gson into KouYuIndexBean for the displayed fields.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        Gson gson = new Gson();
                        KouYuIndexBean kouYuIndexBean = gson.fromJson(response, KouYuIndexBean.class);

                        sdvCourseDetailImg.setImageURI(kouYuIndexBean.getData().getCourseDTO().getCourseImg());
                        tvDetailTitle.setText(kouYuIndexBean.getData().getCourseDTO().getCourseTitle());
                        // The second title comes from the first entry of the language list. It is
                        // set only when that list is non-empty; otherwise the layout's text stays.
                        if (kouYuIndexBean.getData().getCourseDTO().getLanguage().size()>0){
                            tvDetailTitle2.setText(kouYuIndexBean.getData().getCourseDTO().getLanguage().get(0).getCourseTitle());
                        }
                        adapter.setNewData(kouYuIndexBean.getData().getImpGroupWord());
                    } else {
                        // Read only on failure. If the key is missing, the JSONException is caught
                        // and the general network error toast appears.
                        String errorMessage = jsonObject.getString("errorMessage");
                        ToastUtils.showShortToast(mContext, errorMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                }
            }
        };
        httpUtils.addParam("courseId", courseId);
        // The language stored under the yuyan preference key goes with the course id. Both are
        // added before clicent() is called.
        httpUtils.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        httpUtils.clicent();
    }

    /**
     * 设置状态栏
     */
    private void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // OR-ing the flag into the current attributes keeps any flags already set on the
            // window. Below API 19 this step is skipped.
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(attributes);
        }
        // The tint manager is enabled on every API level, not only on those that get the
        // translucent flag.
        SystemStatusManager tintManager = new SystemStatusManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(0);
    }


    @OnClick({R.id.iv_back, R.id.iv_download, R.id.btn_learn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_learn:
                // Passes the same course id on under the same extra key, classId.
                startActivity(new Intent(this, LearnCourseActivity.class).putExtra("classId", courseId));
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_mycourse_details;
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
