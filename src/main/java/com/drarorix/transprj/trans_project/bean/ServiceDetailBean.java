/*
 * The full record of one feedback entry: time, status (0/1 pending, 2 replied, 99 solved), type,
 * title, text, pictures and replies.
 */
package com.drarorix.transprj.trans_project.bean;

import java.util.List;

public class ServiceDetailBean {
    private String addtime;
    private int status;
    private String type;
    private String title;
    private String describe;
    private List<ImageBean> img;
    private List<ReplyBean> reply;

    public String getAddtime() {
        return addtime;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public List<ImageBean> getImg() {
        return img;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }
}
