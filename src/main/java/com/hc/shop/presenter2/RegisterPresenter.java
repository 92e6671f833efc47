/*
 * Validates a register or password-change form and submits it through a password-modification
 * presenter; sendSmsCode requests a verification code for a phone number. submitRegister reads and
 * trims the fields and stops at the first failed check, showing a string-resource toast.
 * modifyPassword is called only when every check passes.
 */
package com.hc.shop.presenter2;

import android.text.TextUtils;

import com.hc.shop.R;
import com.hc.shop.contract.ModifyPasswordContract;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.manager.widget.ClearEditText;
import com.hc.shop.presenter.ModifyPasswordPresenter;
import com.hc.shop.ui.view.ContentActionView;
import com.hc.shop.view.SettingsView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class RegisterPresenter extends PresenterWrapper<ContentActionView> implements SettingsView  {

    private ModifyPasswordContract model;

    public RegisterPresenter(ContentActionView callback) {
        super(callback);
        model = (ModifyPasswordContract) getPresenter();
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return new ModifyPasswordPresenter(this, this);
    }

    public void sendSmsCode(String phone) {
        model.requestVerifyCode(phone);
    }

    public void submitRegister(ClearEditText phoneTextView, ClearEditText custcodeTextView, ClearEditText passwordTextView, ClearEditText confirmPasswordTextView, boolean isRegister) {

        String phone;
        if (isRegister) {
            phone = phoneTextView.getText().toString().trim();
        } else {
            // On this path the phone field is ignored, and UserSession.getUser() must return a
            // user or the call throws NullPointerException.
            phone = UserSession.getUser().getPhone();
        }
        String custcode = custcodeTextView.getText().toString().trim();
        String password = passwordTextView.getText().toString().trim();
        String confirmPassword = confirmPasswordTextView.getText().toString().trim();

        // Checks run in the order phone, customer code, password, confirmation, match, so only the
        // first problem is reported; e.g. an empty code plus mismatched passwords shows only the
        // code message. Because of trimming, "  " counts as empty and "ab " matches "ab".
        if (TextUtils.isEmpty(phone)) {
            showToastRes(R.string.phone_not_null_text);
        } else if (TextUtils.isEmpty(custcode)) {
            showToastRes(R.string.custcode_not_null_text);
        } else if (TextUtils.isEmpty(password)) {
            showToastRes(R.string.pwd_not_null_text);
        } else if (TextUtils.isEmpty(confirmPassword)) {
            showToastRes(R.string.please_confirm_pwd_text);
        } else if (!password.equals(confirmPassword)) {
            showToastRes(R.string.pwd_confirm_error_text);
        } else {
            model.modifyPassword(phone, password, custcode);
        }
    }
    @Override
    public void showLoading() {
        getCallback().showLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().hideLoading();
    }
}
