package com.velladex.zeoy2.huafei;

/**
 * 地区查询结果
 */
public class AreaSeachResultBean {
}
