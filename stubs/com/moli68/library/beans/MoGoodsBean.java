// Stand-in for the maker's SDK (com.moli68.library, not served): a goods entry and the pay ways it offers.
package com.moli68.library.beans;

public class MoGoodsBean {
    private String pay;

    public String getPay() {
        return pay;
    }
}
