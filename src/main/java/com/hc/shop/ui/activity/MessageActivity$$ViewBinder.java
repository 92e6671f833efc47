/*
 * Wires the three message-category views of a MessageActivity to its click method. On bind, each
 * required view is looked up by id and given a debouncing click listener that forwards the tapped
 * view to target.click. No fields are assigned, so unbind has nothing to clear.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error carrying the quoted description if the layout lacks
        // this id, so the layout must contain all three views before bind.
        view = (View) finder.findRequiredView(source, R.id.tv_msg_car, "method 'click'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.click(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_msg_interact, "method 'click'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.click(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_msg_voice, "method 'click'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.click(v);
                    }
                });
    }

    /**
     * Empty because bind stores no view references on the target; the listeners stay attached to
     * the views themselves.
     */
    @Override
    public void unbind(T target) {
    }
}
