/*
 * Shows a challenge summary fetched from one endpoint: a circular avatar, best score, today's
 * score, ranking and a top-10 list. initData gives the RecyclerView an adapter over the shared
 * list, and getdata refills that list in place and then notifies the adapter. The begin button
 * opens LianDuiNewActivity, and the data is requested again on every onResume, including on return
 * from that screen.
 */
package com.weltedor.guoyutong.ui.advance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.LianduiAdapter;
import com.weltedor.guoyutong.bean.LianduiIndexBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LianDuiChallengeActivity extends BaseActivity {

    @BindView(R.id.mhk_check_head_img)
    ImageView mhkCheckHeadImg;
    @BindView(R.id.mhk_check_zuigao)
    TextView mhkCheckZuigao;
    @BindView(R.id.mhk_check_zuigao_today)
    TextView mhkCheckZuigaoToday;
    @BindView(R.id.mhk_check_paiming)
    TextView mhkCheckPaiming;
    @BindView(R.id.mhk_check_rv)
    RecyclerView mhkCheckRv;
    @BindView(R.id.mhk_check_begin_btn)
    Button mhkCheckBeginBtn;
    LianduiAdapter adapter;
    /**
     * Backing list shared with the adapter; getdata clears and refills this same instance, so it
     * must never be reassigned.
     */
    List<LianduiIndexBean.DataBean.Top10Bean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initData must run before getdata so the adapter exists when the reply calls
        // notifyDataSetChanged.
        initData();
        // Because onResume also calls getdata, a fresh launch sends this request twice: once here
        // and once on the first resume.
        getdata();
    }

    private void initData() {
        mhkCheckRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LianduiAdapter(mContext, list);
        mhkCheckRv.setAdapter(adapter);
    }

    @OnClick({R.id.mhk_check_begin_btn, R.id.mhk_check_paiming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mhk_check_begin_btn:
                Intent intent = new Intent(mContext, LianDuiNewActivity.class);
                startActivity(intent);
                break;
            // The ranking text is registered for clicks but has no action.
            case R.id.mhk_check_paiming:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getdata();
    }

    private void getdata() {
        // On success the top-10 list is replaced, not appended to, and the four summary views are
        // set from the same reply. On a server-reported failure the previous list and texts stay
        // as they were.
        HttpUtils h = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/mhk/continuityCorrectIndex") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("连队排行", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("连队排行", response);
                try {
                    JSONObject j = new JSONObject(response);
                    if (j.getBoolean("success")) {
                        Gson gson = new Gson();
                        LianduiIndexBean bean = gson.fromJson(response, LianduiIndexBean.class);
                        list.clear();
                        list.addAll(bean.getData().getTop10());
                        // Concatenating with "" turns each value into text, so a null value is
                        // shown as "null" instead of throwing.
                        GlideUtil.ShowCircleImg(MyApplication.getInstance(), bean.getData().getHeader() + "", mhkCheckHeadImg);
                        mhkCheckZuigao.setText(bean.getData().getMaxScore() + "");
                        mhkCheckZuigaoToday.setText(bean.getData().getTodayScore() + "");
                        mhkCheckPaiming.setText(bean.getData().getRanking() + "");
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShortToast(mContext, j.getString("errorMessage"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        // The level comes from shared preferences under "dengji", unlike the question screen,
        // which takes it from its intent.
        h.addParam("mhkLevel", SharedPreferenceUtils.getString("dengji"));
        h.addParam("customerId", SharedPreferenceUtils.getString("id"));
        h.clicent();
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_liandui_challange;
    }

    @Override
    public String setTitleText() {
        return "连队挑战";
    }

    @Override
    public boolean showTitle() {
        // Unlike the question screen, this one shows the base title bar with the fixed title
        // above.
        return true;
    }
}
