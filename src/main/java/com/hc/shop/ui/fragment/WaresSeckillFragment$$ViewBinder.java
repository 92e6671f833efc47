/*
 * Finds the required recyler_view and swipe_refresh, casts each to its field type and stores them
 * in the target. unbind sets both fields back to null.
 */
package com.hc.shop.ui.fragment;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class WaresSeckillFragment$$ViewBinder<T extends com.hc.shop.ui.fragment.WaresSeckillFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.recylerView = finder.castView(finder.findRequiredView(source, R.id.recyler_view, "field 'recylerView'"), R.id.recyler_view, "field 'recylerView'");
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * Both references are dropped together so the fragment keeps neither view after unbinding.
   */
  @Override public void unbind(T target) {
    target.recylerView = null;
    target.swipeRefresh = null;
  }
}
