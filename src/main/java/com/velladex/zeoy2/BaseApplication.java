/*
 * Base of the app's Application: keeps the running instance for code that has no Context at hand
 * (GlobalApi, the ad reports) and names the callback an SDK start reports to.
 */
package com.velladex.zeoy2;

import android.app.Application;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * SDK初始化结果回调
     */
    public interface SDKInitCallback {
        void onInitSuccess();

        void onInitFailed(int code, String msg);
    }
}
