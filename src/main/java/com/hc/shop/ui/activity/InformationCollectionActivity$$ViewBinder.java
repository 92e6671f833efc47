/*
 * Connects InformationCollectionActivity to its views: bind finds the multi-state container, the
 * swipe-refresh layout and the recyclerView in the source, casts each one and stores it in the
 * matching field. Every lookup is required, so a missing view makes binding fail. unbind sets all
 * three fields back to null.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class InformationCollectionActivity$$ViewBinder<T extends com.hc.shop.ui.activity.InformationCollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'infoCollectionRecycleview'");
    target.infoCollectionRecycleview = finder.castView(view, R.id.recyclerView, "field 'infoCollectionRecycleview'");
  }

  @Override
  public void unbind(T target) {
    target.multiStateView = null;
    target.swipeRefreshLayout = null;
    target.infoCollectionRecycleview = null;
  }
}
