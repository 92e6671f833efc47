/*
 * Connects WaresPromotionActivity's view fields to its layout and wires up its back button. bind
 * looks up each required view by id in the source, casts it into the matching field, and attaches
 * a debounced click listener to iv_back that forwards to the activity's click. unbind clears the
 * four fields afterward. bind must run after the layout exists, because findRequiredView fails
 * when an id is missing.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class WaresPromotionActivity$$ViewBinder<T extends WaresPromotionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyler_view, "field 'recylerView'");
        target.recylerView = finder.castView(view, R.id.recyler_view, "field 'recylerView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
        view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
        target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
        // The back button is not stored in a field. Only its listener holds the target, so unbind
        // leaves it untouched.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clicked
                    ) {
                        target.click(clicked);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.recylerView = null;
        target.swipeRefresh = null;
        target.tvTitle = null;
        target.multiStateView = null;
    }
}
