package com.velladex.zeoy2;

/**
 * 二次初始化响应数据
 */
public class SecondInitInfoResponse {
    /** 是否归因渠道 */
    public boolean isAscribe;
}
