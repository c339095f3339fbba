package com.velladex.zeoy2.huafei;

/**
 * 归属地查询请求
 */
public class GuiShuDiBean {
}
