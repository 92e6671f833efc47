/*
 * Connects InformationCommentActivity to its views and clicks. bind stores the title text,
 * multi-state container, swipe-refresh layout, list and comment input in their fields. It also
 * routes taps on the back button, the bar's right item and the commit button to target.click.
 * Every lookup is required, so a missing view makes binding fail. unbind clears the five view
 * fields but leaves the click listeners attached to the views.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class InformationCommentActivity$$ViewBinder<T extends com.hc.shop.ui.activity.InformationCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'infoRecycleview'");
    target.infoRecycleview = finder.castView(view, R.id.recyclerView, "field 'infoRecycleview'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
    // The debouncing listener ignores further taps until the main thread re-enables clicks, so a
    // quick double tap on commit calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.click(v);
      }
    });
    // All three taps share one handler, and click tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_bar_right, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.acb_commit, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.multiStateView = null;
    target.swipeRefreshLayout = null;
    target.infoRecycleview = null;
    target.etContent = null;
  }
}
