/*
 * Draws a scrolling history of the last 30 volume levels. setVolume shifts the history left,
 * appends the newest clamped level and invalidates the view. onDraw draws a center line, then one
 * bar per slot mirrored above and below it.
 */
package com.weltedor.guoyutong.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Live recording level: a row of bars around the middle line, the newest level on the right.
 * setVolume takes 0..100.
 */
public class VoiceLineView extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The 30 slots fix both how many samples show at once and each slot's width, which is the view
     * width / 30.
     */
    private int[] levels = new int[30];

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF50E3C2);
        paint.setStrokeWidth(4f);
    }

    public void setVolume(int volume) {
        // Every sample moves one slot left and the oldest drops out. The new level goes last,
        // clamped to 0..100, so 130 becomes 100 and -5 becomes 0.
        System.arraycopy(levels, 1, levels, 0, levels.length - 1);
        levels[levels.length - 1] = Math.max(0, Math.min(100, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f;
        float step = getWidth() / (float) levels.length;
        canvas.drawLine(0, mid, getWidth(), mid, paint);
        for (int i = 0; i < levels.length; i++) {
            // A bar reaches from the middle by a share of half the height. At height 200, level 50
            // gives 50 px each way. Level 0 still draws 2 px each way, so silence shows as short
            // ticks.
            float h = Math.max(2f, mid * levels[i] / 100f);
            // Centers each bar in its slot; at width 300 the slots are 10 px and bar 0 sits at x =
            // 5.
            float x = step * i + step / 2;
            canvas.drawLine(x, mid - h, x, mid + h, paint);
        }
    }
}
