/*
 * Shows a user's learning statistics. onCreate binds the views, sets up the bar chart, attaches a
 * horizontal list adapter and then posts one request keyed by the stored customer id. The response
 * callback reads the JSON twice: first with JSONObject to check the "success" flag, then with Gson
 * into XueXishujubean. It then writes the fields into the text views, the round progress bar and
 * the adapter. The chart takes no part in that path, because initTable fills it once with
 * generated values.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.LearningTableAdapter;
import com.weltedor.guoyutong.bean.XueXishujubean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学习数据界面
 */
public class LearningDataActivity extends BaseActivity {


    @BindView(R.id.learing_table_rv)
    RecyclerView learingTableRv;
    @BindView(R.id.pingjia_bar)
    RoundProgressBar pingjiaBar;
    @BindView(R.id.pingjia_top_tv1)
    TextView pingjiaTopTv1;
    @BindView(R.id.pingjia_top_tv2)
    TextView pingjiaTopTv2;
    @BindView(R.id.xuexi_times_today_tv)
    TextView xuexiTimesTodayTv;
    @BindView(R.id.xuexi_times_zong_tv)
    TextView xuexiTimesZongTv;
    @BindView(R.id.xuexi_times_daynum_tv)
    TextView xuexiTimesDaynumTv;
    @BindView(R.id.chart1)
    BarChart chart1;
    /**
     * Looked up by initTable from the same R.id.chart1 that ButterKnife binds to chart1, so both
     * fields refer to one chart.
     */
    private BarChart mChart;
    @BindView(R.id.progesss1)
    ProgressBar progesss1;
    /**
     * Created in onCreate before getdata runs, because onResponse hands the history list to it
     * through setNewData.
     */
    LearningTableAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initTable and the RecyclerView setup, since every @BindView field stays
        // null until binding.
        ButterKnife.bind(this);
        initTable();
        adapter = new LearningTableAdapter(mContext);
        // Horizontal and not reversed, so the history items scroll sideways from left to right.
        learingTableRv.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        learingTableRv.setAdapter(adapter);
        // Called last so the adapter and bound views already exist when the response callback
        // touches them.
        getdata();
    }
    List<XueXishujubean.DataBean.LearningTimehistoryBean> list=new ArrayList<>();

    private void getdata() {
        // Anonymous subclass: the two overrides receive the outcome of the request that clicent()
        // sends below.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/intel/myLearingData") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks call mSVProgressHUDHide first, so it runs whether the call fails
                // or returns.
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("学习数据", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // getBoolean throws JSONException when the key is absent. That lands in the
                    // catch below and leaves the labels, bar and adapter unchanged.
                    if (object.getBoolean("success")) {
                        XueXishujubean bean = new Gson().fromJson(response, XueXishujubean.class);
                        pingjiaTopTv1.setText(Html.fromHtml("击败<font color=\"#0C0F0A\">" + bean.getData().getSurpass() + "</font>的同学"));
                        // Each label wraps the server value in a font tag so only the number takes
                        // the dark colour, and Html.fromHtml turns the markup into styled text.
                        // For a stage count of 12, this yields 共完成12关卡 with 12 coloured.
                        pingjiaTopTv2.setText(Html.fromHtml("共完成<font color=\"#0C0F0A\">" + bean.getData().getStageCount() + "</font>关卡"));
                        xuexiTimesTodayTv.setText(Html.fromHtml("今日时长<font color=\"#0C0F0A\">" + bean.getData().getLearningTimeToday() + "</font>分钟"));
                        xuexiTimesZongTv.setText(Html.fromHtml("总学习时长<font color=\"#0C0F0A\">" + bean.getData().getLearningTimeTotal() + "</font> 分钟"));
                        xuexiTimesDaynumTv.setText(Html.fromHtml("总达标天数<font color=\"#0C0F0A\">" + bean.getData().getLearningTimeTotalDays() + "</font>天"));
                        // The average score goes to setProgress with no scaling here, so it must
                        // already fit the progress bar's range.
                        pingjiaBar.setProgress(bean.getData().getAverageSore());
                        adapter.setNewData(bean.getData().getLearningTimehistory());
                    } else {
                        // getString also throws JSONException if errorMessage is absent, which
                        // likewise ends in the catch.
                        ToastUtils.showShortToast(mContext, object.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        // Parameters must be added before clicent() sends the request. customerId is the id saved
        // in SharedPreferences.
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();


    }

    @Override
    public int setBaseView() {
        return R.layout.activity_learning_data;
    }

    @Override
    public String setTitleText() {
        return "学习数据";
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    /**
     * Configures the chart for display only: no description, legend, grid lines or pinch zoom, the
     * X axis at the bottom, and a 2.5-second vertical animation.
     */
    private void initTable() {

        mChart = (BarChart) findViewById(R.id.chart1);
        mChart.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mChart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        // draw shadows for each bar that show the maximum value
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        mChart.getAxisLeft().setDrawGridLines(false);

        // add a nice and smooth animation
        mChart.animateY(2500);

        mChart.setGridBackgroundColor(getResources().getColor(R.color.themBlue));

        mChart.getLegend().setEnabled(false);
        //设置数据
        ArrayList<BarEntry> values = new ArrayList<>();
        // Ten entries at x = 0..9, each with a height of Math.random() * 60, so every value lies
        // in [0, 60).
        for (int i = 0; i < 10; i++) {
            double val = (Math.random() * 60);
            values.add(new BarEntry(i, (float) val));
        }

        // initTable is called only from onCreate, so on that path the chart has no data yet and
        // the else branch builds the set. The first branch would swap values into the existing
        // first set and notify both the data and the chart.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values, "Data Set");
            set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
            // Value labels on the bars are off for this set, whatever setMaxVisibleValueCount
            // allows.
            set1.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            mChart.setData(data);
            // setFitBars pads the X range by half a bar width so the outer bars are not cut off.
            mChart.setFitBars(true);
        }

    }
}
