// Stand-in for TwinklingRefreshLayout's GoogleDotView header: a plain progress spinner shown while refreshing.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class GoogleDotView extends ProgressBar {

    public GoogleDotView(Context context) {
        this(context, null);
    }

    public GoogleDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
