// Stands in for MultiStateView (com.kennyc.view): a frame that shows its content, error, empty or loading view by state.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0, VIEW_STATE_ERROR = 1, VIEW_STATE_EMPTY = 2, VIEW_STATE_LOADING = 3;
    private final View[] views = new View[4];

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        views[VIEW_STATE_CONTENT] = child;
        super.addView(child, index, params);
    }

    public View getView(int state) {
        return views[state];
    }

    public void setViewState(int state) {
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) views[i].setVisibility(i == state ? View.VISIBLE : View.GONE);
        }
    }
}
