/*
 * Shows the spoken-test score report for one course. It reads a course id from the launching
 * Intent and posts it, with the stored customer id and language, to the oral score report
 * endpoint. A successful reply fills the score text views, the per-item list and a four-axis radar
 * chart. The adapter is built in onCreate around the list field, and the response callback later
 * fills that same list. The course from the reply is kept so the rank screen can be given its
 * image and titles, and the share action is wired only once a reply has arrived.
 */
package com.weltedor.guoyutong.ui.study;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.google.gson.Gson;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.ChengjidanAdapter;
import com.weltedor.guoyutong.bean.KouYuChengjidanBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：口语成绩单
 */
public class ReportActivty extends BaseActivity {
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdvIcon;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.tv_new_job)
    TextView tvNewJob;
    @BindView(R.id.tv_change_job)
    TextView tvChangeJob;
    @BindView(R.id.tv_hopp_job)
    TextView tvHoppJob;
    @BindView(R.id.rl_rank)
    RelativeLayout rlRank;
    @BindView(R.id.btn_mchuang_guan)
    Button btnmChuangGuan;
    @BindView(R.id.btn_pass)
    Button btnPass;
    @BindView(R.id.tv_fayin)
    TextView tvFayin;
    @BindView(R.id.tv_jiezou)
    TextView tvJiezou;
    @BindView(R.id.tv_fluent)
    TextView tvFluent;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.title_tv_new)
    TextView titleTvNew;
    @BindView(R.id.title_tv_new2)
    TextView titleTvNew2;
    @BindView(R.id.chengjidan_rv)
    RecyclerView chengjidanRv;
    /**
     * Replaced in onCreate by the Intent's classId extra, which is null rather than empty when the
     * launcher did not set it. The value is sent as courseId and passed on to the next screens.
     */
    String classId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because binding searches the window's view tree and fails if
        // any required view is not there yet.
        ButterKnife.bind(this);
        classId = getIntent().getStringExtra("classId");
        // The adapter keeps this list object. onResponse appends to the same object and then
        // notifies the adapter, so list must not be reassigned.
        adapter = new ChengjidanAdapter(mContext, list);
        chengjidanRv.setNestedScrollingEnabled(false);
        chengjidanRv.setAdapter(adapter);
        chengjidanRv.setLayoutManager(new LinearLayoutManager(mContext));

        // initData only reads local preferences. getData starts the request whose callback later
        // fills the views and calls setData on the chart.
        initData();
        getData();
        mChart = (RadarChart) findViewById(R.id.chart1);
        mChart.setBackgroundColor(getResources().getColor(R.color.white0));

        mChart.getDescription().setEnabled(false);

        mChart.setWebLineWidth(1f);
        mChart.setWebColor(Color.LTGRAY);
        mChart.setWebLineWidthInner(1f);
        mChart.setWebColorInner(Color.LTGRAY);
        mChart.setWebAlpha(100);
        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MarkerView mv = new RadarMarkerView(this, R.layout.radar_markerview);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart

        mChart.animateXY(
                1400, 1400,
                Easing.EaseInOutQuad);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            // The labels follow the order in which setData adds entries: voice, rhythm, correct
            // rate, fluency. The four entries use the first four labels, and the fifth label is
            // empty.
            private String[] mActivities = new String[]{"发音", "节奏", "正确率", "流利度", ""};

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast applies before the modulo, so an axis value of 6.0 becomes index 6 % 5
                // = 1 and shows the rhythm label. Indices wrap instead of running past the array.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.WHITE);

        YAxis yAxis = mChart.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        // A fixed 0 to 80 range keeps the web's scale the same for every report instead of fitting
        // it to the scores. The ring labels are hidden.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(80f);
        yAxis.setDrawLabels(false);


        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(5f);
        l.setTextColor(Color.WHITE);


    }

    /**
     * Draws the four scores as one filled radar polygon, in the label order voice, rhythm,
     * correct, fluency. Each argument is parsed with Float.valueOf, which throws
     * NumberFormatException for text that is not a number.
     */
    public void setData(String voice, String rhythm, String correct, String fluency) {
        ArrayList<RadarEntry> entries = new ArrayList<>();
        float score1 = Float.valueOf(voice).floatValue();
        float score2 = Float.valueOf(rhythm).floatValue();
        float score3 = Float.valueOf(correct).floatValue();
        float score4 = Float.valueOf(fluency).floatValue();

        entries.add(new RadarEntry(score1));
        entries.add(new RadarEntry(score2));
        entries.add(new RadarEntry(score3));
        entries.add(new RadarEntry(score4));

        RadarDataSet set1 = new RadarDataSet(entries, "");
        set1.setColor(Color.rgb(121, 162, 175));
        set1.setFillColor(Color.rgb(121, 162, 175));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(false);
        set1.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Point values are not drawn, so the value text size and colour set around this line have
        // no visible effect while this stays false.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        mChart.setData(data);
        // invalidate redraws the chart with the new data set.
        mChart.invalidate();
    }

    //网络请求
    private KouYuChengjidanBean.DataBean.CourseBean course;

    /**
     * Builds a request whose two callbacks handle the reply, adds the three parameters, and only
     * then calls clicent.
     */
    private void getData() {
        HttpUtils hu = new HttpUtils("http://203.0.113.1:8080/gyt-web/app/oral/oralScoreReport") {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks hide the progress indicator first, so it goes away whether the
                // request fails or returns.
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                Log.e("口语成绩单", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("口语成绩单", response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // getBoolean throws JSONException if "success" is missing, which the catch
                    // below reports. When success is false, nothing on screen changes and no
                    // message is shown.
                    if (obj.getBoolean("success")) {
                        // Once the flag check has passed, the same response text is parsed again
                        // with Gson into the typed bean.
                        KouYuChengjidanBean bean = new Gson().fromJson(response, KouYuChengjidanBean.class);
                        course = bean.getData().getCourse();
                        titleTvNew.setText(bean.getData().getCourse().getCourseTitle());
                        // Only the first language entry's title is shown. With an empty list, the
                        // second title keeps whatever text it already had.
                        if (bean.getData().getCourse().getLanguage().size() > 0) {
                            titleTvNew2.setText(bean.getData().getCourse().getLanguage().get(0).getCourseTitle());
                        }
                        tvScore.setText(bean.getData().getCurrentCourseScore().getCompositeScore() + "");
                        tvFayin.setText(bean.getData().getCurrentCourseScore().getVoiceScore() + "");
                        tvJiezou.setText(bean.getData().getCurrentCourseScore().getRhythmScore() + "");
                        tvCorrect.setText(bean.getData().getCurrentCourseScore().getCorrectScore() + "");
                        tvFluent.setText(bean.getData().getCurrentCourseScore().getFluencyScore() + "");

                        // Items are appended, not replaced, and the adapter is told to redraw all
                        // rows.
                        list.addAll(bean.getData().getItemScore());
                        adapter.notifyDataSetChanged();
                        // Only the rhythm score is divided by 5 before charting, while tvJiezou
                        // shows it undivided. For example, a rhythm score of 60 is shown as 60 but
                        // plotted at 12 on the 0 to 80 axis.
                        setData(bean.getData().getCurrentCourseScore().getVoiceScore() + "",
                                bean.getData().getCurrentCourseScore().getRhythmScore() / 5 + "",
                                bean.getData().getCurrentCourseScore().getCorrectScore() + "",
                                bean.getData().getCurrentCourseScore().getFluencyScore() + "");


                        // tvShare has no @OnClick binding, so it gets its listener only here and
                        // only after a successful reply. The whole parsed bean travels to the
                        // share screen as an Intent extra.
                        tvShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(ReportActivty.this, ShareResultActivity.class).putExtra("bean", bean));
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
                }
            }
        };
        // The customer id and language come from stored preferences. courseId is whatever onCreate
        // read from the Intent.
        hu.addParam("customerId", SharedPreferenceUtils.getString("id"));
        hu.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        hu.addParam("courseId", classId);
        hu.clicent();
    }

    ChengjidanAdapter adapter;
    private RadarChart mChart;
    List<KouYuChengjidanBean.DataBean.ItemScoreBean> list = new ArrayList<>();

    private void initData() {
        //设置头像
        String str = SharedPreferenceUtils.getString("url");
        // The avatar is loaded from the address saved in preferences under "url".
        sdvIcon.setImageURI(str);

        // setStatusBarColor and the system bar flag exist only from API 21, so older devices skip
        // this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(R.drawable.shape_color_change);
        }
    }


    @OnClick({R.id.ll_report, R.id.btn_mchuang_guan, R.id.btn_pass, R.id.rl_rank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on the report area are bound but do nothing.
            case R.id.ll_report:
                break;
            case R.id.btn_mchuang_guan:
                startActivity(new Intent(this, ChuangGuanActivity.class).putExtra("classId", classId));
                break;
            case R.id.btn_pass:
                startActivity(new Intent(this, PassActivity.class).putExtra("classId", classId));
                // finish removes the report from the back stack, so backing out of the pass screen
                // skips it. The challenge button above leaves the report in place.
                finish();
                break;
            case R.id.rl_rank:
                Intent intent = new Intent(ReportActivty.this, RankListActivity.class);
                intent.putExtra("classId", classId);
                if (course != null) {
                    intent.putExtra("courseimg", course.getCourseImg());
                    intent.putExtra("coursetitle", course.getCourseTitle());
                    // An empty language list sends an empty string instead of reading index 0.
                    intent.putExtra("language", course.getLanguage().isEmpty() ? "" : course.getLanguage().get(0).getCourseTitle());
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_report;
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
