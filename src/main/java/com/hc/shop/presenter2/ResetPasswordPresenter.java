package com.hc.shop.presenter2;

import com.hc.shop.contract.ResetPasswordInteractor;
import com.hc.shop.mvp.interactor.impl.ResetPasswordInteractorImpl;
import com.hc.shop.mvp.view.RefreshView;
import com.hc.shop.ui.view.ResetPasswordScreen;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

/**
 * Presenter for changing the password; it forwards the request and the completion callback.
 */
public class ResetPasswordPresenter extends PresenterWrapper<ResetPasswordScreen> implements RefreshView {

    private ResetPasswordInteractor model;

    public ResetPasswordPresenter(ResetPasswordScreen callback) {
        super(callback);
        model = (ResetPasswordInteractor) getPresenter();
    }

    @Override
    public void onPasswordChanged() {
        getCallback().onPasswordChanged();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ResetPasswordInteractorImpl(this, this);
    }

    @Override
    public void loadData() {

    }

    public void changePassword(String newPassword){
        model.changePassword(newPassword);
    }
}
