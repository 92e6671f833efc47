package com.hc.shop.ui.fragment;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class WaresParameterFragment$$ViewBinder<T extends com.hc.shop.ui.fragment.WaresParameterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Throws at bind time if the layout has no R.id.web_view, so fragment_webview must define it.
    target.webView = finder.castView(finder.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'");
  }

  @Override public void unbind(T target) {
    // Cleared on unbind so the fragment stops holding the destroyed view.
    target.webView = null;
  }
}
