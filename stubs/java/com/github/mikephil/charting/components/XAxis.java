// Stand-in for MPAndroidChart's XAxis (the bar chart draws its labels below the bars).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition pos) {
    }
}
