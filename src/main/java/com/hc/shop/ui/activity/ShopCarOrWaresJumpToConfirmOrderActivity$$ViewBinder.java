/*
 * Binds the confirmation screen's list, price label, count label and settlement button from the
 * given source onto the activity, and routes debounced button taps to its click(View). Each lookup
 * fails with the quoted description if the view is missing, and unbind clears the four fields
 * again.
 */
package com.hc.shop.ui.activity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class ShopCarOrWaresJumpToConfirmOrderActivity$$ViewBinder<T extends ShopCarOrWaresJumpToConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_settlement_price, "field 'tvProdPrice'");
        target.tvProdPrice = finder.castView(view, R.id.tv_settlement_price, "field 'tvProdPrice'");
        view = finder.findRequiredView(source, R.id.tv_settlement_sum, "field 'tvProdSum'");
        target.tvProdSum = finder.castView(view, R.id.tv_settlement_sum, "field 'tvProdSum'");
        // The same view fills acbCommit and receives the listener, which ignores taps that arrive
        // in quick succession.
        view = finder.findRequiredView(source, R.id.acb_settlement, "field 'acbCommit' and method 'click'");
        target.acbCommit = finder.castView(view, R.id.acb_settlement, "field 'acbCommit'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the button's listener still holds a reference to target.
        target.recyclerView = null;
        target.tvProdPrice = null;
        target.tvProdSum = null;
        target.acbCommit = null;
    }
}
