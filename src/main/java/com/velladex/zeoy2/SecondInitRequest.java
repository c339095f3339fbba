package com.velladex.zeoy2;

/**
 * 二次初始化请求体
 * 携带OAID补报设备信息
 */
public class SecondInitRequest {
    /** 应用ID */
    public int appId;

    /** 接入渠道参数 */
    public String channel;

    /** 应用版本号 */
    public String version;

    /** 业务ID */
    public String businessId;

    /** 会话ID */
    public String sessionId;

    /** OAID标识符 */
    public String oaid;

    /** 设备实例ID */
    public int deviceInstanceId;
}
