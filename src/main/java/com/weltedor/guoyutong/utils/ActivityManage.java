package com.weltedor.guoyutong.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityManage {
    private static final List<Activity> activities = new ArrayList<>();

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
