/*
 * Wires the payment screen's views into a ContinuePayOrderActivity. bind looks up each required
 * view by id from the source, casts it into the matching field of the target, and puts a debounced
 * click listener on the pay button that forwards to the activity's click method. unbind sets the
 * view fields back to null so the activity no longer holds those views; it does not remove the
 * click listener.
 */
package com.hc.shop.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class ContinuePayOrderActivity$$ViewBinder<T extends ContinuePayOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the layout must contain every id used here;
    // the quoted string names the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.rg_pay, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.rg_pay, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.tv_accountBalance, "field 'tvAccountBalance'");
    target.tvAccountBalance = finder.castView(view, R.id.tv_accountBalance, "field 'tvAccountBalance'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.rb_balance, "field 'rb_balance'");
    target.rb_balance = finder.castView(view, R.id.rb_balance, "field 'rb_balance'");
    view = finder.findRequiredView(source, R.id.acb_goto_pay, "method 'click'");
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so doClick
    // runs once for a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.radioGroup = null;
    target.tvAccountBalance = null;
    target.tvOrderId = null;
    target.tvOrderPrice = null;
    target.rb_balance = null;
  }
}
