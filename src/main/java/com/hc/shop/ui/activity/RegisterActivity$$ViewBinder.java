/*
 * Binds RegisterActivity's views by id: bind looks up each required view in the source, casts it
 * into the matching field on the target, and attaches click listeners that forward to
 * target.click. unbind clears the same fields. ButterKnife's findRequiredView fails if an id is
 * missing, so bind must run only once the registration layout is in place.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same view reference is used for both the field and the listener before the variable
        // is reused for the next id.
        view = finder.findRequiredView(source, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode' and method 'click'");
        target.tvGetVerifyCode = finder.castView(view, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode'");
        // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous
        // one has been handled, so a quick double tap reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_verifyCode, "field 'etVerifyCode'");
        target.etVerifyCode = finder.castView(view, R.id.et_verifyCode, "field 'etVerifyCode'");
        view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
        target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
        view = finder.findRequiredView(source, R.id.et_recommendAccount, "field 'etRecommendAccount'");
        target.etRecommendAccount = finder.castView(view, R.id.et_recommendAccount, "field 'etRecommendAccount'");
        view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
        target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
        view = finder.findRequiredView(source, R.id.et_confirmPwd, "field 'etConfirmPwd'");
        target.etConfirmPwd = finder.castView(view, R.id.et_confirmPwd, "field 'etConfirmPwd'");
        // The register button gets only a listener and no field, so unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.acb_register, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Nulls the seven fields set in bind; the listeners stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.tvGetVerifyCode = null;
        target.etPhone = null;
        target.etVerifyCode = null;
        target.etEmail = null;
        target.etRecommendAccount = null;
        target.etPwd = null;
        target.etConfirmPwd = null;
    }
}
