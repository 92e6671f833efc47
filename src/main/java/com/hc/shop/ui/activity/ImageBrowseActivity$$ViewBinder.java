/*
 * Connects ImageBrowseActivity to its view: bind finds the view with id bgabanner in the source
 * and stores it in banner, failing if it is missing, and unbind sets banner back to null.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class ImageBrowseActivity$$ViewBinder<T extends com.hc.shop.ui.activity.ImageBrowseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bgabanner, "field 'banner'");
    target.banner = finder.castView(view, R.id.bgabanner, "field 'banner'");
  }

  @Override
  public void unbind(T target) {
    target.banner = null;
  }
}
