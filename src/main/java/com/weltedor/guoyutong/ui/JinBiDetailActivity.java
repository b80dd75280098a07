/*
 * Shows one course that can be bought with coins and lets the user exchange coins for it. onCreate
 * reads the course id from the "kechengid" extra, makes the status bar translucent, sets a fixed
 * image and requests the course info, whose reply fills the name, price and description. The
 * exchange button posts the user id and course id; on success it opens JinBiDetailActivity2 with
 * the reply's "data" string as that screen's "kechengid". Failures show the server's errorMessage
 * or the network error string.
 */
package com.weltedor.guoyutong.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.weltedor.guoyutong.bean.KeChengDeailBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.SystemStatusManager;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class JinBiDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.duihuan_name)
    TextView duihuanName;
    @BindView(R.id.duihuan_jinbi_num)
    TextView duihuanJinbiNum;
    @BindView(R.id.duijian_img)
    SimpleDraweeView duijianImg;
    @BindView(R.id.duihuan_keceng_titile_tv)
    TextView duihuanKecengTitileTv;
    @BindView(R.id.duihuan_keceng_content_tv)
    TextView duihuanKecengContentTv;
    @BindView(R.id.btn_duihuan)
    Button btnDuihuan;
    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent; it is sent
     * as courseId in both requests.
     */
    String kechengid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        kechengid = getIntent().getStringExtra("kechengid");
        setTranslucentStatus();
        duijianImg.setImageURI("https://img02.sogoucdn.com/app/a/100520024/e6d779db4b54239d7f2b765d649c2cec");
        // The request needs kechengid, so it runs after the extra has been read.
        getData();
    }
    //获取数据
    private void getData() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/goldmall/courseInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("课程详情", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("课程详情", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply with success false shows its errorMessage as a toast and leaves the
                    // views unfilled.
                    if (jsonObject.getBoolean("success")) {
                        KeChengDeailBean keChengDeailBean = new Gson().fromJson(response,KeChengDeailBean.class);
                        duihuanName.setText(keChengDeailBean.getData().getCourseName());
                        // Prefixing "" turns the amount into text, so setText shows the value even
                        // when it is numeric.
                        duihuanJinbiNum.setText(""+keChengDeailBean.getData().getAmount());
                        duihuanKecengTitileTv.setText("课程详情");
                        duihuanKecengContentTv.setText(keChengDeailBean.getData().getCourseDesc());
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("courseId",kechengid);//课程id
        httpUtils.clicent();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_jin_bi_detail;
    }

    @Override
    public String setTitleText() {
        return "";
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    private void setTranslucentStatus() {
        // FLAG_TRANSLUCENT_STATUS exists from API 19; on older versions only the tint manager
        // below runs.
        if (Build.VERSION.SDK_INT >= 19) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }

        SystemStatusManager tintManager = new SystemStatusManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(0);

    }


    @OnClick({R.id.iv_back, R.id.btn_duihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_duihuan:
                duihuan();
                break;
        }
    }
    private void duihuan(){
        // The progress HUD shown here is hidden in both the error and the response callback.
        MyApplication.mSVProgressHUDShow(mContext, "兑换中");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/goldmall/exchange") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("课程详情2", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("课程详情2", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        // The "data" value from the exchange reply, not the current course id,
                        // becomes the next screen's kechengid.
                        startActivity(new Intent(mContext,JinBiDetailActivity2.class).putExtra("kechengid",jsonObject.getString("data")));
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The user id comes from preferences under "id", as in the other requests.
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));//用户id
        httpUtils.addParam("courseId",kechengid);//课程id
        httpUtils.clicent();
    }

    @OnClick(R.id.btn_duihuan)
    public void onViewClicked() {
    }
}
