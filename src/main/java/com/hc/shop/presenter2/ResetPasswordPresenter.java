/*
 * Sends a new password through the interactor's submitFeedback call and passes the progress
 * callback on to the screen. The constructor casts getPresenter() to ResetPasswordInteractor, so
 * the presenter built in createPresenter must implement that interface.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.ResetPasswordInteractor;
import com.hc.shop.presenter.FeedbackPresenter;
import com.hc.shop.view.RefreshView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class ResetPasswordPresenter extends PresenterWrapper<com.hc.shop.ui.view.RefreshView> implements RefreshView {

    private ResetPasswordInteractor model;

    public ResetPasswordPresenter(com.hc.shop.ui.view.RefreshView callback) {
        super(callback);
        model = (ResetPasswordInteractor) getPresenter();
    }

    @Override
    public void showProgress() {
        getCallback().showEmpty();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new FeedbackPresenter(this, this);
    }

    @Override
    public void loadData() {

    }

    public void changePassword(String newPassword){
        // The password is passed on unchanged, with no empty or length check here.
        model.submitFeedback(newPassword);
    }
}
