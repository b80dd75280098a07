package com.weltedor.guoyutong;

import com.weltedor.guoyutong.myapplication.MyApplication;

/** Robolectric's ApplicationInfo has no native library folder; a device always gives one. */
public class HostApp extends MyApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getFilesDir().getPath();
        super.onCreate();
    }
}
