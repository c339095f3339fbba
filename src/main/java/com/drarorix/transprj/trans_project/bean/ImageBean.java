/*
 * One picture of a feedback entry or reply, as its address; travels as Gson JSON to the viewer.
 */
package com.drarorix.transprj.trans_project.bean;

public class ImageBean {
    private String path;

    public String getPath() {
        return path;
    }
}
