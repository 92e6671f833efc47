// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): pulling its content down at the top refreshes, pulling up at the end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private boolean refreshing, loading, noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    public RefreshLayout finishRefresh() {
        refreshing = false;
        noMoreData = false;
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    /** A failed load ends like a finished one; more can still be pulled. */
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore();
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE || listener == null || refreshing || loading || getChildCount() == 0) return false;
        float dy = event.getY() - downY;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        View content = getChildAt(0);
        // Refresh fires once the pull passes touch slop, with no header or release needed, unlike
        // SmartRefreshLayout.
        if (dy > slop && !content.canScrollVertically(-1)) {
            refreshing = true;
            listener.onRefresh(this);
            return true;
        }
        // SmartRefreshLayout by default loads more on scrolling to the end; here a pull up is
        // needed.
        if (dy < -slop && !noMoreData && !content.canScrollVertically(1)) {
            loading = true;
            listener.onLoadMore(this);
            return true;
        }
        return false;
    }
}
