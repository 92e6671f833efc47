/*
 * Connects RefundRequestActivity to its views: bind stores the required R.id.recyclerView view in
 * recyclerView. It also attaches a DebouncingOnClickListener to R.id.actv_apply that forwards each
 * tap to target.click. unbind clears only the recyclerView field and leaves the click listener on
 * the view.
 */
package com.hc.shop.ui.activity.retreat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class RefundRequestActivity$$ViewBinder<T extends RefundRequestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.actv_apply, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
