/*
 * Connects the views of an inflated WaresListAfterAllBrandActivity layout to the activity's fields
 * and its click handler through ButterKnife. bind looks up each view by resource id in source,
 * casts it to the field's type and stores it on the target. Three of the views also get a click
 * listener that forwards to target.click. unbind clears the same fields, so bind must run before
 * the activity reads any of them.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class WaresListAfterAllBrandActivity$$ViewBinder<T extends com.hc.shop.ui.activity.WaresListAfterAllBrandActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails for any id the layout lacks, and the quoted description names the
     * field or method that needed it. None of these views is optional.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvTitle'");
        // One lookup of iv_bar_right feeds both the field cast and the click listener below.
        view = finder.findRequiredView(source, R.id.iv_bar_right, "field 'ivBarRight' and method 'click'");
        target.ivBarRight = finder.castView(view, R.id.iv_bar_right, "field 'ivBarRight'");
        // ButterKnife's debouncing listener collapses rapid repeat clicks into one call. It then
        // hands the clicked view to click, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_sales_volume, "field 'rlSalesVolume'");
        target.rlSalesVolume = finder.castView(view, R.id.rl_sales_volume, "field 'rlSalesVolume'");
        view = finder.findRequiredView(source, R.id.rl_popularity, "field 'rlPpularity'");
        target.rlPpularity = finder.castView(view, R.id.rl_popularity, "field 'rlPpularity'");
        view = finder.findRequiredView(source, R.id.rl_price, "field 'rlPrice'");
        target.rlPrice = finder.castView(view, R.id.rl_price, "field 'rlPrice'");
        view = finder.findRequiredView(source, R.id.iv_sales_volume, "field 'ivSalesVolume'");
        target.ivSalesVolume = finder.castView(view, R.id.iv_sales_volume, "field 'ivSalesVolume'");
        view = finder.findRequiredView(source, R.id.iv_popularity, "field 'ivPpularity'");
        target.ivPpularity = finder.castView(view, R.id.iv_popularity, "field 'ivPpularity'");
        view = finder.findRequiredView(source, R.id.iv_price, "field 'ivPrice'");
        target.ivPrice = finder.castView(view, R.id.iv_price, "field 'ivPrice'");
        view = finder.findRequiredView(source, R.id.rl_choose, "field 'rlChoose' and method 'click'");
        target.rlChoose = finder.castView(view, R.id.rl_choose, "field 'rlChoose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // viewChoose is declared as a plain View, so the found view is stored without a cast.
        view = finder.findRequiredView(source, R.id.view_choose, "field 'viewChoose'");
        target.viewChoose = view;
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
        view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
        target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // iv_back has no field. It is looked up only to attach the same click forwarding.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    /**
     * Only the fields are cleared. The listeners set in bind stay on the views, and iv_back has no
     * field to clear.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.ivBarRight = null;
        target.rlSalesVolume = null;
        target.rlPpularity = null;
        target.rlPrice = null;
        target.ivSalesVolume = null;
        target.ivPpularity = null;
        target.ivPrice = null;
        target.rlChoose = null;
        target.viewChoose = null;
        target.swipeRefresh = null;
        target.multiStateView = null;
        target.recyclerView = null;
    }
}
