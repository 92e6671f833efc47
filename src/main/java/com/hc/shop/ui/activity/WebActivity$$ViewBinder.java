/*
 * Wires WebActivity's bound fields to views in its inflated layout and sends clicks on the
 * collection, comment and share views to its one click method. bind must run after the layout is
 * set so that each required id can be found; unbind only nulls the fields and leaves the click
 * listeners on the views.
 */
package com.hc.shop.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception carrying the description string when the id is
    // absent, so every id used here must exist in the layout WebActivity inflates.
    view = finder.findRequiredView(source, R.id.km_webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.km_webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.km_progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.km_progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.ctv_collection, "field 'ctvCollection' and method 'click'");
    target.ctvCollection = finder.castView(view, R.id.ctv_collection, "field 'ctvCollection'");
    // DebouncingOnClickListener drops rapid repeat taps, so one tap gives one click call; all
    // three views share target.click, which tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.click(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'click'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.click(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'click'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.click(view);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.progressBar = null;
    target.ctvCollection = null;
    target.tvComment = null;
    target.tvShare = null;
  }
}
