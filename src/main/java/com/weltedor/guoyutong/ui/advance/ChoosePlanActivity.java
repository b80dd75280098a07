/*
 * Lists payment plans for a course, turns a tapped plan into an order and opens the payment screen
 * with the order number. start reads the course id and level type from the intent, attaches the
 * adapter to the shared list and calls getdata, whose response refills that list. Tapping an item
 * calls getdata2 with that plan's id and course id, and a successful createOrder reply starts
 * PayNewActivity. A PayEvent2 on the default bus finishes this screen, as the back row does.
 */
package com.weltedor.guoyutong.ui.advance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.XuanTaoCanAdapter;
import com.weltedor.guoyutong.bean.XuFeiListBean;
import com.weltedor.guoyutong.event.PayEvent2;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.ui.PayNewActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChoosePlanActivity extends BaseActivity {

    XuanTaoCanAdapter adapter;
    String courseType = "";
    String courseId = "";
    String type = "";
    /**
     * Shared with XuanTaoCanAdapter, which is built on this same list instance. getdata therefore
     * changes the list in place and then notifies the adapter rather than replacing the list.
     */
    List<XuFeiListBean.DataBean> list = new ArrayList<>();
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.xuan_taocan_rv)
    RecyclerView xuanTaocanRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent2(PayEvent2 event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_choose_plan;
    }

    @Override
    public String setTitleText() {
        // No title text is needed because showTitle returns false; the layout has its own back
        // row.
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    private void getdata() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/course/getPayPlan") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("支付套餐", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("支付套餐", response);
                // The success flag is read with org.json before the Gson parse. A missing success
                // or errorMessage key throws JSONException, which is only printed, so the user
                // sees no toast in that case.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        XuFeiListBean bean = new Gson().fromJson(response, XuFeiListBean.class);
                        // Clearing before the null check means a reply with no data leaves the
                        // list empty.
                        list.clear();
                        if (bean.getData() == null) {
                            return;
                        }
                        list.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // type is "" unless the caller passed a non-empty type extra; coming from
        // ChooseLevelActivity it is "3" or "4".
        httpUtils.addParam("courseType", type);
        // courseId is whatever the intent carried, and getStringExtra returns null when that extra
        // is absent.
        httpUtils.addParam("courseId", courseId);
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }

    private void getdata2(String payPlanId, String courseId) {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/course/createOrder") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("下单", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("下单", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        // On success the data field holds the order number as a string, and that
                        // is the only extra PayNewActivity receives.
                        String orderNo = jsonObject.getString("data");
                        startActivity(new Intent(mContext, PayNewActivity.class).putExtra("orderNo", orderNo));
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("payPlanId", payPlanId);
        httpUtils.addParam("courseId", courseId);
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }

    private void start() {
        courseId = getIntent().getStringExtra("courseId");

        // The type extra replaces the default "" only when it is non-empty, so a null or empty
        // extra leaves "".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
        }
        xuanTaocanRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter must exist before getdata runs, because the response calls
        // notifyDataSetChanged on it.
        adapter = new XuanTaoCanAdapter(mContext, list);
        xuanTaocanRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions index the same list the adapter shows. Appending "" turns the ids into
                // strings for addParam, so plan id 12 becomes "12".
                getdata2(list.get(position).getId() + "", list.get(position).getCourseId() + "");
            }
        });

        // getdata runs last, after the adapter and click listener are in place.
        getdata();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
