/*
 * Key-value store of the base module (oaid, privacyId, sessionId, deviceInstanceId), kept in the
 * application's SharedPreferences. An absent string reads as "" and an absent int as 0.
 */
package com.velladex.zeoy2.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velladex.zeoy2.BaseApplication;

public class BaseModuleSpUtils {

    private static final BaseModuleSpUtils INSTANCE = new BaseModuleSpUtils();

    public static BaseModuleSpUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences("base_module_sp", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
