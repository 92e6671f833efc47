/*
 * Connects RetrunRequestResultDetailsActivity's recyclerView field to its view: bind finds the
 * required R.id.recyclerView view and casts it into the field, and unbind sets the field back to
 * null.
 */
package com.hc.shop.ui.activity.retreat;

import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class RetrunRequestResultDetailsActivity$$ViewBinder<T extends RetrunRequestResultDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
