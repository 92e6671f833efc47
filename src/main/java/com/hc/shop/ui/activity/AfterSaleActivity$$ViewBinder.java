/*
 * Binds etContent to the search field and routes clicks on the search button to click(View)
 * through a debouncing listener that drops rapid repeat taps. unbind clears only etContent, since
 * the listener isn't held in a field.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class AfterSaleActivity$$ViewBinder<T extends AfterSaleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search_sale, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_search_sale, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_search, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etContent = null;
  }
}
