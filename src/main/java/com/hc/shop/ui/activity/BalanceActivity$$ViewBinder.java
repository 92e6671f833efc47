/*
 * Binds the balance screen's six views into the activity's fields and wires three click targets.
 * acb_withdrawals goes to click, bt_toRechargeM goes to clickRechargeM, and bt_toRechargeEvent
 * goes to the method of the same name. Each uses ButterKnife's debouncing listener. unbind nulls
 * the six fields again.
 */
package com.hc.shop.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class BalanceActivity$$ViewBinder<T extends BalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws if its id is missing from the layout, so any id renamed here
    // must also be renamed in the layout. The layout id keeps the spelling recyler_view.
    view = finder.findRequiredView(source, R.id.recyler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.edit_rechargeMoney, "field 'edit_rechargeMoney'");
    target.edit_rechargeMoney = finder.castView(view, R.id.edit_rechargeMoney, "field 'edit_rechargeMoney'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.tv_balance_sum, "field 'balanceSum'");
    target.balanceSum = finder.castView(view, R.id.tv_balance_sum, "field 'balanceSum'");
    view = finder.findRequiredView(source, R.id.rl_rechargermoney, "field 'rl_rechargermoney'");
    target.rl_rechargermoney = finder.castView(view, R.id.rl_rechargermoney, "field 'rl_rechargermoney'");
    view = finder.findRequiredView(source, R.id.acb_withdrawals, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The description string is what ButterKnife puts in its error message when the view cannot be
    // found.
    view = finder.findRequiredView(source, R.id.bt_toRechargeM, "method 'clickRechargeM'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRechargeM(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_toRechargeEvent, "method 'bt_toRechargeEvent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_toRechargeEvent(p0);
      }
    });
  }

  /**
   * Only the six fields are cleared; the click listeners set in bind are not removed from their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.edit_rechargeMoney = null;
    target.tabs = null;
    target.balanceSum = null;
    target.rl_rechargermoney = null;
  }
}
