/*
 * Binds the old-phone label, the code and new-phone inputs, the confirm button and the get-code
 * button into a ModifyPhoneActivity. Debounced clicks on both buttons go to the same click method,
 * which tells them apart by id. unbind nulls all five stored fields.
 */
package com.hc.shop.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hc.shop.R;
import com.hc.shop.manager.widget.ClearEditText;

public class ModifyPhoneActivity$$ViewBinder<T extends ModifyPhoneActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.phone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_old_phone, "field 'phone'"), R.id.tv_old_phone, "field 'phone'");
        target.etVerifyCode = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'etVerifyCode'"), R.id.et_code, "field 'etVerifyCode'");
        target.new_phone = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_new_phone, "field 'new_phone'"), R.id.tv_new_phone, "field 'new_phone'");
        View view;
        // This view is both stored in a field and given a listener, so one lookup serves both. The
        // description names the field and the method for the error raised if the id is missing.
        view = (View) finder.findRequiredView(source, R.id.acb_next, "field 'confimr' and method 'click'");
        target.confimr = (TextView) finder.castView(view, R.id.acb_next, "field 'confimr'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.click(v);
                    }
                });
        // The get-code button is kept in tvGetVerifyCode because the activity's countdown disables
        // it and rewrites its text.
        view = (View) finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetVerifyCode' and method 'click'");
        target.tvGetVerifyCode = (TextView) finder.castView(view, R.id.tv_get_code, "field 'tvGetVerifyCode'");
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

    @Override
    public void unbind(T target) {
        target.phone = null;
        target.etVerifyCode = null;
        target.new_phone = null;
        target.confimr = null;
        target.tvGetVerifyCode = null;
    }
}
