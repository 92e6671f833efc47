/*
 * Binds the list, multi-state view and refresh layout of WaresEvaluateFragment from their required
 * ids, and nulls all three on unbind. Here the list id is recyler_view and the multi-state id is
 * multi_view. Each lookup fails with the quoted field description when its id is missing, so the
 * layout must contain all three.
 */
package com.hc.shop.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;
import com.kennyc.view.MultiStateView;

public class WaresEvaluateFragment$$ViewBinder<T extends WaresEvaluateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyler_view, "field 'recylerView'");
    target.recylerView = finder.castView(view, R.id.recyler_view, "field 'recylerView'");
    view = finder.findRequiredView(source, R.id.multi_view, "field 'mMultiStateView'");
    target.mMultiStateView = finder.castView(view, R.id.multi_view, "field 'mMultiStateView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override public void unbind(T target) {
    target.recylerView = null;
    target.mMultiStateView = null;
    target.swipeRefresh = null;
  }
}
