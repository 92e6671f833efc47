/*
 * Connects WaresQADetailActivity's view fields to its layout and wires the acb_commit button. bind
 * finds each required view by id in the source, casts it into its field, and gives acb_commit a
 * debounced listener that calls the activity's click. unbind nulls the four fields afterward. bind
 * needs the layout in place, because findRequiredView fails on a missing id.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class WaresQADetailActivity$$ViewBinder<T extends WaresQADetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
        target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
        // The commit button gets no field. Only its listener refers to the target, so unbind does
        // not touch it.
        view = finder.findRequiredView(source, R.id.acb_commit, "method 'click'");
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
        target.multiStateView = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.etContent = null;
    }
}
