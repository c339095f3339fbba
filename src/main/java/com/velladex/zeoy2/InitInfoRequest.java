/*
 * Plain field bag describing the client's environment at launch, sent as the initInfo request
 * body. Gson writes each public field under its own name, so renaming a field changes the JSON key
 * the server receives. Flags are held as ints, so they serialize as numbers rather than
 * true/false.
 */
package com.velladex.zeoy2;

import java.io.Serializable;

/**
 * 初始化信息请求数据实体类
 * 用于向服务器发送设备和应用的初始化信息
 */
public class InitInfoRequest implements Serializable {

    /**
     * Pins the Java serialization id so the class's stream form stays stable across edits. Gson
     * skips it because it is static.
     */
    private static final long serialVersionUID = 1L;

    /** 黑名单包名 */
    public String blackPackage;

    /** ADB是否开启 */
    public int adbEnabled;

    /** 渠道 */
    public String channel;

    /** 版本号 */
    public String version;

    /** OAID标识符 */
    public String oaid;

    /** UA */
    public String ua;

    /** 手机型号 */
    public String model;

    /** 业务ID */
    public String businessId;

    /** 是否使用代理 */
    public int hasProxy;

    /** 是否在充电中 */
    public int isCharging;

    /** 充电类型 */
    public String chargingType;

    /** 是否Root/越狱 */
    public int isRooted;

    /** 是否有SIM卡 */
    public int hasSimCard;

    /** 是否开启VPN */
    public int hasVpn;

    /** 当前时间 */
    public String currentTime;

    /** 会话ID */
    public String sessionId;

    /** 是否缺失必需的APK */
    public int isMissingRequiredApks;

    /** 应用ID */
    public int appId;

    /** 设备实例ID */
    public int deviceInstanceId;

    /**
     * 构造函数（无参数）
     */
    public InitInfoRequest() {}

    @Override
    public String toString() {
        // Covers every field for log output, though in a different order from the declarations.
        return "InitInfoRequest{" +
                "adbEnabled=" + adbEnabled +
                ", appId=" + appId +
                ", channel='" + channel + '\'' +
                ", version='" + version + '\'' +
                ", oaid='" + oaid + '\'' +
                ", ua='" + ua + '\'' +
                ", model='" + model + '\'' +
                ", businessId='" + businessId + '\'' +
                ", hasProxy=" + hasProxy +
                ", isCharging=" + isCharging +
                ", chargingType='" + chargingType + '\'' +
                ", isRooted=" + isRooted +
                ", hasSimCard=" + hasSimCard +
                ", hasVpn=" + hasVpn +
                ", currentTime='" + currentTime + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", blackPackage='" + blackPackage + '\'' +
                ", isMissingRequiredApks='" + isMissingRequiredApks + '\'' +
                ", deviceInstanceId=" + deviceInstanceId +
                '}';
    }
}
