/*
 * Connects SellerAuditRefundActivity to its layout. It stores the RecyclerView and the commit bar
 * in the activity's fields, then routes clicks on the commit button to the activity's click method
 * through a debouncing listener that drops rapid repeat clicks.
 */
package com.hc.shop.ui.activity.retreat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class SellerAuditRefundActivity$$ViewBinder<T extends SellerAuditRefundActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // The bar and the button have separate ids: the activity hides and shows the bar, while
        // clicks come from the button.
        view = finder.findRequiredView(source, R.id.rl_commit, "field 'commit_rl'");
        target.commit_rl = finder.<RelativeLayout>castView(view, R.id.rl_commit, "field 'commit_rl'");
        view = finder.findRequiredView(source, R.id.actv_commit, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Both fields are cleared, but the click listener stays on the button.
        target.recyclerView = null;
        target.commit_rl = null;
    }
}
