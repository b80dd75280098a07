/*
 * Sets the color of an activity's status bar. Tinting has to be switched on with
 * setStatusBarTintEnabled before setStatusBarTintResource has any effect.
 */
package com.weltedor.guoyutong.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

/**
 * Tints the status bar of an activity (Android 5.0 and later).
 */
public class SystemStatusManager {
    private final Activity mActivity;
    private boolean mTintEnabled;

    public SystemStatusManager(Activity activity) {
        mActivity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mTintEnabled = enabled;
    }

    public void setStatusBarTintResource(int res) {
        // Nothing happens unless tinting was enabled first and the device runs API 21 or later,
        // where setStatusBarColor exists.
        if (!mTintEnabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = mActivity.getWindow();
        // The window has to draw the system bar backgrounds itself for the status bar color to
        // take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A resource id of 0 makes the bar transparent; any other id is resolved as a color
        // resource.
        window.setStatusBarColor(res == 0 ? Color.TRANSPARENT : ContextCompat.getColor(mActivity, res));
    }
}
