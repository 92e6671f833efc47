/*
 * Binds the list, refresh layout and multi-state view of WaresListFragment from their required
 * ids, and nulls them on unbind. The field name recylerView differs from the id recyclerView, so
 * the quoted description and the fragment field must change together if either is renamed.
 */
package com.hc.shop.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;
import com.kennyc.view.MultiStateView;

public class WaresListFragment$$ViewBinder<T extends WaresListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recylerView'");
    target.recylerView = finder.castView(view, R.id.recyclerView, "field 'recylerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
  }

  @Override public void unbind(T target) {
    target.recylerView = null;
    target.swipeRefresh = null;
    target.multiStateView = null;
  }
}
