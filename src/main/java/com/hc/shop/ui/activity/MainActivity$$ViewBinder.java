/*
 * Wires the main screen's views to the activity. bind looks up the radio group and pager by id,
 * casts them into the target's fields, and attaches a click handler to the floating button that
 * calls onViewClicked. unbind clears the two fields so the activity no longer holds those views.
 */
package com.hc.shop.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;
import com.hc.shop.manager.widget.ControlViewPaper;

public class MainActivity$$ViewBinder<T extends com.hc.shop.ui.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rg_main, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.rg_main, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPaper'");
        target.viewPaper = finder.castView(view, R.id.view_pager, "field 'viewPaper'");
        view = finder.findRequiredView(source, R.id.fab, "method 'onViewClicked'");
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the click listener stays set on the button.
        target.radioGroup = null;
        target.viewPaper = null;
    }
}
