/*
 * Connects the stock-detail layout's state view, refresh layout and list to
 * MyStockDetailActivity's fields, and clears them on unbind. Each id is found through the finder,
 * which fails with the quoted field name when a view is absent, then cast to the field's type.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import com.hc.shop.R;

public class MyStockDetailActivity$$ViewBinder<T extends com.hc.shop.ui.activity.MyStockDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Clears the three bound fields, so no views outlive the unbind.
   */
  @Override public void unbind(T target) {
    target.multiStateView = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
