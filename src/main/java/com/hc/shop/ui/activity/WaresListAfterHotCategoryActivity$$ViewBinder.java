/*
 * Connects the activity's annotated fields to views found in the source. Each id is looked up as a
 * required view, cast to the field's type and stored on the target. The views for iv_bar_right,
 * rl_choose and iv_back also get click listeners that pass the click on to target.click. unbind
 * clears the stored fields so the target no longer holds the views.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import com.hc.shop.R;

public class WaresListAfterHotCategoryActivity$$ViewBinder<T extends WaresListAfterHotCategoryActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the quoted field when the id is missing from
    // the layout, so a layout change must keep every id listed in bind.
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_bar_right, "field 'ivBarRight' and method 'click'");
    target.ivBarRight = finder.castView(view, R.id.iv_bar_right, "field 'ivBarRight'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // on the main thread, so a quick double tap reaches click once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sales_volume, "field 'rlSalesVolume'");
    target.rlSalesVolume = finder.castView(view, R.id.rl_sales_volume, "field 'rlSalesVolume'");
    view = finder.findRequiredView(source, R.id.tv_sales_volume, "field 'tv_sales_Volume'");
    target.tv_sales_Volume = finder.castView(view, R.id.tv_sales_volume, "field 'tv_sales_Volume'");
    view = finder.findRequiredView(source, R.id.rl_price, "field 'rlPrice'");
    target.rlPrice = finder.castView(view, R.id.rl_price, "field 'rlPrice'");
    view = finder.findRequiredView(source, R.id.iv_price, "field 'ivPrice'");
    target.ivPrice = finder.castView(view, R.id.iv_price, "field 'ivPrice'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.rl_choose, "field 'rlChoose' and method 'click'");
    target.rlChoose = finder.castView(view, R.id.rl_choose, "field 'rlChoose'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_choose, "field 'viewChoose'");
    // viewChoose is declared as a plain View, so the found view is stored without a cast.
    target.viewChoose = view;
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // iv_back has no field on the target; only its click listener is set.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.click(v);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared here; the listeners set in bind stay on the views.
    target.tvTitle = null;
    target.ivBarRight = null;
    target.rlSalesVolume = null;
    target.tv_sales_Volume = null;
    target.rlPrice = null;
    target.ivPrice = null;
    target.tvPrice = null;
    target.rlChoose = null;
    target.viewChoose = null;
    target.swipeRefresh = null;
    target.multiStateView = null;
    target.recyclerView = null;
  }
}
