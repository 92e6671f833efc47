/*
 * Connects CommitWaresEvaluateActivity's state view, swipe layout and recycler view to the layout
 * views with matching ids; findRequiredView fails at bind time if any of them is absent. No click
 * handlers are wired here.
 */
package com.hc.shop.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;
import com.kennyc.view.MultiStateView;

public class CommitWaresEvaluateActivity$$ViewBinder<T extends CommitWaresEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * After unbind these three activity fields are null, so nothing may touch them until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.multiStateView = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
