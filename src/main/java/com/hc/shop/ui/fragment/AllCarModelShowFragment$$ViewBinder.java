/*
 * Connects AllCarModelShowFragment's fields to its views. bind finds the swipe refresh layout,
 * multi-state view, side bar, letter text view and expandable list by id in the source and casts
 * each into its field. findRequiredView fails when one of them is missing. unbind sets the same
 * five fields back to null.
 */
package com.hc.shop.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class AllCarModelShowFragment$$ViewBinder<T extends AllCarModelShowFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.sideBar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sideBar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.tv_show, "field 'tvShow'");
    target.tvShow = finder.castView(view, R.id.tv_show, "field 'tvShow'");
    view = finder.findRequiredView(source, R.id.expandableListView_equipId, "field 'expandableListView'");
    // The list's field name differs from its id, expandableListView_equipId.
    target.expandableListView = finder.castView(view, R.id.expandableListView_equipId, "field 'expandableListView'");
  }

  @Override
  public void unbind(T target) {
    target.swipeRefresh = null;
    target.multiStateView = null;
    target.sideBar = null;
    target.tvShow = null;
    target.expandableListView = null;
  }
}
