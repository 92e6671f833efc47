/*
 * Connects the stock screen's state view, refresh layout, list and search field to
 * MyStockActivity's fields, and clears them on unbind. Each view is looked up by id through the
 * finder, which fails with the quoted field name if the view is missing, then cast to the field's
 * type.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import com.hc.shop.R;

public class MyStockActivity$$ViewBinder<T extends com.hc.shop.ui.activity.MyStockActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The et_search view is bound last, to the field named search.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'search'");
    target.search = finder.castView(view, R.id.et_search, "field 'search'");
  }

  /**
   * Nulls all four fields, so no views are held after unbinding.
   */
  @Override public void unbind(T target) {
    target.multiStateView = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.search = null;
  }
}
