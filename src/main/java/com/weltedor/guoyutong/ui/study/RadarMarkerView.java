/*
 * Chart marker that shows the touched entry's Y value as a whole-number percentage, drawn centred
 * above the touched point.
 */
package com.weltedor.guoyutong.ui.study;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.weltedor.guoyutong.R;

import java.text.DecimalFormat;

public class RadarMarkerView extends MarkerView {

    private TextView tvContent;

    public RadarMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        tvContent=findViewById(R.id.tvContent);
    }

    // override this to change the content of the MarkerView depending on the passed Entry
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        tvContent.setText(format.format(e.getY())+" %");
        // this will perform necessary layouting
        super.refreshContent(e, highlight);
    }
    /**
     * Instance initializers run before the constructor body, so this is ready despite being
     * declared later. "##0" drops decimals, so 87.6 prints as 88.
     */
    private DecimalFormat format = new DecimalFormat("##0");

    @Override
    public MPPointF getOffset() {
        // With width 100 and height 40, the offset is (-50, -50): centred horizontally and 10
        // pixels above the marker's height.
        return new MPPointF(-(getWidth() / 2), -getHeight()-10);
    }
}
