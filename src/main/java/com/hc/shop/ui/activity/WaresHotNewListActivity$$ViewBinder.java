/*
 * Binds a WaresHotNewListActivity to its layout. Four required views are found by id and cast into
 * the activity's fields, and clicks on the back icon go to click. unbind sets the four fields back
 * to null. The quoted descriptions name the field or method in the error raised when a view is
 * missing.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class WaresHotNewListActivity$$ViewBinder<T extends com.hc.shop.ui.activity.WaresHotNewListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recylerView'");
    target.recylerView = finder.castView(view, R.id.recyclerView, "field 'recylerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
    // Debouncing listener, so a rapid second tap on back cannot call click again before the first
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.multiStateView = null;
    target.recylerView = null;
    target.swipeRefresh = null;
    target.tvTitle = null;
  }
}
