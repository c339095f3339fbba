/*
 * Sets up process-wide services when the app starts: the LitePal database, the shared-preference
 * and toast helpers, and MMKV storage. It then counts launches and registers a lifecycle observer
 * for the whole process. The launch count is stored under sessionId and grows by one every time
 * onCreate runs.
 */
package com.drarorix.transprj.trans_project.application;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.moli68.library.initialization.MoliSDK;
import com.moli68.library.util.SpUtils;
import com.moli68.library.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.drarorix.trans_project.common.AppLifecycleTracker;
import com.velladex.zeoy2.BaseApplication;
import com.velladex.zeoy2.utils.BaseModuleSpUtils;

import org.litepal.LitePal;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        SpUtils.getInstance().init(this);
        ToastUtils.init(this);
        MMKV.initialize(this);
        // The first run reads the default 0 and stores 1, and each later process start adds one
        // more.
        int sessionId = BaseModuleSpUtils.getInstance().getInt("sessionId", 0) + 1;
        BaseModuleSpUtils.getInstance().putInt("sessionId", sessionId);
        restartSplashListener();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed in attachBaseContext so that secondary dex files can be loaded
        // before onCreate runs.
        MultiDex.install(base);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

    }

    /**
     * MoliSDK is not started in onCreate; it starts only when this static method is called.
     */
    public static void initSDK(Context context) {
        MoliSDK.start(context);
    }


    /**
     * Returns true for any class under the given activity package prefix, or for any class whose
     * simple name is HtmlActivity, whatever its package.
     */
    private boolean isTargetPackageActivity(Activity activity) {
        if (activity.getClass().getName().startsWith("com.drarorix.trans_project.activity")) {
            return true;
        }
        return "HtmlActivity".equals(activity.getClass().getSimpleName());
    }

    private void restartSplashListener() {
        // AppLifecycleTracker.INSTANCE receives the lifecycle events of the whole process through
        // ProcessLifecycleOwner, not those of any single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AppLifecycleTracker.INSTANCE);
    }

}
