/*
 * The app server's answer to a use-count check: whether the translation may be shown.
 */
package com.drarorix.transprj.trans_project.bean;

public class TransBaseBean {
    private boolean issucc;

    public boolean isIssucc() {
        return issucc;
    }
}
