/*
 * Connects HotCarModelShowFragment to its layout. bind looks up the swipe-refresh container, the
 * state switcher and the expandable list by id in source and stores them in the fragment's fields,
 * and unbind clears those same three fields. initView uses all three fields, so they must be bound
 * before it runs.
 */
package com.hc.shop.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.hc.shop.R;
import com.kennyc.view.MultiStateView;

public class HotCarModelShowFragment$$ViewBinder<T extends HotCarModelShowFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description if the id is absent, so a layout without
    // it stops binding here.
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.expandableListView_equipId, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandableListView_equipId, "field 'expandableListView'");
  }

  @Override public void unbind(T target) {
    target.swipeRefresh = null;
    target.multiStateView = null;
    target.expandableListView = null;
  }
}
