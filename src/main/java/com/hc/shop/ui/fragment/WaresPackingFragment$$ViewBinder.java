/*
 * Looks up the required web_view, casts it to WebView and assigns target.webView. If the view is
 * absent, the message names that field.
 */
package com.hc.shop.ui.fragment;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class WaresPackingFragment$$ViewBinder<T extends com.hc.shop.ui.fragment.WaresPackingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.webView = finder.castView(finder.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'");
  }

  @Override public void unbind(T target) {
    // Cleared so the fragment stops referencing the destroyed view.
    target.webView = null;
  }
}
