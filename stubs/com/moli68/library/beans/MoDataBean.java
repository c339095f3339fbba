// Stand-in for the maker's SDK (com.moli68.library, not served): the app data its server gives on update.
package com.moli68.library.beans;

public class MoDataBean {
    private final String qq;

    public MoDataBean(String qq) {
        this.qq = qq;
    }

    public String getQq() {
        return qq;
    }
}
