/*
 * Connects AffiliateDetailActivity's three view fields to the views with matching ids in its
 * layout, and clears them again. Each lookup is required and fails with the quoted field
 * description if the id is absent. unbind drops the references so the activity's views can be
 * released.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class AffiliateDetailActivity$$ViewBinder<T extends AffiliateDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'affiliateDetailRecycleview'");
    target.affiliateDetailRecycleview = finder.castView(view, R.id.recyclerView, "field 'affiliateDetailRecycleview'");
  }

  @Override public void unbind(T target) {
    target.multiStateView = null;
    target.swipeRefreshLayout = null;
    target.affiliateDetailRecycleview = null;
  }
}
