/*
 * Static access to the application's shared preferences. Reads fall back to an empty string, to 0,
 * or to the caller's default for booleans. Writes use apply, so later reads see them at once while
 * the disk write happens asynchronously.
 */
package com.weltedor.guoyutong.utils;

import android.content.SharedPreferences;

import com.weltedor.guoyutong.myapplication.MyApplication;

public class SharedPreferenceUtils {

    /**
     * Looked up on every call, so the application instance must exist before any of these methods
     * run.
     */
    private static SharedPreferences sp() {
        return MyApplication.getInstance().getSP();
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public static void setInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void setBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
