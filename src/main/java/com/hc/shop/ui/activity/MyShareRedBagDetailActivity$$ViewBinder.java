/*
 * Binds the red-bag detail screen's RecyclerView, refresh layout and state view by id to the
 * activity's fields. Each lookup fails with the quoted field description when the view is absent
 * from the layout, and unbind sets all three fields back to null.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class MyShareRedBagDetailActivity$$ViewBinder<T extends MyShareRedBagDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recylerView'");
    target.recylerView = finder.castView(view, R.id.recyclerView, "field 'recylerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
  }

  @Override
  public void unbind(T target) {
    target.recylerView = null;
    target.swipeRefresh = null;
    target.multiStateView = null;
  }
}
