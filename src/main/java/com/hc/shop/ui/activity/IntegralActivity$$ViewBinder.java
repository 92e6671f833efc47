/*
 * Connects IntegralActivity to its views. bind stores the list (id recyler_view), the
 * swipe-refresh layout, the tab bar and the balance text in their fields, and sends taps on
 * tv_integral_desc to descEvent. Binding fails if any of these views is missing. unbind nulls the
 * four fields and leaves the click listener in place.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class IntegralActivity$$ViewBinder<T extends com.hc.shop.ui.activity.IntegralActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.tv_balance_sum, "field 'balanceSunm'");
    target.balanceSunm = finder.castView(view, R.id.tv_balance_sum, "field 'balanceSunm'");
    view = finder.findRequiredView(source, R.id.tv_integral_desc, "method 'descEvent'");
    // The debouncing listener drops repeat taps until the main thread re-enables clicks, so a
    // quick double tap opens the help page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.descEvent(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.tabs = null;
    target.balanceSunm = null;
  }
}
