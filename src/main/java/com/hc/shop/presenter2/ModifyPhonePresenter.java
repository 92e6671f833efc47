/*
 * Runs the phone-number change flow for an account screen. requestCode asks for a verify code,
 * checkPhone sends a phone and code to the inner modifyPhone call, and modifyPhone shows the
 * loading dialog and then submits the new and current pairs. The inner presenter is kept as its
 * concrete class and is assigned inside createPresenter, not cast in the constructor.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.ModifyPhoneModel;
import com.hc.shop.model.ThirdLoginModel;
import com.hc.shop.view.AccountBindView;
import com.hc.shop.ui.view.AccountView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class ModifyPhonePresenter extends PresenterWrapper<AccountView> implements AccountBindView{

    /**
     * This is set only when createPresenter runs. Every entry method dereferences it, so it must
     * be set before any of them is called.
     */
    private com.hc.shop.presenter.ModifyPhonePresenter model;

    public ModifyPhonePresenter(AccountView callback) {
        super(callback);
    }

    @Override
    public void loadData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        model = new com.hc.shop.presenter.ModifyPhonePresenter(this,this);
        return model;
    }

    public void checkPhone(String phone,String code){

        model.modifyPhone(phone,code);
    }

    public void modifyPhone(String newPhone,String newCode,String phone,String code){

        showLoadingDialog();
        // Argument order is new phone, new code, then current phone and current code.
        model.verifyModifyPhone(newPhone,newCode,phone,code);
    }

    public void requestCode(String phone){

        model.requestVerifyCode(phone);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A retry hides the screen's loading state.
     */
    @Override
    public void onRetry() {
        getCallback().hideLoading();
    }

    @Override
    public void showError() {
        getCallback().hideLoading();
    }

    @Override
    public void showModifyPhone(ModifyPhoneModel modifyPhoneModel) {
        getCallback().showPhoneModified(modifyPhoneModel);
    }

    @Override
    public void showThirdLogin(ThirdLoginModel thirdLoginModel) {
        getCallback().showThirdLogin(thirdLoginModel);
    }

}
