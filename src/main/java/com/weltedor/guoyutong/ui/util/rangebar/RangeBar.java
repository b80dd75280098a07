/*
 * Draws a horizontal bar of tickCount evenly spaced ticks, a coloured line from the left index to
 * the right index, and one thumb circle at the right index. tickX spreads the ticks between the
 * padding plus one thumb radius on each side, so onDraw and onTouchEvent map between indices and
 * pixels the same way. Touch snaps the right index to the nearest tick, never below leftIndex, and
 * goes through setThumbIndices, which checks the range, redraws and notifies the listener. The
 * styling setters only store a value and redraw.
 */
package com.weltedor.guoyutong.ui.util.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal bar with evenly spaced ticks. The left index stays where setThumbIndices put it; the
 * right thumb is dragged or tapped onto a tick, and each change is reported to the listener.
 */
public class RangeBar extends View {

    /**
     * Kept at 2 or more by setTickCount, so tickX never divides by zero.
     */
    private int tickCount = 2;
    private float tickHeight = 10f;
    private float barWeight = 4f;
    private int barColor = 0xFFCCCCCC;
    private float connectingLineWeight = 5f;
    private int connectingLineColor = 0xFF50E3C2;
    private int thumbColorNormal = 0xFF50E3C2;
    private int thumbColorPressed = 0xFF008C95;
    /**
     * Invariant: 0 <= leftIndex <= rightIndex <= tickCount - 1. Only setThumbIndices and
     * setTickCount change the indices.
     */
    private int leftIndex = 0;
    private int rightIndex = 0;
    /**
     * True while a finger is down; it selects the pressed thumb colour.
     */
    private boolean pressed;
    private float thumbRadius;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp in pixels, e.g. 24 px at density 2. It also sets the preferred height and how far
        // the end ticks sit in from the edges.
        thumbRadius = 12 * getResources().getDisplayMetrics().density;
    }

    public interface OnRangeBarChangeListener {
        void onIndexChangeListener(RangeBar rangeBar, int leftThumbIndex, int rightThumbIndex);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setTickCount(int tickCount) {
        this.tickCount = Math.max(2, tickCount);
        // Both indices are clamped to the same bound, so their order is kept: e.g. indices 2 and 8
        // become 2 and 3 when the count drops to 4. The listener is not told of this change.
        leftIndex = Math.min(leftIndex, this.tickCount - 1);
        rightIndex = Math.min(rightIndex, this.tickCount - 1);
        invalidate();
    }

    public void setTickHeight(float tickHeight) {
        this.tickHeight = tickHeight;
        invalidate();
    }

    public void setBarWeight(float barWeight) {
        this.barWeight = barWeight;
        invalidate();
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
        invalidate();
    }

    public void setConnectingLineWeight(float connectingLineWeight) {
        this.connectingLineWeight = connectingLineWeight;
        invalidate();
    }

    public void setConnectingLineColor(int connectingLineColor) {
        this.connectingLineColor = connectingLineColor;
        invalidate();
    }

    public void setThumbColorNormal(int thumbColorNormal) {
        this.thumbColorNormal = thumbColorNormal;
        invalidate();
    }

    public void setThumbColorPressed(int thumbColorPressed) {
        this.thumbColorPressed = thumbColorPressed;
        invalidate();
    }

    public void setThumbIndices(int leftThumbIndex, int rightThumbIndex) {
        // Invalid pairs are ignored without calling the listener. Valid pairs notify the listener
        // even when they are unchanged.
        if (leftThumbIndex < 0 || rightThumbIndex >= tickCount || leftThumbIndex > rightThumbIndex) {
            return;
        }
        leftIndex = leftThumbIndex;
        rightIndex = rightThumbIndex;
        invalidate();
        if (listener != null) {
            listener.onIndexChangeListener(this, leftIndex, rightIndex);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for three thumb radii of height, e.g. 72 px when the radius is 24 px, within what
        // the parent allows. The width follows the parent.
        int height = resolveSize((int) (thumbRadius * 3), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float tickX(int index) {
        float left = getPaddingLeft() + thumbRadius;
        float right = getWidth() - getPaddingRight() - thumbRadius;
        // Example: width 500, no padding, radius 24 and 5 ticks give left 24, right 476, and index
        // 2 at 24 + 452 * 2 / 4 = 250.
        return left + (right - left) * index / (tickCount - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(barColor);
        paint.setStrokeWidth(barWeight);
        // The base bar spans the first to the last tick, with a dot of diameter tickHeight at each
        // tick.
        canvas.drawLine(tickX(0), y, tickX(tickCount - 1), y, paint);
        for (int i = 0; i < tickCount; i++) {
            canvas.drawCircle(tickX(i), y, tickHeight / 2, paint);
        }
        paint.setColor(connectingLineColor);
        paint.setStrokeWidth(connectingLineWeight);
        canvas.drawLine(tickX(leftIndex), y, tickX(rightIndex), y, paint);
        paint.setColor(pressed ? thumbColorPressed : thumbColorNormal);
        // Only the right index gets a thumb; the left end of the range is marked just by where the
        // connecting line starts.
        canvas.drawCircle(tickX(rightIndex), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled bar pass touches on to its parent.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                pressed = true;
                float step = (tickX(tickCount - 1) - tickX(0)) / (tickCount - 1);
                // Rounds to the nearest tick: with the numbers above, step 113 and x = 300 give
                // (300 - 24) / 113 = 2.44, so index 2. If the bar is too narrow for a positive
                // step, the index starts at 0.
                int index = step > 0 ? Math.round((event.getX() - tickX(0)) / step) : 0;
                // Clamped so the right index never passes the last tick or falls below leftIndex.
                index = Math.max(leftIndex, Math.min(tickCount - 1, index));
                // Moves within the same tick only redraw, to show the pressed colour, so the
                // listener fires once per tick change.
                if (index != rightIndex) {
                    setThumbIndices(leftIndex, index);
                } else {
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing leaves the index where it snapped and only restores the normal colour.
                pressed = false;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
