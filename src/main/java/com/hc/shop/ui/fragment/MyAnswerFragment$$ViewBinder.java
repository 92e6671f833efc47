/*
 * Connects a MyAnswerFragment to its layout. bind finds the state view, the swipe-refresh
 * container and the list by ID, casts each to its field type and stores it; unbind clears all
 * three fields again.
 */
package com.hc.shop.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class MyAnswerFragment$$ViewBinder<T extends com.hc.shop.ui.fragment.MyAnswerFragment> implements ButterKnife.ViewBinder<T> {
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

  @Override
  public void unbind(T target) {
    // Clearing the fields means the fragment holds no reference to the old views once its layout
    // is gone.
    target.multiStateView = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
