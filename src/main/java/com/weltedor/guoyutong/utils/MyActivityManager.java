/*
 * Process-wide holder of the most recently registered activity. It keeps only a weak reference, so
 * holding it does not stop a finished activity from being collected.
 */
package com.weltedor.guoyutong.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class MyActivityManager {
    private static final MyActivityManager sInstance = new MyActivityManager();
    private WeakReference<Activity> mCurrentActivity;

    private MyActivityManager() {
    }

    public static MyActivityManager getInstance() {
        return sInstance;
    }

    public Activity getCurrentActivity() {
        // Null both before any activity is set and after the referenced one has been collected.
        return mCurrentActivity == null ? null : mCurrentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = new WeakReference<>(activity);
    }
}
