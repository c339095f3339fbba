// Stand-in for the PullToRefresh library (com.jwenfeng.pulltorefresh, not served): the listener it calls.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
