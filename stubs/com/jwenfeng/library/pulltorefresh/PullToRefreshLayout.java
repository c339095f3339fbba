// Stand-in for the PullToRefresh library (com.jwenfeng.pulltorefresh, not served): a layout whose
// content, pulled down from its top, asks its listener to refresh (and, pulled up at its end, to load more).
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    private BaseRefreshListener listener;
    private boolean canLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private final int threshold;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = ev.getY() - downY;
            return (dy > threshold && !content.canScrollVertically(-1))
                    || (canLoadMore && dy < -threshold && !content.canScrollVertically(1));
        }
        return false;
    }

    /**
     * Unlike the library, which draws its own header and footer during a pull, this stub draws
     * neither and leaves the content still; a pull is only measured between finger down and finger
     * up.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            float dy = ev.getY() - downY;
            if (dy > threshold && !refreshing) {
                refreshing = true;
                listener.refresh();
            } else if (canLoadMore && dy < -threshold && !loadingMore) {
                loadingMore = true;
                listener.loadMore();
            }
        }
        return true;
    }
}
