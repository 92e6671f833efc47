/*
 * Sends a new nickname through the interactor's bindAccount call and passes loading callbacks on
 * to a list-action screen. The constructor casts getPresenter() to NickNameInteractor, so the
 * presenter from createPresenter must implement that interface.
 */
package com.hc.shop.presenter2;

import android.util.Log;

import com.hc.shop.contract.NickNameInteractor;
import com.hc.shop.presenter.BindAccountPresenter;
import com.hc.shop.view.RefreshableView;
import com.hc.shop.ui.view.ListActionView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class NickNamePresenter extends PresenterWrapper<ListActionView> implements RefreshableView{

    private NickNameInteractor model;

    public NickNamePresenter(ListActionView callback) {
        super(callback);
        model = (NickNameInteractor) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BindAccountPresenter(this,this);
    }

    @Override
    public void loadData() {

    }

    public void updateNickName(String nickName){
        // The name is passed on without trimming or an empty check.
        model.bindAccount(nickName);
    }

    @Override
    public void showLoading() {
        // Logs at info level under TAG before passing the call on.
        Log.i(TAG, "updateNickNameComplete: ---------presenter---------");
        getCallback().showLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().hideLoading();
    }
}
