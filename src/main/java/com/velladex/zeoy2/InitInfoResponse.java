/*
 * Payload of the initInfo reply. Gson fills it by field name, for example through
 * ApiResult.getSafeData, because the response converter leaves the payload untyped.
 */
package com.velladex.zeoy2;

/**
 * 初始化信息响应数据实体类
 * 用于接收服务器返回的初始化信息响应
 */
public class InitInfoResponse {
    /** 归因渠道 */
    public String ascribeChannel;

    /** 黑名单类型 */
    public int blackType;

    /** 是否合规 */
    public boolean isCompliance;

    /** 是否归因渠道 */
    public boolean isAscribe;

    /** 业务ID */
    public String businessId;

    /** 会话ID */
    public String sessionId;

    /**
     * This field is filled like the others but is left out of toString, so logged responses don't
     * show it.
     */
    public int deviceInstanceId;

    /**
     * 构造函数（无参数）
     */
    public InitInfoResponse() {}

    @Override
    public String toString() {
        return "InitInfoResponse{" +
                "ascribeChannel='" + ascribeChannel + '\'' +
                ", blackType=" + blackType +
                ", isCompliance=" + isCompliance +
                ", isAscribe=" + isAscribe +
                ", businessId='" + businessId + '\'' +
                ", sessionId='" + sessionId + '\'' +
                '}';
    }
}
