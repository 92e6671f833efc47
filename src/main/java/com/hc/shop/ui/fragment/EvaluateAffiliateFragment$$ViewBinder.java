/*
 * Connects EvaluateAffiliateFragment to its layout: bind finds the multi-state container, the
 * swipe-refresh layout and the list by resource id inside source, casts each to its widget type
 * and stores it in the matching target field. unbind sets those same three fields back to null.
 */
package com.hc.shop.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;
import com.kennyc.view.MultiStateView;

public class EvaluateAffiliateFragment$$ViewBinder<T extends EvaluateAffiliateFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Required lookups fail when the id is missing from source, and the quoted field name is
        // what that failure reports.
        view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
        target.multiStateView = (MultiStateView) finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.multiStateView = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
