/*
 * Sets up process-wide state when the application starts: it records the screen size, configures
 * image loading, the social share SDK and the speech-scoring engine, then extracts that engine's
 * provision file and voice-activity resources. onCreate publishes the instance in a static field
 * so that static helpers and other classes can reach it. A resumed-activity callback tells
 * MyActivityManager which activity is currently in front. The static progress-HUD helpers share a
 * single SVProgressHUD reference, so showing a new one first dismisses the previous one.
 */
package com.weltedor.guoyutong.myapplication;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;
import android.util.Log;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.chivox.AIConfig;
import com.chivox.core.CoreService;
import com.chivox.core.Engine;
import com.chivox.cube.util.FileHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.utils.MyActivityManager;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import java.io.File;
import java.util.concurrent.Executors;

public class MyApplication extends Application {
    /**
     * Screen height and width in pixels, read once in onCreate; they are not refreshed if the
     * display changes later.
     */
    public static int height;
    public static int width;

    protected String TAG = this.getClass().getName();
    /**
     * Scoring engine handed out by getMyEngine; nothing shown here assigns it, so it stays null
     * unless other code sets it.
     */
    protected static Engine engine;

    protected boolean isVadLoad = true;
    protected boolean isOnline = false;

    protected CoreService service = CoreService.getInstance();
    private SharedPreferences preferences;
    /**
     * The only HUD these static helpers track; each show call replaces it.
     */
    private static SVProgressHUD mSVProgressHUD;

    public static MyApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex before onCreate runs, so classes in secondary dex files can be loaded
        // during startup.
        MultiDex.install(this);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published first, so that getInstance and getApp return this object for the rest of
        // startup.
        instance = this;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
        Fresco.initialize(this);
        // Only records file paths in AIConfig; the files behind the provision and VAD paths are
        // extracted afterwards by loadAllResOncce, and the VAD file in the background.
        initConfig();
        UMShareAPI.get(this);
        Config.DEBUG = true;
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(false);
        config.isOpenShareEditActivity(true);
        config.setSinaAuthType(2);
        UMShareAPI.get(instance).setShareConfig(config);
        loadAllResOncce();
        // A value of 0 means the key has never been written. Android resource ids are non-zero, so
        // once both defaults are stored this block does not run again.
        if(SharedPreferenceUtils.getInt("select_color_improved")==0){
            SharedPreferenceUtils.setInt("select_color_improved", R.color.color_944);
            SharedPreferenceUtils.setInt("select_color_good", R.color.color_green2);
        }

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Only resume is tracked, so the manager always holds the activity that most
                // recently came to the front.
                MyActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private void loadAllResOncce() {
        loadProvisionFile();
        unZipNativeRes();
    }

    private void loadProvisionFile() {
        // The file is named "aiengine.provision", and the name it is expected at in initConfig
        // comes from Config.provisionFilename.
        File provisionFile = FileHelper.extractProvisionOnce(this, "aiengine.provision");
        Log.d("loadProvisionFile :", "provisionFile :" + provisionFile.getAbsolutePath());
    }

    private void unZipNativeRes() {
        Log.d(TAG, "unzip start");
        // Extraction runs on a new single-thread executor, and the returned Future is ignored, so
        // startup does not wait for vad.zip.
        Executors.newSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                File vadResFolder = FileHelper.extractResourceOnce(getApplicationContext(), "vad.zip");
                Log.d("vadFile :", "vadFile :" + vadResFolder.getAbsolutePath());
            }

        }, true);
        // Logged as soon as the task is queued, so it can appear before the background extraction
        // has finished.
        Log.d(TAG, "unzip ended");
    }

    public String getpackageName() {
        return getApplicationInfo().packageName;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    //返回安卓的进程名
    public static String getCurProcessName(Context context) {

        // Looks through the running processes for this process's pid and returns that process's
        // name, or null if none matches.
        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {

            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;

    }


    public static void mSVProgressHUDShow(Context context, String str) {
        // Dismisses any HUD still showing before creating the new one, so an earlier HUD is not
        // left on screen with no reference.
        mSVProgressHUDHide();
        mSVProgressHUD = new SVProgressHUD(context);
        mSVProgressHUD.showWithStatus(str);
    }

    public static boolean isSVProgressHUDShowing() {
        if (mSVProgressHUD == null) {
            return false;
        }
        return mSVProgressHUD.isShowing();
    }

    public static void mSVProgressHUDHide() {
        if (mSVProgressHUD != null && mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }


    public static MyApplication getApp() {
        if (instance != null && instance instanceof MyApplication) {
            return instance;
        }

        instance = new MyApplication();
        instance.onCreate();
        return instance;
    }

    public SharedPreferences getSP() {
        // Created lazily on first use and reused after that.
        if (null == preferences) {
            preferences = getSharedPreferences("GYTPreference", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /**
     * Returns the static engine as it is, including null.
     */
    public static Engine getMyEngine() {
        if (engine != null)
            return engine;
        else
            return null;
    }

    protected void initConfig() {
        AIConfig config = AIConfig.getInstance();
        config.setAppKey(com.weltedor.guoyutong.pingfen.Config.appKey);
        config.setSecretKey(com.weltedor.guoyutong.pingfen.Config.secertKey);
        config.setUserId(com.weltedor.guoyutong.pingfen.Config.userId);
        config.setDebugEnable(true);
        // All engine paths except the download path are built under the app's private files
        // directory.
        config.setLogPath(FileHelper.getFilesDir(getBaseContext()).getAbsolutePath() + "/Logaaa.txt");
        config.setProvisionFile(FileHelper.getFilesDir(getBaseContext()).getAbsolutePath() + "/" + com.weltedor.guoyutong.pingfen.Config.provisionFilename);
        // Points into the "vad" folder that unZipNativeRes extracts from vad.zip.
        config.setVadRes(FileHelper.getFilesDir(this).getAbsolutePath() + "/vad/bin/" + "vad.0.9/vad.0.9" + ".bin");
        config.setRecordFilePath(FileHelper.getFilesDir(getBaseContext()).getAbsolutePath() + "/Records");
        config.setResdirectory(FileHelper.getFilesDir(getBaseContext()).getAbsolutePath() + "/Resources");
        config.setDownloadFilePath("mnt/sdcard/com.chivox.download");
    }

    public static String recalculateScore(int onlineScore, int localScore) {
        // Weighted 60% online and 40% local, truncated toward zero. For example, scores of 81 and
        // 72 give 48.6 + 28.8 = 77.4, which is returned as "77".
        return ((int) (onlineScore * 0.6 + localScore * 0.4)) + "";
    }
}
