/*
 * Hands out one random UUID-format id per process. The first call builds it, later calls return
 * the cached value, and synchronized makes concurrent first calls agree. Nothing is stored, so a
 * new process gets a new id.
 */
package com.velladex.zeoy2;

import android.content.Context;

import java.util.UUID;

/**
 * 设备ID生成工具类
 * 生成随机ID并在进程内缓存
 */
public class DeviceIdUtil {

    private static String cachedDeviceId;

    /**
     * 获取设备ID，优先使用缓存
     * @param context 应用上下文
     * @return 设备ID
     */
    public static synchronized String getDeviceId(Context context) {
        if (cachedDeviceId == null) {
            cachedDeviceId = generateDeviceId(context);
        }
        return cachedDeviceId;
    }

    /**
     * 生成设备ID
     * @param context 应用上下文
     * @return 生成的设备ID
     */
    private static String generateDeviceId(Context context) {
        // 生成随机ID
        String randomId = UUID.randomUUID().toString();
        // 基于随机ID生成UUID
        return UUID.nameUUIDFromBytes(randomId.getBytes()).toString();
    }
}
