/*
 * Device facts sent with every report: the app's version name from the package manager and the
 * device model.
 */
package com.velladex.zeoy2.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class DeviceModeUtil {

    private static final DeviceModeUtil INSTANCE = new DeviceModeUtil();

    public static DeviceModeUtil getInstance() {
        return INSTANCE;
    }

    public String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }
}
