/*
 * Connects the four views of the ship-order layout to MyShipOrderActivity's package-visible
 * fields, and clears them again. bind looks up each id in source through the finder, then casts
 * the view to the field's type. A missing id makes findRequiredView fail with the quoted field
 * name in its message.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import com.hc.shop.R;

public class MyShipOrderActivity$$ViewBinder<T extends com.hc.shop.ui.activity.MyShipOrderActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Finds and casts the views in a fixed order: tabs, state view, refresh layout, then list. Any
   * one absent view stops the bind.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs_shipOrder, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabs_shipOrder, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'orderRecycleview'");
    target.orderRecycleview = finder.castView(view, R.id.recyclerView, "field 'orderRecycleview'");
  }

  /**
   * Nulls every field bind assigned, so the activity holds no views after unbinding. bind has to
   * run again before those fields are used.
   */
  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.multiStateView = null;
    target.swipeRefreshLayout = null;
    target.orderRecycleview = null;
  }
}
