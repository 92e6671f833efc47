/*
 * Connects a PersionalInforActivity to its layout. bind finds each required view by id, casts it
 * to the field's type and stores it in the activity. It also gives the head row and the nickname
 * row a click listener that calls the activity's click method, and unbind sets the six view fields
 * back to null.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class PersionalInforActivity$$ViewBinder<T extends PersionalInforActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id or a view of an incompatible type makes the lookup fail with the quoted
        // field name.
        view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
        target.tvAccountName = finder.castView(view, R.id.tv_account_name, "field 'tvAccountName'");
        view = finder.findRequiredView(source, R.id.tv_vip_status, "field 'tvVipStatus'");
        target.tvVipStatus = finder.castView(view, R.id.tv_vip_status, "field 'tvVipStatus'");
        view = finder.findRequiredView(source, R.id.tv_binding_email, "field 'tvBindingEmail'");
        target.tvBindingEmail = finder.castView(view, R.id.tv_binding_email, "field 'tvBindingEmail'");
        view = finder.findRequiredView(source, R.id.tv_hc_name, "field 'hcName'");
        target.hcName = finder.castView(view, R.id.tv_hc_name, "field 'hcName'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'head'");
        target.head = finder.castView(view, R.id.iv_head, "field 'head'");
        view = finder.findRequiredView(source, R.id.iv_name_right, "field 'ivNameRight'");
        target.ivNameRight = finder.castView(view, R.id.iv_name_right, "field 'ivNameRight'");
        // Both rows forward to the same click method, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.rl_head, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Reusing the local variable is harmless, because the earlier listener captured target and
        // not the view variable.
        view = finder.findRequiredView(source, R.id.rl_nick_name, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the row listeners stay attached to their views.
        target.tvAccountName = null;
        target.tvVipStatus = null;
        target.tvBindingEmail = null;
        target.hcName = null;
        target.head = null;
        target.ivNameRight = null;
    }
}
