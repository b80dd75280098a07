/*
 * Pays for an existing order. onCreate reads orderNo from the intent, registers with EventBus and
 * fetches the order info, which fills the course image, price, name and order number. The two
 * payment rows set paytype to 1 or 2 and swap their check icons. The pay button posts payWayCode,
 * orderNo and customerId to the prepay endpoint. On success, the returned data goes either field
 * by field to WXPay or, when paytype is not 1, as a raw string to AlipayUtils. Any PayEvent2 on
 * the bus closes the activity, and onDestroy unregisters it.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.alipay.AlipayUtils;
import com.weltedor.guoyutong.bean.WXPayBean;
import com.weltedor.guoyutong.bean.ZhifuBena;
import com.weltedor.guoyutong.event.PayEvent2;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;
import com.weltedor.guoyutong.wxapi.WXPay;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付界面
 */
public class PayNewActivity extends BaseActivity {

    @BindView(R.id.kecheng_img)
    ImageView kechengImg;
    @BindView(R.id.kecheng_price)
    TextView kechengPrice;
    @BindView(R.id.kecheng_name)
    TextView kechengName;
    @BindView(R.id.kecheng_orderno)
    TextView kechengOrderno;
    @BindView(R.id.weixin_pay_img)
    ImageView weixinPayImg;
    @BindView(R.id.weixin_pay_ll)
    LinearLayout weixinPayLl;
    @BindView(R.id.zhifubao_pay_img)
    ImageView zhifubaoPayImg;
    @BindView(R.id.zhifubao_pay_ll)
    LinearLayout zhifubaoPayLl;
    @BindView(R.id.pay_btn)
    Button payBtn;

    /**
     * Replaced in onCreate by the "orderNo" intent extra; getStringExtra returns null when that
     * extra is absent.
     */
    String orderNo = "";
    /**
     * Overwritten with the amount string from the order-info response.
     */
    String price = "0.0";
    /**
     * 1 sends "WEIXIN" and any other value sends "ALIPAY" in pay(); it starts at 1, so pressing
     * pay without choosing a row requests "WEIXIN".
     */
    int paytype = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_pay_new;
    }

    @Override
    public String setTitleText() {
        return "支付订单";
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration lets onPayEvent2 receive events while the activity exists. It must be
        // paired with the unregister in onDestroy, or the bus keeps a reference to the finished
        // activity.
        EventBus.getDefault().register(this);

        orderNo = getIntent().getStringExtra("orderNo");

        getdata();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once unregistered, a PayEvent2 posted later is no longer delivered to this instance.
        EventBus.getDefault().unregister(this);
    }

    private void getdata() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/course/getOrderInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("支付订单查询", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("支付订单查询", response);
                try {
                    JSONObject object = new JSONObject(response);
                    boolean success = object.getBoolean("success");
                    if (success) {
                        ZhifuBena bena = new Gson().fromJson(response, ZhifuBena.class);
                        // Each display field reads from bena.getData(); the amount is shown as the
                        // raw string the server sent.
                        GlideUtil.ShowRoundCornerImg(mContext, bena.getData().getCourseImg(), kechengImg, 8);
                        kechengPrice.setText(bena.getData().getAmount());
                        kechengName.setText(bena.getData().getOrderName());
                        kechengOrderno.setText("订单编号：" + bena.getData().getOrderNo());
                        price = bena.getData().getAmount();
                    } else {
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("orderNo", orderNo);
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }


    @OnClick({R.id.weixin_pay_ll, R.id.zhifubao_pay_ll, R.id.pay_btn})
    public void onViewClicked(View view) {
        // Handles the three ids listed in @OnClick; any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.weixin_pay_ll:
                paytype = 1;
                // The act/dis icons are set as a pair, so exactly one row shows as selected and it
                // always matches paytype.
                weixinPayImg.setImageResource(R.mipmap.occupation_ico_pick_act);
                zhifubaoPayImg.setImageResource(R.mipmap.occupation_ico_pick_dis);
                break;
            case R.id.zhifubao_pay_ll:
                paytype = 2;
                weixinPayImg.setImageResource(R.mipmap.occupation_ico_pick_dis);
                zhifubaoPayImg.setImageResource(R.mipmap.occupation_ico_pick_act);
                break;
            case R.id.pay_btn:
                pay();
                break;
        }
    }

    private void pay() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/pay/prePay") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("支付", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("支付", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // "data" is taken as a string: for paytype 1 it is parsed again as JSON into
                    // WXPayBean, otherwise it is passed unchanged to AlipayUtils.
                    String data = object.getString("data");

                    boolean success = object.getBoolean("success");
                    if (success) {
                        if (paytype == 1) {
                            WXPayBean bean = new Gson().fromJson(data, WXPayBean.class);
                            if (bean != null) {
                                WXPay mPayUtil = new WXPay(PayNewActivity.this);
                                // Seven values are passed positionally and their order must match
                                // WXPay.pay's parameters; getPackageX supplies the package value.
                                mPayUtil.pay(bean.getAppid(),
                                        bean.getPartnerid(),
                                        bean.getPrepayid(),
                                        bean.getNoncestr(),
                                        bean.getTimestamp(),
                                        bean.getSign(),
                                        bean.getPackageX());
                            }
                        } else {
                            AlipayUtils alipayUtils = new AlipayUtils(mContext);
                            alipayUtils.pay(object.getString("data"));
                        }
                    } else {
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        // For example, after a tap on the zhifubao row paytype is 2, so "ALIPAY" is sent; the
        // response callback above reads paytype again to choose the matching path.
        httpUtils.addParam("payWayCode", paytype == 1 ? "WEIXIN" : "ALIPAY");
        httpUtils.addParam("orderNo", orderNo);
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }

    /**
     * MAIN mode runs finish on the UI thread whichever thread posts the event; every PayEvent2
     * closes the screen, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent2(PayEvent2 payEvent2) {
        finish();
    }
}
