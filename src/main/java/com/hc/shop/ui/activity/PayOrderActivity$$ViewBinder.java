/*
 * Connects a PayOrderActivity to its layout. bind looks up each required view by id, casts it to
 * the target field's type and stores it in the activity, then sends clicks on the pay button to
 * the activity's click method. unbind clears the same view fields so the activity no longer holds
 * those views.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class PayOrderActivity$$ViewBinder<T extends PayOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView/castView pair fails with the quoted field description if the id is
        // missing from the source or the view has an incompatible type.
        view = finder.findRequiredView(source, R.id.rg_pay, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.rg_pay, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.tv_accountBalance, "field 'tvAccountBalance'");
        target.tvAccountBalance = finder.castView(view, R.id.tv_accountBalance, "field 'tvAccountBalance'");
        view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
        target.tvOrderId = finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
        view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
        target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
        view = finder.findRequiredView(source, R.id.rl_pay, "field 'rl_pay'");
        target.rl_pay = finder.castView(view, R.id.rl_pay, "field 'rl_pay'");
        view = finder.findRequiredView(source, R.id.ll_type, "field 'll_type'");
        target.ll_type = finder.castView(view, R.id.ll_type, "field 'll_type'");
        view = finder.findRequiredView(source, R.id.rb_balance, "field 'rb_balance'");
        target.rb_balance = finder.castView(view, R.id.rb_balance, "field 'rb_balance'");
        view = finder.findRequiredView(source, R.id.acb_goto_pay, "method 'click'");
        // The debouncing listener drops further clicks until the first one has been handled, so
        // rapid taps on the pay button reach target.click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener stays attached to the pay button view.
        target.radioGroup = null;
        target.tvAccountBalance = null;
        target.tvOrderId = null;
        target.tvOrderPrice = null;
        target.rl_pay = null;
        target.ll_type = null;
        target.rb_balance = null;
    }
}
