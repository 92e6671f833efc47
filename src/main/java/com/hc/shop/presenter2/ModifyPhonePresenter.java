package com.hc.shop.presenter2;

import com.hc.shop.model.ModifyPhoneModel;
import com.hc.shop.model.ThirdLoginModel;
import com.hc.shop.mvp.interactor.impl.ModifyPhoneInteractorImpl;
import com.hc.shop.view.AccountBindView;
import com.hc.shop.ui.view.AccountScreen;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

/**
 * Presenter for phone change and third-party login binding on the account screen.
 */
public class ModifyPhonePresenter extends PresenterWrapper<AccountScreen> implements AccountBindView{

    /**
     * Set only in createPresenter, not in the constructor; the request methods use this field.
     */
    private ModifyPhoneInteractorImpl model;

    public ModifyPhonePresenter(AccountScreen callback) {
        super(callback);
    }

    @Override
    public void loadData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        model = new ModifyPhoneInteractorImpl(this,this);
        return model;
    }

    public void checkPhone(String phone,String code){

        model.checkPhone(phone,code);
    }

    public void modifyPhone(String newPhone,String newCode,String phone,String code){

        // Progress is shown only for the change itself, not for checks or code requests.
        showProgress();
        model.modifyPhone(newPhone,newCode,phone,code);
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
     * A retry shows the screen's empty state.
     */
    @Override
    public void onRetry() {
        getCallback().showEmpty();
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
