/*
 * Connects OrderDetailActivity's view fields to views in its layout. bind looks up each id in the
 * given source through the ButterKnife finder and casts it to the field's type. unbind clears the
 * same three fields so the activity's views are no longer referenced.
 */
package com.hc.shop.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;
import com.kennyc.view.MultiStateView;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the quoted field description goes into
        // that error message.
        view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
        target.multiStateView = finder.<MultiStateView>castView(view, R.id.multi_state_view, "field 'multiStateView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.<SwipeRefreshLayout>castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'orderDetailRecycleview'");
        target.orderDetailRecycleview = finder.<RecyclerView>castView(view, R.id.recyclerView, "field 'orderDetailRecycleview'");
    }

    @Override
    public void unbind(T target) {
        target.multiStateView = null;
        target.swipeRefreshLayout = null;
        target.orderDetailRecycleview = null;
    }
}
