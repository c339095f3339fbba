package com.velladex.zeoy2.huafei;

/**
 * 地区查询请求
 */
public class AreaSeachBean {
}
