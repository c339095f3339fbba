// Stand-in for the maker's SDK (com.moli68.library, not served): one control value its server gives on update.
package com.moli68.library.beans;

public class MoControlBean {
    private final int value2;

    public MoControlBean(int value2) {
        this.value2 = value2;
    }

    public int getValue2() {
        return value2;
    }
}
