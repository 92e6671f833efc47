/*
 * Binds WebViewActivity's webView and progressBar fields to the R.id.webview and
 * R.id.km_progressBar views without adding listeners; unbind nulls both fields so the activity
 * keeps no view references.
 */
package com.hc.shop.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.km_progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.km_progressBar, "field 'progressBar'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.progressBar = null;
  }
}
