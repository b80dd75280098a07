// Stand-in for HorizontalRefreshLayout: a plain FrameLayout around its content (the app only binds it).
package xiao.free.horizontalrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HorizontalRefreshLayout extends FrameLayout {

    public HorizontalRefreshLayout(Context context) {
        super(context);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
