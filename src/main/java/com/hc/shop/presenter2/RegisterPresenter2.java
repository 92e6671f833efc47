/*
 * Reads the register form's ClearEditText fields, trims them, checks them in a fixed order and
 * only then calls RegisterContract.register, while requestVerifyCode forwards the phone unchanged.
 * The wrapped RegisterPresenter reports back through the ProgressView interface, whose
 * showProgress the screen receives as hideLoading.
 */
package com.hc.shop.presenter2;

import android.text.TextUtils;

import com.hc.shop.R;
import com.hc.shop.contract.RegisterContract;
import com.hc.shop.manager.widget.ClearEditText;
import com.hc.shop.presenter.RegisterPresenter;
import com.hc.shop.ui.view.RefundActionView;
import com.hc.shop.view.ProgressView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

/**
 * Adapts RegisterPresenter to RefundActionView: checks the register form and sends it.
 */
public class RegisterPresenter2 extends PresenterWrapper<RefundActionView> implements ProgressView {

    private RegisterContract model;

    public RegisterPresenter2(RefundActionView callback) {
        super(callback);
        // The cast holds only while createPresenter returns an object that implements
        // RegisterContract.
        model = (RegisterContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new RegisterPresenter(this, this);
    }

    public void requestVerifyCode(String phone) {
        // The phone is sent as given, with no trimming or emptiness check, unlike in register.
        model.sendVerifyCode(phone);
    }

    public void register(ClearEditText phoneText, ClearEditText verifyCodeText, ClearEditText emailText,
                         ClearEditText recommendText, ClearEditText passwordText, ClearEditText confirmPasswordText) {
        // Every value is trimmed, so a field holding only spaces counts as empty in the checks
        // below.
        String phone = phoneText.getText().toString().trim();
        // The email and recommend values are not checked and may be sent empty.
        String email = emailText.getText().toString().trim();
        String recommend = recommendText.getText().toString().trim();
        String password = passwordText.getText().toString().trim();
        String confirmPassword = confirmPasswordText.getText().toString().trim();

        // Checks stop at the first failure, so at most one toast shows.
        if (TextUtils.isEmpty(phone)) {
            // The phone check comes first, so an empty phone is reported even when the passwords
            // are also missing.
            showToastRes(R.string.phone_not_null_text);
        } else if (TextUtils.isEmpty(password)) {
            showToastRes(R.string.pwd_not_null_text);
        } else if (TextUtils.isEmpty(confirmPassword)) {
            showToastRes(R.string.please_confirm_pwd_text);
        } else if (!password.equals(confirmPassword)) {
            // The comparison runs after trimming, so "abc " and "abc" count as matching.
            showToastRes(R.string.pwd_confirm_error_text);
        } else {
            // Sent as phone, custCode, recommendPhone, pwd and rePwd.
            model.register(phone, email, recommend, password, confirmPassword);
        }
    }

    /**
     * Called when the account is created.
     */
    @Override
    public void showProgress() {
        // Relayed to the screen as hideLoading.
        getCallback().hideLoading();
    }
}
