/*
 * Connects ReturnRequestActivity to its layout. It finds the RecyclerView and stores it in the
 * activity's field, then sends clicks on the apply button to the activity's click method through a
 * debouncing listener that drops rapid repeat clicks.
 */
package com.hc.shop.ui.activity.retreat;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class ReturnRequestActivity$$ViewBinder<T extends ReturnRequestActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.actv_apply, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared here; the listener set in bind stays on the button.
        target.recyclerView = null;
    }
}
