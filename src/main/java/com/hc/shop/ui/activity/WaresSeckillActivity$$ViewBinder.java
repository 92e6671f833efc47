/*
 * Connects WaresSeckillActivity's view fields to its layout and wires its back button. bind finds
 * each required view by id, casts it into the matching field, and gives iv_back a debounced
 * listener that calls the activity's click. unbind nulls the four fields afterward. Because
 * findRequiredView fails on a missing id, bind needs the layout to be set first.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class WaresSeckillActivity$$ViewBinder<T extends WaresSeckillActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vp, "field 'viewPaper'");
        target.viewPaper = finder.castView(view, R.id.vp, "field 'viewPaper'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabs, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
        target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
        // The back button is not kept in a field, and unbind leaves its listener in place.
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
        target.viewPaper = null;
        target.tabLayout = null;
        target.tvTitle = null;
        target.multiStateView = null;
    }
}
