/*
 * Validates input from the bind-account screen and passes it to a login interactor. Each entry
 * method trims its fields, stops with a toast at the first empty one, and otherwise calls one
 * interactor method. Only password login opens the loading dialog. Outcomes return through
 * onLoginSuccess, which closes that dialog, and showResult, which passes its two strings on
 * unchanged.
 */
package com.hc.shop.presenter2;

import android.text.TextUtils;

import com.hc.shop.R;
import com.hc.shop.manager.widget.ClearEditText;
import com.hc.shop.contract.LoginInteractor;
import com.hc.shop.view.PairResultView;
import com.hc.shop.ui.view.BindAccountView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class LoginPresenter extends PresenterWrapper<BindAccountView> implements PairResultView{

    private LoginInteractor model;

    public LoginPresenter(BindAccountView callback) {
        super(callback);
        model = (LoginInteractor) getPresenter();
    }

    @Override
    public void onLoginSuccess() {
        // Closes the dialog opened in login before notifying the screen.
        hideLoadingDialog();
        getCallback().showLoading();
    }

    @Override
    public void showResult(String fail, String msg) {
        getCallback().showResult(fail,msg);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.LoginPresenter(this,this);
    }

    @Override
    public void loadData() {

    }

    public void login(ClearEditText nameEdit,ClearEditText pwdEdit){

        // Both fields are trimmed, so input made only of spaces counts as empty.
        String nameStr = nameEdit.getText().toString().trim();
        String pwdStr = pwdEdit.getText().toString().trim();

        // The checks run in order and return on the first failure. An empty name therefore shows
        // only the name toast, even if the password is also empty.
        if (TextUtils.isEmpty(nameStr)){
            showToastRes(R.string.loginName_not_null_text);
            return;
        }
        if (TextUtils.isEmpty(pwdStr)){
            showToastRes(R.string.pwd_not_null_text);
            return;
        }
        // The dialog opens only after both checks pass.
        showLoadingDialog();
        model.loginByPassword(nameStr,pwdStr);
    }

    public void sendVerifyCode(ClearEditText numEdit){

        String phone = numEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            showToastRes(R.string.phone_not_null_text);
            return;
        }
        // No loading dialog is shown here, unlike in login.
        model.requestVerifyCode(phone);
    }

    public void resetPassword(ClearEditText phoneNumEdit,ClearEditText verifyCodeEdit){

        String phoneStr = phoneNumEdit.getText().toString().trim();
        String verifyCodeStr = verifyCodeEdit.getText().toString().trim();

        if (TextUtils.isEmpty(phoneStr)){
            showToastRes(R.string.phone_not_null_text);
            return;
        }
        if (TextUtils.isEmpty(verifyCodeStr)){
            showToastRes(R.string.custcode_not_null_text);
            return;
        }
        // The phone and code go to loginByVerifyCode. This path shows no loading dialog.
        model.loginByVerifyCode(phoneStr,verifyCodeStr);
    }

    public void register(String phoneNum,String verifyCode,String nickName,String refer){

        // Arguments are passed without checks or trimming, unlike the other entry methods.
        model.loginByThirdParty(phoneNum,verifyCode,nickName,refer);
    }
}
