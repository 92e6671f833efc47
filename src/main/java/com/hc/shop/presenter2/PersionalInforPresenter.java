/*
 * The wrapped PersonalInfoPresenter receives this object as its view, so a string result reported
 * through showResultText reaches the screen by showToast2. uploadHead only forwards the file and
 * adds no checks of its own.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.PersonalInfoContract;
import com.hc.shop.presenter.PersonalInfoPresenter;
import com.hc.shop.ui.view.ToastView;
import com.hc.shop.view.StringResultView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.io.File;

/**
 * Adapts PersonalInfoPresenter to ToastView: uploads the head portrait and hands back its URL.
 */
public class PersionalInforPresenter extends PresenterWrapper<ToastView> implements StringResultView {

    private PersonalInfoContract model;

    public PersionalInforPresenter(ToastView callback) {
        super(callback);
        // The cast holds only while createPresenter returns an object that implements
        // PersonalInfoContract.
        model = (PersonalInfoContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new PersonalInfoPresenter(this, this);
    }

    public void uploadHead(File file) {
        model.uploadPortrait(file);
    }

    @Override
    public void showResultText(String url) {
        getCallback().showToast2(url);
    }
}
