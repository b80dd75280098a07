// Stand-in for MPAndroidChart's Easing: the named easing the app passes to animateXY (the stand-in does not animate).
package com.github.mikephil.charting.animation;

public class Easing {

    public interface EasingFunction {
    }

    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
    };
}
