/*
 * One tutoring service of the photo tab: icon, title, description and price.
 */
package com.drarorix.transprj.trans_project.bean;

/**
 * Plain holder filled through setters. price is a String, so no numeric parsing or currency
 * formatting is applied here.
 */
public class ClassSpeakBean {
    /**
     * imgRes is a drawable resource id and stays 0 until setImgRes is called.
     */
    private int imgRes;
    private String title;
    private String content;
    private String price;

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
