// Stand-in for MPAndroidChart's RadarChart: draws the web, the labels and one polygon per data set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends Chart<RadarData> {

    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    @Override
    protected void drawChart(Canvas canvas, float top, float bottom) {
        int count = 0;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            count = Math.max(count, mData.getDataSetByIndex(s).getEntryCount());
        }
        if (count == 0) {
            return;
        }
        float labelSpace = mXAxis.getTextSize() * mDensity * 2.5f;
        float cx = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float cy = (top + bottom) / 2f;
        float radius = Math.min((getWidth() - getPaddingLeft() - getPaddingRight()) / 2f, (bottom - top) / 2f) - labelSpace;
        if (radius <= 0) {
            return;
        }
        float yMin = mYAxis.getAxisMinimum();
        float yMax = mYAxis.getAxisMaximum(mData.getYMax());
        float range = yMax - yMin <= 0 ? 1f : yMax - yMin;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(mWebLineWidth * mDensity);
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, px(cx, radius, i, count), py(cy, radius, i, count), mPaint);
        }
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(mInnerWebLineWidth * mDensity);
        // One ring per y label count; MPAndroidChart places rings at its computed axis label
        // steps, so spacing can differ.
        int rings = Math.max(1, mYAxis.getLabelCount());
        for (int r = 1; r <= rings; r++) {
            canvas.drawPath(polygon(cx, cy, radius * r / rings, count, null, 0, 0), mPaint);
        }

        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IRadarDataSet set = mData.getDataSetByIndex(s);
            Path path = polygon(cx, cy, radius, set.getEntryCount(), set, yMin, range);
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor(0));
            mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
            canvas.drawPath(path, mPaint);
            for (int i = 0; i < set.getEntryCount(); i++) {
                RadarEntry e = set.getEntryForIndex(i);
                float r = radius * (e.getY() - yMin) / range;
                float x = px(cx, r, i, set.getEntryCount());
                float y = py(cy, r, i, set.getEntryCount());
                addPoint(x, y, s, i);
                if (mData.isDrawValuesEnabled() && set.isDrawValuesEnabled()) {
                    setTextPaint(mData.getValueTextColor(), mData.getValueTextSize());
                    // Values use the y axis formatter here, whereas MPAndroidChart uses the data
                    // set's value formatter; this stub also never draws the y axis labels that
                    // MPAndroidChart shows by default.
                    canvas.drawText(mYAxis.getFormattedLabel(e.getY()), x, y, mPaint);
                }
            }
        }

        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            setTextPaint(mXAxis.getTextColor(), mXAxis.getTextSize());
            float r = radius + labelSpace / 2f;
            for (int i = 0; i < count; i++) {
                canvas.drawText(mXAxis.getFormattedLabel(i), px(cx, r, i, count) + mXAxis.getXOffset() * mDensity,
                        py(cy, r, i, count) + mPaint.getTextSize() / 3f + mXAxis.getYOffset() * mDensity, mPaint);
            }
        }
    }

    private Path polygon(float cx, float cy, float radius, int count, IRadarDataSet set, float yMin, float range) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float r = set == null ? radius : radius * (set.getEntryForIndex(i).getY() - yMin) / range;
            if (i == 0) {
                path.moveTo(px(cx, r, i, count), py(cy, r, i, count));
            } else {
                path.lineTo(px(cx, r, i, count), py(cy, r, i, count));
            }
        }
        path.close();
        return path;
    }

    /**
     * Spokes start straight up and run clockwise at a fixed angle; MPAndroidChart also lets the
     * user rotate the web by touch.
     */
    private static float px(float cx, float r, int i, int count) {
        return cx + r * (float) Math.sin(2 * Math.PI * i / count);
    }

    private static float py(float cy, float r, int i, int count) {
        return cy - r * (float) Math.cos(2 * Math.PI * i / count);
    }
}
