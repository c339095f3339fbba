package com.velladex.zeoy2;

/**
 * 广告请求数据实体类
 * 用于上报广告事件
 */
public class AdRequestBody {
    /** 业务ID */
    public String businessId;
    
    /** 应用版本号 */
    public String version;
    
    /** 接入渠道参数 */
    public String channel;
    
    /** 场景代码 */
    public String sceneCode;
    
    /** OAID标识符 */
    public String oaid;
    
    /** 会话ID */
    public String sessionId;
    
    /** 客户端时间戳(毫秒级) */
    public String clientTimeMs;
    
    /** 设备型号 */
    public String model;
    
    /** 应用ID */
    public int appId;
    
    /** 设备实例ID */
    public int deviceInstanceId;
    
    /** 广告位置ID */
    public int adPosition;
    
    /** 广告网络平台ID */
    public String adNetworkPlatformId;
    
    /** 广告位ID */
    public String slotId;
    
    /** 分组ID */
    public String segmentId;
    
    /** CPM价格 */
    public int cpm;
    
    /** 事件类型 */
    public int eventType;
    
    /** 请求ID */
    public String requestId;
    
    /** 错误码 */
    public String errorCode;

    /**
     * 构造函数（无参数）
     */
    public AdRequestBody() {}
}
