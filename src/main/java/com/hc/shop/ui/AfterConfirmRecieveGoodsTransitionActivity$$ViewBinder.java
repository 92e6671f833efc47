/*
 * Connects the two buttons of AfterConfirmRecieveGoodsTransitionActivity to its click method. bind
 * looks up each view by id in the source and attaches a listener that forwards the clicked view,
 * so click can branch on its id.
 */
package com.hc.shop.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class AfterConfirmRecieveGoodsTransitionActivity$$ViewBinder<T extends AfterConfirmRecieveGoodsTransitionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_evaluate, "method 'click'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap launches one
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_check_detail, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
