/*
 * Draws a gauge: a grey 240-degree track, a coloured arc over it whose sweep is proportional to
 * creditValue out of 10000, and the value as centred text. setCreditValueWithAnim clamps the
 * target and animates creditValue from 0 up to it over 1.5 seconds, redrawing on each frame.
 * onDraw reads only that field and the view's size.
 */
package com.weltedor.guoyutong.popu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Score dial: a 240-degree arc filled in proportion to the value (0..10000) with the number in
 * the middle. setCreditValueWithAnim counts up from zero.
 */
public class DashboardView2 extends View {

    private static final int MAX = 10000;
    private int creditValue;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();

    public DashboardView2(Context context) {
        this(context, null);
    }

    public DashboardView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCreditValueWithAnim(int value) {
        // Clamps to 0..10000, so 12000 becomes 10000 and -5 becomes 0.
        final int target = Math.max(0, Math.min(MAX, value));
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                creditValue = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes scale with the view. For a 400 x 400 view the stroke is 20 px and the radius 180
        // px, which keeps the stroke inside the bounds.
        float stroke = getWidth() / 20f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFE0E0E0);
        // Angles run clockwise from three o'clock, so starting at 150 and sweeping 240 leaves a
        // 120-degree gap at the bottom.
        canvas.drawArc(rect, 150, 240, false, paint);
        paint.setColor(0xFF50E3C2);
        // The sweep is 240 * value / 10000, so 5000 gives 120 degrees.
        canvas.drawArc(rect, 150, 240f * creditValue / MAX, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 2);
        // The baseline is lowered by a sixth of the radius so the digits sit roughly centred
        // vertically.
        canvas.drawText(String.valueOf(creditValue), cx, cy + radius / 6, paint);
    }
}
