package com.hc.shop.presenter2;

import android.util.Log;

import com.hc.shop.contract.NickNameInteractor;
import com.hc.shop.mvp.interactor.impl.NickNameInteractorImpl;
import com.hc.shop.view.RefreshableView;
import com.hc.shop.ui.view.ListActionScreen;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

/**
 * Presenter for updating the nickname.
 */
public class NickNamePresenter extends PresenterWrapper<ListActionScreen> implements RefreshableView{

    private NickNameInteractor model;

    public NickNamePresenter(ListActionScreen callback) {
        super(callback);
        model = (NickNameInteractor) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new NickNameInteractorImpl(this,this);
    }

    @Override
    public void loadData() {

    }

    public void updateNickName(String nickName){
        // The value is passed on without a check.
        model.updateNickName(nickName);
    }

    @Override
    public void updateNickNameComplete() {
        // Logs the completion before the screen is called.
        Log.i(TAG, "updateNickNameComplete: ---------presenter---------");
        getCallback().showLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().hideLoading();
    }
}
