package com.velladex.zeoy2.huafei;

/**
 * 归属地查询结果
 */
public class GuiShuDResultiBean {
}
