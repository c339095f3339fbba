// Stand-in for the maker's SDK (com.moli68.library, not served): the feedback list/submit answer.
package com.moli68.library.beans;

import java.util.List;

public class MoBugsResultBean extends MoBaseResult {
    private final List<MoBugBean> items;

    public MoBugsResultBean(boolean issucc, String msg, List<MoBugBean> items) {
        super(issucc, msg);
        this.items = items;
    }

    public List<MoBugBean> getItems() {
        return items;
    }
}
