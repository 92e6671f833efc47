/*
 * Looks up the multi-state container, the list and the pull-to-refresh layout by id and stores
 * them in the activity's fields, casting each to its declared type. unbind nulls the same three
 * fields so the activity no longer holds the views.
 */
package com.hc.shop.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;
import com.kennyc.view.MultiStateView;

public class MessageLogisticsInfoActivity$$ViewBinder<T extends MessageLogisticsInfoActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView raises an error naming the field if the view found under this id is not a
        // MultiStateView, so layout and field type must agree.
        target.multiStateView = (MultiStateView) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'"), R.id.multi_state_view, "field 'multiStateView'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'"), R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.multiStateView = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
