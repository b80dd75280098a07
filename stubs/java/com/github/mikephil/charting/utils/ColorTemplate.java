// Stand-in for MPAndroidChart's ColorTemplate: the preset color list used by the app.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(176, 224, 140), Color.rgb(250, 230, 130), Color.rgb(250, 190, 120),
            Color.rgb(130, 200, 240), Color.rgb(240, 140, 160)
    };
}
