/*
 * Loads pages of points records through an inner presenter. Each page is passed back to the screen
 * either as a fresh list or appended to the existing one.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.IntegralModel;
import com.hc.shop.contract.IntegralInteractor;
import com.hc.shop.view.IntegralView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class IntegralPresenter extends PresenterWrapper<com.hc.shop.ui.view.IntegralView> implements IntegralView{

    private IntegralInteractor model;

    public IntegralPresenter(com.hc.shop.ui.view.IntegralView callback) {
        super(callback);
        model = (IntegralInteractor) getPresenter();
    }

    @Override
    public void loadData() {
        // Asks for page 0 without showing the loading dialog, unlike loadIntegral.
        model.loadIntegral(0);
    }

    public void loadIntegral(int page){
        // The dialog is shown before the request for every page this method loads, including page
        // 0.
        showLoadingDialog();
        model.loadIntegral(page);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.IntegralPresenter(this,this);
    }

    @Override
    public void showIntegrals(List<IntegralModel> integrals) {
        getCallback().showIntegrals(integrals);
    }

    @Override
    public void appendIntegrals(List<IntegralModel> integrals) {
        getCallback().appendIntegrals(integrals);
    }
}
