/*
 * Connects InformationFragment to its inflated content. bind stores the title text view, state
 * switcher, swipe-refresh container and recycler view in the fragment's fields, routes taps on the
 * collection entry to target.click, and reads the tab title string into target.title; unbind nulls
 * the four view fields. Each lookup uses findRequiredView, so a layout lacking any of these ids
 * fails at bind time with the quoted field or method description.
 */
package com.hc.shop.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;
import com.kennyc.view.MultiStateView;

public class InformationFragment$$ViewBinder<T extends InformationFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * 关联界面
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvTitle'");

        view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
        target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");

        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");

        view = finder.findRequiredView(source, R.id.recyclerView, "field 'infoRecycleview'");
        target.infoRecycleview = finder.castView(view, R.id.recyclerView, "field 'infoRecycleview'");

        view = finder.findRequiredView(source, R.id.tv_my_collection, "method 'click'");
        // DebouncingOnClickListener filters rapid repeated taps before doClick forwards the tapped
        // view to the fragment's click method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The string comes from the resources of the context that owns source, so it needs no view
        // lookup.
        target.title = finder.getContext(source).getResources().getString(R.string.mainTab_information);
    }

    /**
     * 取消关联
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.multiStateView = null;
        target.swipeRefreshLayout = null;
        target.infoRecycleview = null;
    }
}
