/*
 * Binds CarModelSearchActivity's search box, progress bar, result list and history list by id, and
 * routes the cancel and clear-history buttons through debounced listeners to the activity's click
 * method. unbind clears only the four view fields; the two buttons have no fields.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class CarModelSearchActivity$$ViewBinder<T extends com.hc.shop.ui.activity.CarModelSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.pb_search, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.pb_search, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.recyclerView_search, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView_search, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.recyclerView_search_history, "field 'recyclerViewHsitory'");
    target.recyclerViewHsitory = finder.castView(view, R.id.recyclerView_search_history, "field 'recyclerViewHsitory'");
    // Both buttons share one click method, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_cancle, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // DebouncingOnClickListener ignores a click that follows another too soon, so a quick double
    // tap on clear runs it once.
    view = finder.findRequiredView(source, R.id.acb_clear_search_history, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etContent = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.recyclerViewHsitory = null;
  }
}
