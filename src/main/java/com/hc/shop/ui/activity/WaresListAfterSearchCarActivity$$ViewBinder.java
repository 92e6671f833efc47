/*
 * Connects the activity's annotated view fields to its inflated layout and sends four views'
 * clicks to its click method. bind looks up each required id in the source, casts it to the
 * field's type and stores it on the target. For the ids that also have a click handler, the same
 * view gets a debouncing listener that forwards to target.click. unbind sets every bound field
 * back to null, so the activity holds no view references after unbinding.
 */
package com.hc.shop.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;
import com.kennyc.view.MultiStateView;

public class WaresListAfterSearchCarActivity$$ViewBinder<T extends WaresListAfterSearchCarActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup passes a description naming the field, so if the layout lacks the id the
        // failure names the field; castView then checks that the view has the field's type.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'"), R.id.tv_bar_title, "field 'tvTitle'");
        View view;
        // The shared view variable lets a single lookup serve two purposes: the result is stored
        // in the field and also receives the click listener, so the id is resolved only once.
        view = (View) finder.findRequiredView(source, R.id.iv_bar_right, "field 'ivBarRight' and method 'click'");
        target.ivBarRight = (ImageView) finder.castView(view, R.id.iv_bar_right, "field 'ivBarRight'");
        // DebouncingOnClickListener lets a click through only after the previous one has been
        // dispatched, so a rapid double tap reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.rlSalesVolume = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_sales_volume, "field 'rlSalesVolume'"), R.id.rl_sales_volume, "field 'rlSalesVolume'");
        target.rlPpularity = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_popularity, "field 'rlPpularity'"), R.id.rl_popularity, "field 'rlPpularity'");
        target.rlPrice = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_price, "field 'rlPrice'"), R.id.rl_price, "field 'rlPrice'");
        target.ivSalesVolume = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_sales_volume, "field 'ivSalesVolume'"), R.id.iv_sales_volume, "field 'ivSalesVolume'");
        target.ivPpularity = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_popularity, "field 'ivPpularity'"), R.id.iv_popularity, "field 'ivPpularity'");
        target.ivPrice = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_price, "field 'ivPrice'"), R.id.iv_price, "field 'ivPrice'");
        view = (View) finder.findRequiredView(source, R.id.rl_choose, "field 'rlChoose' and method 'click'");
        target.rlChoose = (RelativeLayout) finder.castView(view, R.id.rl_choose, "field 'rlChoose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // viewChoose is declared as a plain View, so it is assigned directly without castView.
        target.viewChoose = (View) finder.findRequiredView(source, R.id.view_choose, "field 'viewChoose'");
        view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearchContent' and method 'click'");
        target.tvSearchContent = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearchContent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.swipeRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
        target.multiStateView = (MultiStateView) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'"), R.id.multi_state_view, "field 'multiStateView'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        // iv_back has no field on the target; it is looked up only so the listener can be
        // attached.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the listeners stay on the views.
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
        target.tvSearchContent = null;
        target.swipeRefresh = null;
        target.multiStateView = null;
        target.recyclerView = null;
    }

}
