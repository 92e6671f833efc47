/*
 * Connects an after-sale presenter to the UI view. loadAfterSale and submitAfterSale forward
 * customer code and flag, the latter with a page number, and the showAfterSale and appendAfterSale
 * callbacks relay models unchanged. This wrapper sets model inside createPresenter rather than by
 * casting getPresenter in the constructor.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.AfterSaleModel;
import com.hc.shop.ui.view.AfterSaleView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class AfterSalePresenter extends PresenterWrapper<AfterSaleView> implements com.hc.shop.view.AfterSaleView {

    private com.hc.shop.presenter.AfterSalePresenter model;

    public AfterSalePresenter(AfterSaleView callback) {
        super(callback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // This is the only assignment of model, so a load call made before createPresenter has run
        // throws NullPointerException.
        model = new com.hc.shop.presenter.AfterSalePresenter(this, this);
        return model;
    }

    public void loadAfterSale(String custCode, String flag) {
        model.loadFirstPage(custCode, flag);
    }

    public void submitAfterSale(int page, String custCode, String flag) {
        model.loadNextPage(page, custCode, flag);
    }

    @Override
    public void showAfterSale(AfterSaleModel afterSaleModel) {
        getCallback().showAfterSale(afterSaleModel);
    }

    @Override
    public void appendAfterSale(AfterSaleModel afterSaleModel) {
        getCallback().appendAfterSale(afterSaleModel);
    }
    @Override
    public void showLoading() {
        getCallback().hideLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().showLoading();
    }

    @Override
    public void showEmpty() {
        // An empty result reaches the UI as a null model, so the view's showAfterSale must accept
        // null.
        getCallback().showAfterSale(null);
    }
}
