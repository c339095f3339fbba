package com.velladex.zeoy2.huafei;

/**
 * 话费查询结果
 */
public class HuaFeiSearchResultBean {
}
