/*
 * Binds the five views of the password screen into a ModifyPswActivity's fields and routes taps on
 * the verify-code text and the confirm button to its click method. bind needs the layout to be in
 * place already, because findRequiredView fails when an id is missing. unbind clears the same five
 * fields but leaves the click listeners on their views.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class ModifyPswActivity$$ViewBinder<T extends ModifyPswActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field takes two calls: the first finds the view by id and the second casts it to
        // the field's declared type. The quoted string only names the target in the error raised
        // when either step fails.
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.tv_phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.et_verifyCode, "field 'etVerifyCode'");
        target.etVerifyCode = finder.castView(view, R.id.et_verifyCode, "field 'etVerifyCode'");
        view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
        target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
        view = finder.findRequiredView(source, R.id.et_confirmPwd, "field 'etConfirmPwd'");
        target.etConfirmPwd = finder.castView(view, R.id.et_confirmPwd, "field 'etConfirmPwd'");
        view = finder.findRequiredView(source, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode' and method 'click'");
        target.tvGetVerifyCode = finder.castView(view, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode'");
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still being dispatched, so a quick double tap reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        // The confirm button is looked up only to attach its listener and no field holds it, so
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.acb_sure, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override public void unbind(T target) {
        target.phone = null;
        target.etVerifyCode = null;
        target.etPwd = null;
        target.etConfirmPwd = null;
        target.tvGetVerifyCode = null;
    }
}
