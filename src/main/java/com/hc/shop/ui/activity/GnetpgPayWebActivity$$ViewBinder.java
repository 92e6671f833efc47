/*
 * Binds GnetpgPayWebActivity's web view and progress bar by id, failing if either is absent from
 * the layout, and clears both fields on unbind.
 */
package com.hc.shop.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class GnetpgPayWebActivity$$ViewBinder<T extends GnetpgPayWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.km_webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.km_webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.km_progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.km_progressBar, "field 'progressBar'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.progressBar = null;
  }
}
