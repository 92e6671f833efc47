/*
 * Binds six views of the cart layout to the activity's fields, failing at once with the quoted
 * description when one is missing, and sends debounced taps on the settlement button to
 * click(View). The button itself is not kept in a field, so unbind has only the six view fields to
 * clear and leaves the button's click listener in place.
 */
package com.hc.shop.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;
import com.kennyc.view.MultiStateView;

/**
 * T may be any subclass of ShoppingCartActivity, so the bound fields and click must stay visible
 * to this class and cannot be private.
 */
public class ShoppingCartActivity$$ViewBinder<T extends com.hc.shop.ui.activity.ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recylerView'");
    target.recylerView = finder.castView(view, R.id.recyclerView, "field 'recylerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheckAll'");
    target.cbCheckAll = finder.castView(view, R.id.cb_check, "field 'cbCheckAll'");
    view = finder.findRequiredView(source, R.id.tv_settlement_sum, "field 'settlementSum'");
    target.settlementSum = finder.castView(view, R.id.tv_settlement_sum, "field 'settlementSum'");
    view = finder.findRequiredView(source, R.id.tv_settlement_price, "field 'settlementPrice'");
    target.settlementPrice = finder.castView(view, R.id.tv_settlement_price, "field 'settlementPrice'");
    // The description names only the method, since no field receives this view.
    view = finder.findRequiredView(source, R.id.acb_settlement, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recylerView = null;
    target.swipeRefresh = null;
    target.multiStateView = null;
    target.cbCheckAll = null;
    target.settlementSum = null;
    target.settlementPrice = null;
  }
}
