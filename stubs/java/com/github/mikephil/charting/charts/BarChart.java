// Stand-in for MPAndroidChart's BarChart: draws one bar per entry with its x label below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {

    private final YAxis mAxisLeft = new YAxis();
    private int mMaxVisibleCount = 100;
    private boolean mDrawBarShadow;
    private boolean mDrawGridBackground;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /**
     * Empty in this stub, so there is no zoom at all; in MPAndroidChart this lets two fingers zoom
     * both axes together.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    /**
     * Ignored here, so the width is always split into one slot per x step; MPAndroidChart pads the
     * x range by half a bar width on each side.
     */
    public void setFitBars(boolean enabled) {
    }

    @Override
    protected void drawChart(Canvas canvas, float top, float bottom) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float labelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mXAxis.getTextSize() * mDensity * 1.6f : 0;
        float valueHeight = mData.getValueTextSize() * mDensity * 1.4f;
        float base = bottom - labelHeight;
        float chartTop = top + valueHeight;
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(left, chartTop, right, base, mPaint);
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        int total = 0;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                minX = Math.min(minX, set.getEntryForIndex(i).getX());
                maxX = Math.max(maxX, set.getEntryForIndex(i).getX());
                total++;
            }
        }
        if (total == 0) {
            return;
        }
        float yMax = mAxisLeft.getAxisMaximum(mData.getYMax());
        float yMin = mAxisLeft.getAxisMinimum();
        float range = yMax - yMin <= 0 ? 1f : yMax - yMin;
        float slot = (right - left) / (maxX - minX + 1);
        float barWidth = slot * 0.85f;
        boolean drawValues = mData.isDrawValuesEnabled() && total <= mMaxVisibleCount;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = left + (e.getX() - minX + 0.5f) * slot;
                float barTop = base - (e.getY() - yMin) / range * (base - chartTop);
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(cx - barWidth / 2, chartTop, cx + barWidth / 2, base, mPaint);
                }
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(cx - barWidth / 2, barTop, cx + barWidth / 2, base, mPaint);
                addPoint(cx, barTop, s, i);
                if (drawValues && set.isDrawValuesEnabled()) {
                    setTextPaint(mData.getValueTextColor(), mData.getValueTextSize());
                    // Bar values go through the x axis formatter here, whereas MPAndroidChart
                    // formats them with the data set's value formatter.
                    canvas.drawText(mXAxis.getFormattedLabel(e.getY()), cx, barTop - 2 * mDensity, mPaint);
                }
                if (labelHeight > 0) {
                    setTextPaint(mXAxis.getTextColor(), mXAxis.getTextSize());
                    canvas.drawText(mXAxis.getFormattedLabel(e.getX()), cx, bottom - labelHeight * 0.3f, mPaint);
                }
            }
        }
    }
}
