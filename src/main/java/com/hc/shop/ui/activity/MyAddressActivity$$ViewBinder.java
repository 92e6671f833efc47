/*
 * Binds the address list's RecyclerView, SwipeRefreshLayout and MultiStateView into a
 * MyAddressActivity and sends taps on the add-address view to its click method. The add view gets
 * only a listener, so unbind nulls the three fields and nothing else.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class MyAddressActivity$$ViewBinder<T extends MyAddressActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is required: a missing id or a view of the wrong type makes bind fail, with
        // the quoted description in the message.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recylerView'");
        target.recylerView = finder.castView(view, R.id.recyclerView, "field 'recylerView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
        view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
        target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
        view = finder.findRequiredView(source, R.id.tv_add_address, "method 'click'");
        // Debounced, so a quick double tap opens the add screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override public void unbind(T target) {
        target.recylerView = null;
        target.swipeRefresh = null;
        target.multiStateView = null;
    }
}
