/*
 * Binds BankCardListActivity's state view, swipe-refresh layout and list to its fields by id, and
 * a missing id fails with the named field. unbind nulls those three fields so the activity
 * releases the views.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class BankCardListActivity$$ViewBinder<T extends com.hc.shop.ui.activity.BankCardListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Only view references are cleared; the adapter and selectMode are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.multiStateView = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
