package com.velladex.zeoy2.huafei;

/**
 * 话费查询请求
 */
public class HuaFeiSearchBean {
}
