/*
 * Animates a copy of a layout resource over 800 ms from the centre of one view to the centre of
 * another, then removes it. Both centres are converted from window coordinates into this view's
 * own coordinates. On each frame, the copy's centre is placed at the point BezierCurve.bezier
 * returns for the animated fraction.
 */
package com.weltedor.guoyutong.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Overlay that flies a copy of a small layout from one view to another along a curve above them.
 */
public class BazierAnimView extends FrameLayout {

    public BazierAnimView(Context context) {
        this(context, null);
    }

    public BazierAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCartAnim(View from, View to, int layoutRes) {
        // Inflated with attachToRoot false so that addView adds it exactly once. Each call adds
        // its own copy, so animations can overlap.
        final View moving = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        addView(moving);
        int[] self = new int[2];
        int[] a = new int[2];
        int[] b = new int[2];
        getLocationInWindow(self);
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        // Subtracting this view's window position gives coordinates inside it: e.g. a view at
        // window x 100 and 40 px wide, with this overlay at window x 20, gives 100 - 20 + 20 =
        // 100.
        final PointF p0 = new PointF(a[0] - self[0] + from.getWidth() / 2f, a[1] - self[1] + from.getHeight() / 2f);
        final PointF p2 = new PointF(b[0] - self[0] + to.getWidth() / 2f, b[1] - self[1] + to.getHeight() / 2f);
        // The control point sits above the higher end, so the path arcs upward.
        final PointF p1 = new PointF((p0.x + p2.x) / 2, Math.min(p0.y, p2.y) - 200);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF p = BezierCurve.bezier((Float) animation.getAnimatedValue(), p0, p1, p2);
                moving.setX(p.x - moving.getWidth() / 2f);
                moving.setY(p.y - moving.getHeight() / 2f);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each copy removes itself when its animation ends, so repeated calls leave no
                // views behind.
                removeView(moving);
            }
        });
        animator.start();
    }
}
