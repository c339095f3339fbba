/*
 * One language of the pickers: its flag icon, its name and its translation-API code.
 */
package com.drarorix.transprj.trans_project.bean;

public class LanguageBean {
    private int imgRes;
    private String laName;
    private String laType;

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getLaName() {
        return laName;
    }

    public void setLaName(String laName) {
        this.laName = laName;
    }

    public String getLaType() {
        return laType;
    }

    public void setLaType(String laType) {
        this.laType = laType;
    }
}
