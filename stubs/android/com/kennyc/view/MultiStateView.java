// Stands in for MultiStateView (com.kennyc.view): a frame that shows its content, error, empty or loading view by state.
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0, VIEW_STATE_ERROR = 1, VIEW_STATE_EMPTY = 2, VIEW_STATE_LOADING = 3;
    private static final String[] ATTRS = {"msv_viewState", "msv_errorView", "msv_emptyView", "msv_loadingView"};
    private final View[] views = new View[4];
    private int state;

    /** Reads app:msv_errorView/msv_emptyView/msv_loadingView (layouts) and app:msv_viewState (the first state). */
    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < ATTRS.length; i++) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName())});
            if (i == 0) {
                state = a.getInt(0, VIEW_STATE_CONTENT);
            } else if (a.getResourceId(0, 0) != 0) {
                views[i] = LayoutInflater.from(context).inflate(a.getResourceId(0, 0), this, false);
                views[i].setVisibility(i == state ? VISIBLE : GONE);
                super.addView(views[i], -1, views[i].getLayoutParams());
            }
            a.recycle();
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        views[VIEW_STATE_CONTENT] = child;
        child.setVisibility(state == VIEW_STATE_CONTENT ? VISIBLE : GONE);
        super.addView(child, index, params);
    }

    public View getView(int state) {
        return views[state];
    }

    /**
     * A state with no view here just hides every view, unlike MultiStateView, which throws when
     * the chosen state's view is missing.
     */
    public void setViewState(int state) {
        this.state = state;
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) views[i].setVisibility(i == state ? View.VISIBLE : View.GONE);
        }
    }
}
