/*
 * Shows the user's score screen, filled from one network request sent in onCreate for the customer
 * id stored in shared preferences. A successful response sets a gauge (capped at 10000), several
 * stat texts, five medal images chosen by the total check-in days, and three month calendars
 * marking check-in dates. The calendars show the server's current month and the two before it,
 * with years taken from calendarView1's current year. totalLearningTime and totalPunchIn are also
 * saved from the response and handed to ShareRecordsActivity by the share button. Before a
 * successful response, the share button sends them as empty strings.
 */
package com.weltedor.guoyutong.ui.study;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.GuoYuZhiBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.popu.DashboardView2;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LanguageValueActivity extends BaseActivity implements CalendarView.OnDateSelectedListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.dashboard_view_2)
    DashboardView2 dashboardView2;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_jinbi)
    TextView tvJinbi;
    @BindView(R.id.tv_colck_days)
    TextView tvColckDays;
    @BindView(R.id.tv_data_today)
    TextView tvDataToday;
    @BindView(R.id.tv_long_day_num)
    TextView tvLongDayNum;
    @BindView(R.id.tv_largest_score)
    TextView tvLargestScore;
    @BindView(R.id.tv_study_time)
    TextView tvStudyTime;
    @BindView(R.id.tv_month_day1)
    TextView tvMonthDay1;
    @BindView(R.id.calendarView1)
    CalendarView calendarView1;
    @BindView(R.id.tv_month_day2)
    TextView tvMonthDay2;
    @BindView(R.id.calendarView2)
    CalendarView calendarView2;
    @BindView(R.id.tv_month_day3)
    TextView tvMonthDay3;
    @BindView(R.id.calendarView3)
    CalendarView calendarView3;
    @BindView(R.id.guoyuzhi_img1)
    ImageView guoyuzhiImg1;
    @BindView(R.id.guoyuzhi_img2)
    ImageView guoyuzhiImg2;
    @BindView(R.id.guoyuzhi_img3)
    ImageView guoyuzhiImg3;
    @BindView(R.id.guoyuzhi_img4)
    ImageView guoyuzhiImg4;
    @BindView(R.id.guoyuzhi_img5)
    ImageView guoyuzhiImg5;
    @BindView(R.id.tv_lanuage_value)
    TextView tvLanuageValue;
    /**
     * Current month from the server response; 0 until one arrives.
     */
    int months = 0;
    /**
     * Empty until a successful response; forwarded as extras by the share button.
     */
    private String totalLearningTime = "";
    private String totalPunchIn = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
        //获取国语值数据
        getdata();
    }

    //获取值_数据
    private void getdata() {
        // The anonymous subclass supplies the callbacks; parameters are added before the request
        // is started below.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.1:8080/gyt-web/app/oral/getGYTScore") {
            // On failure the progress HUD is hidden and a toast is shown; the screen and the saved
            // fields keep their previous values.
            @Override
            public void onError(Call call, Exception e, int id) {
                //隐藏提示框
                MyApplication.mSVProgressHUDHide();
                //提示网络异常
                ToastUtils.showShortToast(LanguageValueActivity.this.mContext, R.string.wangluoyichang);
                Log.e("国语值", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                //隐藏提示框
                MyApplication.mSVProgressHUDHide();
                Log.e("国语值", response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only when "success" is true is the body parsed into GuoYuZhiBean; otherwise
                    // the server's errorMessage is shown.
                    if (jsonObject.getBoolean("success")) {
                        GuoYuZhiBean guoYuZhiBean = new Gson().fromJson(response, GuoYuZhiBean.class);

                        //设置分数值
                        if (Integer.valueOf(guoYuZhiBean.getData().getCurrentCustScore()) <= 10000) {
                            // The gauge is capped at 10000: for example, 8000 animates to 8000,
                            // while 12500 animates to 10000.
                            dashboardView2.setCreditValueWithAnim(Integer.valueOf(guoYuZhiBean.getData().getCurrentCustScore()));
                        } else {
                            dashboardView2.setCreditValueWithAnim(10000);//设置上限
                        }

                        //百分比值
                        tvPercent.setText("击败 " + guoYuZhiBean.getData().getUpPercent() + "的用户");
                        //国语币
                        tvJinbi.setText(guoYuZhiBean.getData().getGoldAmount() + "");
                        //打卡天数
                        tvColckDays.setText(guoYuZhiBean.getData().getTotalPunchIn() + "");
                        //时间
                        tvDataToday.setText(guoYuZhiBean.getData().getCurrentDate() + "");
                        //最长天数
                        tvLongDayNum.setText(guoYuZhiBean.getData().getMaxContinuousDays() + "");
                        //最高分数
                        tvLargestScore.setText(guoYuZhiBean.getData().getMaxStageSorce() + "");
                        //学习时长
                        tvStudyTime.setText(guoYuZhiBean.getData().getTotalLearningTime() + "");
                        //获取月份，在入口根据接口赋值

                        months = Integer.valueOf(guoYuZhiBean.getData().getCurrentMonth());
                        // months was parsed just above; initCalendarData works out from it which
                        // three months to show and how to split the check-in dates among them.
                        initCalendarData(months, guoYuZhiBean.getData().getPunchIn());

                        //设置图像值
                        int totalPunchInInt = Integer.valueOf(guoYuZhiBean.getData().getTotalPunchIn());
                        // The total check-in day count picks which medals are shown as earned.
                        setImgs(totalPunchInInt);

                        // Saved only here, so the share button forwards values from the latest
                        // successful response.
                        totalLearningTime = guoYuZhiBean.getData().getTotalLearningTime();
                        totalPunchIn = guoYuZhiBean.getData().getTotalPunchIn();

                    } else {
                        ToastUtils.showShortToast(LanguageValueActivity.this.mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    // A malformed JSON body is only printed, and nothing on screen changes.
                    e.printStackTrace();
                }
            }
        };

        /* parameter
         customerId     用户id
         startDate       开始日期
         endDate         结束日期
         */
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("startDate", "");
        httpUtils.addParam("endDate", "");

        //发起请求
        httpUtils.clicent();
    }

    //根据打卡天数设置奖章图片
    private void setImgs(int totalPunchInInt) {
        // Thresholds are 3, 7, 30, 100 and 365 days, and each threshold reached lights one more
        // medal. For example, 45 days lights the first three, while 100 and 365 stay dim.
        if (totalPunchInInt >= 3 && totalPunchInInt < 7) {
            guoyuzhiImg1.setImageResource(R.mipmap.points_ico_award3_act);
            guoyuzhiImg2.setImageResource(R.mipmap.points_ico_award7_dis);
            guoyuzhiImg3.setImageResource(R.mipmap.points_ico_award30_dis);
            guoyuzhiImg4.setImageResource(R.mipmap.points_ico_award100_dis);
            guoyuzhiImg5.setImageResource(R.mipmap.points_ico_award365_dis);
        } else if (totalPunchInInt >= 7 && totalPunchInInt < 30) {
            guoyuzhiImg1.setImageResource(R.mipmap.points_ico_award3_act);
            guoyuzhiImg2.setImageResource(R.mipmap.points_ico_award7_act);
            guoyuzhiImg3.setImageResource(R.mipmap.points_ico_award30_dis);
            guoyuzhiImg4.setImageResource(R.mipmap.points_ico_award100_dis);
            guoyuzhiImg5.setImageResource(R.mipmap.points_ico_award365_dis);
        } else if (totalPunchInInt >= 30 && totalPunchInInt < 100) {
            guoyuzhiImg1.setImageResource(R.mipmap.points_ico_award3_act);
            guoyuzhiImg2.setImageResource(R.mipmap.points_ico_award7_act);
            guoyuzhiImg3.setImageResource(R.mipmap.points_ico_award30_act);
            guoyuzhiImg4.setImageResource(R.mipmap.points_ico_award100_dis);
            guoyuzhiImg5.setImageResource(R.mipmap.points_ico_award365_dis);
        } else if (totalPunchInInt >= 100 && totalPunchInInt < 365) {
            guoyuzhiImg1.setImageResource(R.mipmap.points_ico_award3_act);
            guoyuzhiImg2.setImageResource(R.mipmap.points_ico_award7_act);
            guoyuzhiImg3.setImageResource(R.mipmap.points_ico_award30_act);
            guoyuzhiImg4.setImageResource(R.mipmap.points_ico_award100_act);
            guoyuzhiImg5.setImageResource(R.mipmap.points_ico_award365_dis);
        } else if (totalPunchInInt >= 365) {
            guoyuzhiImg1.setImageResource(R.mipmap.points_ico_award3_act);
            guoyuzhiImg2.setImageResource(R.mipmap.points_ico_award7_act);
            guoyuzhiImg3.setImageResource(R.mipmap.points_ico_award30_act);
            guoyuzhiImg4.setImageResource(R.mipmap.points_ico_award100_act);
            guoyuzhiImg5.setImageResource(R.mipmap.points_ico_award365_act);
        } else {
            // Fewer than 3 days, including 0 or a negative count, leaves every medal dim.
            guoyuzhiImg1.setImageResource(R.mipmap.points_ico_award3_dis);
            guoyuzhiImg2.setImageResource(R.mipmap.points_ico_award7_dis);
            guoyuzhiImg3.setImageResource(R.mipmap.points_ico_award30_dis);
            guoyuzhiImg4.setImageResource(R.mipmap.points_ico_award100_dis);
            guoyuzhiImg5.setImageResource(R.mipmap.points_ico_award365_dis);
        }
    }

    private void initData() {
        int sdkInt = Build.VERSION.SDK_INT;
    }


    @Override
    public int setBaseView() {
        // Layout resource supplied to BaseActivity.
        return R.layout.activity_language_value;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    //点击事件
    @OnClick({R.id.iv_back, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                //返回
                break;
            case R.id.tv_share:
                // If no successful response has arrived yet, both extras are empty strings.
                startActivity((new Intent(this, ShareRecordsActivity.class)).putExtra("totalLearningTime", totalLearningTime).putExtra("totalPunchIn", totalPunchIn));
                break;
        }
    }

    /**
     * The activity-level date selection callback does nothing.
     */
    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {

    }

    /**
     * 初始化日历数据
     * 显示本月及前两个月的打卡日期
     */
    private void initCalendarData(int months, List<GuoYuZhiBean.DataBean.PunchInBean> punchIn) {
        int months2;
        int months3;
        // The two previous months wrap around the year. For example, months 5 gives 4 and 3,
        // months 2 gives 1 and 12, and months 1 gives 12 and 11.
        if (months >= 3) {
            months2 = months - 1;
            months3 = months - 2;
        } else if (months == 2) {
            months2 = months - 1;//1
            months3 = 12;
        } else if (months == 1) {
            months2 = 12;
            months3 = 11;
        } else {
            // A month of 0 or below falls back to showing month 1 in both extra calendars.
            months2 = 1;
            months3 = 1;
        }
        //月份显示
        tvMonthDay1.setText(months + "月");
        tvMonthDay2.setText(months2 + "月");
        tvMonthDay3.setText(months3 + "月");
        //年份
        int year = calendarView1.getCurYear();
        // With current year Y, months 1 gives Y-1 for both earlier months, and months 2 gives Y
        // for month 1 and Y-1 for month 12.
        int year2 = months == 1 ? year - 1 : year;
        int year3 = (months == 1 || months == 2) ? year - 1 : year;
        calendarView1.getCurMonth();

        // Each calendar's marks are keyed by the marked Calendar's toString(), so a repeated date
        // overwrites one entry rather than adding another.
        Map<String, Calendar> map1 = new HashMap<>();
        Map<String, Calendar> map2 = new HashMap<>();
        Map<String, Calendar> map3 = new HashMap<>();

        //循环已打卡，添加日历显示
        for (int i = 0; i < punchIn.size(); i++) {
            // Dates are split on "-", with the month at index 1 and the day at index 2. The year
            // part is ignored, and a date in none of the three months is dropped.
            String s1 = punchIn.get(i).getPunchInDate();
            //根据月份分开显示
            String s2[] = s1.split("-");
            // Checked in order against the current month, then the previous two; every entry gets
            // the same colour and "假" text.
            if (Integer.valueOf(s2[1]) == months) {
                //月份相同，显示当前月，打卡天数，显示
                map1.put(getSchemeCalendar(year, months, Integer.valueOf(s2[2]), -0xaf1c3e, "假").toString()
                        , getSchemeCalendar(year, months, Integer.valueOf(s2[2]), -0xaf1c3e, "假"));

            } else if (Integer.valueOf(s2[1]) == months2) {
                map2.put(getSchemeCalendar(year2, months2, Integer.valueOf(s2[2]), -0xaf1c3e, "假").toString(),
                        getSchemeCalendar(year2, months2, Integer.valueOf(s2[2]), -0xaf1c3e, "假"));
            } else if (Integer.valueOf(s2[1]) == months3) {
                map3.put(getSchemeCalendar(year3, months3, Integer.valueOf(s2[2]), -0xaf1c3e, "假").toString(),
                        getSchemeCalendar(year3, months3, Integer.valueOf(s2[2]), -0xaf1c3e, "假"));
            }
        }
        //显示
        calendarView1.setSchemeDate(map1);
        calendarView2.setSchemeDate(map2);
        calendarView3.setSchemeDate(map3);

        // Each view is moved to the first day of its month, so the three views show consecutive
        // months side by side.
        calendarView1.scrollToCalendar(year, months, 1);
        calendarView2.scrollToCalendar(year2, months2, 1);
        calendarView3.scrollToCalendar(year3, months3, 1);
        calendarView1.setScrollContainer(false);
        calendarView2.setScrollContainer(false);
        calendarView3.setScrollContainer(false);
        // A tap on the first calendar only writes a log line; taps on the other two are ignored.
        calendarView1.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar, boolean b) {
                Log.e("点击了", "点击了1");
            }
        });

        calendarView2.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar, boolean b) {
            }
        });

        calendarView3.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar, boolean b) {
            }
        });
    }

    /**
     * Builds a Calendar holding only year, month, day and the mark's colour and text, for use as a
     * scheme entry.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }
}
