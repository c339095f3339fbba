// Stand-in for the maker's SDK (com.moli68.library, not served): a server answer, success flag and message.
package com.moli68.library.beans;

public class MoBaseResult {
    private final boolean issucc;
    private final String msg;

    public MoBaseResult(boolean issucc, String msg) {
        this.issucc = issucc;
        this.msg = msg;
    }

    public boolean isIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }
}
