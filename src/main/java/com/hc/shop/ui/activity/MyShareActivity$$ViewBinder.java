/*
 * Wires the share screen's four widget fields to views found by id in the layout, and clears them
 * on unbind. For each field, findRequiredView looks the id up in source and fails with the quoted
 * field description if it is absent, then castView converts the view to the field's type before it
 * is assigned.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class MyShareActivity$$ViewBinder<T extends MyShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields after the views are released keeps the activity from holding on to
    // detached views.
    target.swipeRefresh = null;
    target.multiStateView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
