/*
 * Connects SellerAuditReturnGoodsActivity to its layout. bind looks up the required recycler view
 * and commit button in the source and stores the list in the activity's field. It routes commit
 * taps to the activity's click method through a debouncing listener. unbind clears only the list
 * reference.
 */
package com.hc.shop.ui.activity.retreat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class SellerAuditReturnGoodsActivity$$ViewBinder<T extends SellerAuditReturnGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.actv_commit, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
