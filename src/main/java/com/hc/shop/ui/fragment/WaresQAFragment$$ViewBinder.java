/*
 * Binds the list, the swipe-refresh layout and the multi-state view of a WaresQAFragment to its
 * fields, and routes taps on tv_ask to target.click. Each view is required, and a missing one
 * fails with a message naming the field or method.
 */
package com.hc.shop.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class WaresQAFragment$$ViewBinder<T extends com.hc.shop.ui.fragment.WaresQAFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.recylerView = finder.castView(finder.findRequiredView(source, R.id.recyler_view, "field 'recylerView'"), R.id.recyler_view, "field 'recylerView'");
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
    target.multiStateView = finder.castView(finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'"), R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.tv_ask, "method 'click'");
    // DebouncingOnClickListener ignores a second tap that arrives before the first one has been
    // handled, so a double tap opens the ask screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.recylerView = null;
    target.swipeRefresh = null;
    target.multiStateView = null;
  }
}
