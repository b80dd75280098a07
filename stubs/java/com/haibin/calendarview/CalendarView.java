// Stand-in for haibin CalendarView: a plain month grid; scheme dates are colored and a tapped day is reported.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private int shownYear;
    private int shownMonth;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnDateSelectedListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        shownYear = getCurYear();
        shownMonth = getCurMonth();
        build();
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        schemes = mSchemeDates == null ? new HashMap<String, Calendar>() : mSchemeDates;
        build();
    }

    /**
     * This stub only redraws the given month and leaves the day argument unused, while the library
     * also selects that day.
     */
    public void scrollToCalendar(int year, int month, int day) {
        shownYear = year;
        shownMonth = month;
        build();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the whole month grid on each call, and no swipe pages between months, unlike the
     * library, so only scrollToCalendar changes the month shown.
     */
    private void build() {
        removeAllViews();
        LinearLayout header = row();
        for (String w : WEEK) {
            TextView cell = cell();
            cell.setText(w);
            cell.setTextColor(Color.GRAY);
            header.addView(cell, cellParams());
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout line = null;
        for (int i = 0; i < 42; i++) {
            if (i % 7 == 0) {
                if (i - offset >= days) {
                    break;
                }
                line = row();
            }
            TextView cell = cell();
            int day = i - offset + 1;
            if (day >= 1 && day <= days) {
                bindDay(cell, day);
            }
            line.addView(cell, cellParams());
        }
    }

    private void bindDay(TextView cell, int day) {
        Calendar date = new Calendar();
        date.setYear(shownYear);
        date.setMonth(shownMonth);
        date.setDay(day);
        Calendar scheme = schemes.get(date.toString());
        final Calendar picked = scheme != null ? scheme : date;
        cell.setText(String.valueOf(day));
        if (scheme != null) {
            cell.setBackgroundColor(scheme.getSchemeColor());
            cell.setTextColor(Color.WHITE);
        }
        if (shownYear == getCurYear() && shownMonth == getCurMonth() && day == getCurDay()) {
            cell.setTypeface(null, Typeface.BOLD);
        }
        // Only a tap reports a date here, always with isClick true, while the library also reports
        // with false when paging changes the selection.
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDateSelected(picked, true);
                }
            }
        });
    }

    private LinearLayout row() {
        LinearLayout line = new LinearLayout(getContext());
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return line;
    }

    private TextView cell() {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        return cell;
    }

    private LayoutParams cellParams() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }
}
