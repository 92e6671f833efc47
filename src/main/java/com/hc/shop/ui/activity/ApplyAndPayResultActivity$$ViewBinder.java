/*
 * Wires two views of the result screen to the activity's one click handler, which tells them apart
 * by view id. Both taps go through ButterKnife's debouncing listener, which ignores a second tap
 * that arrives before the first has been handled.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class ApplyAndPayResultActivity$$ViewBinder<T extends ApplyAndPayResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_check_detail, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_continue_look, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * No fields are bound here, so there is nothing to clear on unbind.
   */
  @Override
  public void unbind(T target) {
  }
}
