// Stand-in for the maker's SDK (com.moli68.library, not served): one feedback entry as the app sent it,
// with its time and the staff reply (none until staff give one).
package com.moli68.library.beans;

import java.io.Serializable;

public class MoBugBean implements Serializable {
    private final String ctime;
    private final String msg;
    private final String contact;
    private final String imgs;
    private String dispose;

    public MoBugBean(String ctime, String msg, String contact, String imgs) {
        this.ctime = ctime;
        this.msg = msg;
        this.contact = contact;
        this.imgs = imgs;
    }

    public String getCtime() {
        return ctime;
    }

    public String getMsg() {
        return msg;
    }

    public String getDispose() {
        return dispose;
    }
}
