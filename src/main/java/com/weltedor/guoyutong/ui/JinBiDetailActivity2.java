/*
 * Shows the details of one order. onCreate binds the views, reads the "kechengid" extra from the
 * launching Intent and calls getData(). getData() passes customerId and orderNo to an HttpUtils
 * request. When the response's success flag is true, the body is parsed again with Gson into
 * KeChengOrderBean, and its data fills the image, name, amount, description and order-number
 * views; otherwise the server's errorMessage is toasted. The kechengid field serves both as the
 * request parameter and as the displayed order number.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.KeChengOrderBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class JinBiDetailActivity2 extends BaseActivity {


    @BindView(R.id.order_img)
    ImageView orderImg;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.order_gold_num)
    TextView orderGoldNum;
    @BindView(R.id.order_content)
    TextView orderContent;
    @BindView(R.id.order_code_no)
    TextView orderCodeNo;

    /**
     * Stays empty until onCreate overwrites it with the Intent extra; getStringExtra returns null
     * when that extra is absent.
     */
    String kechengid = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_jin_bi_detail2;
    }

    @Override
    public String setTitleText() {
        return "订单详情";
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before getData(), because the response callback writes into the bound
        // views.
        ButterKnife.bind(this);
        kechengid = getIntent().getStringExtra("kechengid");
        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/goldmall/orderInfo") {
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
                    // getBoolean throws JSONException when success is missing or not a boolean;
                    // that lands in the catch below and leaves the views untouched.
                    if (jsonObject.getBoolean("success")) {
                        Gson gson = new Gson();
                        KeChengOrderBean orderBean = gson.fromJson(response, KeChengOrderBean.class);
                        GlideUtil.ShowImage(mContext,orderBean.getData().getCourseImg(),orderImg);
                        orderName.setText(orderBean.getData().getCourseName());
                        // The + "" turns the value into a String for setText; an object that is
                        // null would show the text "null".
                        orderGoldNum.setText(orderBean.getData().getAmount() + "");
                        orderContent.setText(orderBean.getData().getCourseDesc() + "");
                        // The number shown is the one from the Intent, not one read from the
                        // response.
                        orderCodeNo.setText("订单编号：" + kechengid);

                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Both parameters are added to the same object before clicent() is called; customerId is
        // the "id" value kept by SharedPreferenceUtils.
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("orderNo", kechengid);
        httpUtils.clicent();
    }





}
