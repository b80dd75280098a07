// Stand-in for MPAndroidChart's Chart: a View holding the data, axis, legend and marker; subclasses draw plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final Description mDescription = new Description();
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;
    private IMarker mMarker;
    private final List<float[]> mPoints = new ArrayList<>();
    private float[] mHighlighted;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    /**
     * This only redraws; MPAndroidChart animates the values in over the given durations and
     * easing, but nothing moves here.
     */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        mHighlighted = null;
        invalidate();
    }

    protected abstract void drawChart(Canvas canvas, float top, float bottom);

    /** Records where an entry was drawn, so a tap near it shows the marker. */
    protected void addPoint(float x, float y, int dataSetIndex, int entryIndex) {
        mPoints.add(new float[]{x, y, dataSetIndex, entryIndex});
    }

    protected void setTextPaint(int color, float sizeDp) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        mPaint.setTextSize(sizeDp * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPoints.clear();
        if (mData == null || mData.getDataSetCount() == 0) {
            setTextPaint(Color.GRAY, 12f);
            // Fixed text, where MPAndroidChart shows its settable no-data text; this stub also
            // never draws the description.
            canvas.drawText("暂无数据", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        if (mLegend.isEnabled()) {
            float lineHeight = mLegend.getTextSize() * mDensity * 1.6f;
            boolean atTop = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
            drawLegend(canvas, atTop ? top + lineHeight * 0.7f : bottom - lineHeight * 0.3f);
            if (atTop) {
                top += lineHeight;
            } else {
                bottom -= lineHeight;
            }
        }
        drawChart(canvas, top, bottom);
        if (mMarker != null && mHighlighted != null) {
            mMarker.draw(canvas, mHighlighted[0], mHighlighted[1]);
        }
    }

    private void drawLegend(Canvas canvas, float baseline) {
        setTextPaint(mLegend.getTextColor(), mLegend.getTextSize());
        mPaint.setTextAlign(Paint.Align.LEFT);
        float box = mLegend.getTextSize() * mDensity;
        float x = getPaddingLeft() + box;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            String label = set.getLabel() == null ? "" : set.getLabel();
            mPaint.setColor(set.getColor(0));
            canvas.drawRect(x, baseline - box, x + box, baseline, mPaint);
            x += box * 1.5f;
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label, x, baseline, mPaint);
            x += mPaint.measureText(label) + mLegend.getXEntrySpace() * mDensity;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mMarker != null && mData != null) {
            float[] nearest = null;
            float best = 40 * mDensity;
            for (float[] p : mPoints) {
                float d = (float) Math.hypot(p[0] - event.getX(), p[1] - event.getY());
                if (d < best) {
                    best = d;
                    nearest = p;
                }
            }
            mHighlighted = nearest;
            if (nearest != null) {
                Entry e = mData.getDataSetByIndex((int) nearest[2]).getEntryForIndex((int) nearest[3]);
                // The Highlight passed is empty, unlike MPAndroidChart, which fills it with the
                // tapped entry's x, y and data set index.
                mMarker.refreshContent(e, new Highlight());
            }
            invalidate();
        }
        return true;
    }
}
