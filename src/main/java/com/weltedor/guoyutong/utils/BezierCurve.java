/*
 * Evaluates quadratic and cubic Bezier curves at parameter t. Each call returns a new PointF and
 * only reads the control points.
 */
package com.weltedor.guoyutong.utils;

import android.graphics.PointF;

public class BezierCurve {
    public static PointF bezier(float t, PointF p0, PointF p1, PointF p2) {
        float t1 = 1 - t;
        PointF P = new PointF();
        // With t = 0.5 the quadratic weights are 0.25, 0.5 and 0.25, which gives the curve's
        // midpoint; a t outside 0..1 extrapolates past the end points.
        P.x = t1 * t1 * p0.x + 2 * t * t1 * p1.x + t * t * p2.x;
        P.y = t1 * t1 * p0.y + 2 * t * t1 * p1.y + t * t * p2.y;
        return P;
    }

    public static PointF bezier(float t, PointF p0, PointF p1, PointF p2,
                                PointF p3) {
        float t1 = 1 - t;
        PointF P = new PointF();
        P.x = t1 * t1 * t1 * p0.x + 3 * t1 * t1 * t * p1.x + 3 * t1 * t * t
                * p2.x + t * t * t * p3.x;
        P.y = t1 * t1 * t1 * p0.y + 3 * t1 * t1 * t * p1.y + 3 * t1 * t * t
                * p2.y + t * t * t * p3.y;
        return P;
    }
}
