/*
 * Binds SettingActivity's views by id: bind stores five display views in the target's fields and
 * attaches listeners on seven tappable rows and buttons, each forwarding to target.click. unbind
 * clears the five fields. ButterKnife's findRequiredView fails on a missing id, so the settings
 * layout must already be set when bind runs.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // These five are display-only views; none of them gets a listener.
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.tv_phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.tv_email, "field 'email'");
        target.email = finder.castView(view, R.id.tv_email, "field 'email'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'head'");
        target.head = finder.castView(view, R.id.iv_head, "field 'head'");
        view = finder.findRequiredView(source, R.id.tv_login_name, "field 'loginName'");
        target.loginName = finder.castView(view, R.id.tv_login_name, "field 'loginName'");
        view = finder.findRequiredView(source, R.id.tv_member, "field 'tvMember'");
        target.tvMember = finder.castView(view, R.id.tv_member, "field 'tvMember'");
        // From here on each view gets only a listener. SettingActivity.click branches on
        // view.getId(), so every id bound here needs a matching case there, or the tap does
        // nothing.
        view = finder.findRequiredView(source, R.id.rl_update_psw, "method 'click'");
        // ButterKnife keeps the debounce flag in DebouncingOnClickListener as a static, so a tap
        // on one of these views briefly blocks taps on any other bound view, not just this one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_update_phone, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The exit button is wired the same way as the rows; its confirmation dialog lives in
        // SettingActivity.click.
        view = finder.findRequiredView(source, R.id.acb_exit, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_update_email, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_bind_bank_card, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_persional_infor, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_about, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Clears only the five fields set in bind; the seven click listeners remain on their views.
     */
    @Override public void unbind(T target) {
        target.phone = null;
        target.email = null;
        target.head = null;
        target.loginName = null;
        target.tvMember = null;
    }
}
