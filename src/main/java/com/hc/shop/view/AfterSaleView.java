/*
 * Declares after-sale screen callbacks: showAfterSale and appendAfterSale both take one
 * AfterSaleModel, alongside loading and empty-state hooks.
 */
package com.hc.shop.view;

import com.hc.shop.model.AfterSaleModel;
import com.library.base_mvp.activity.view.MvpView;

/**
 * 售后
 */

public interface AfterSaleView extends MvpView{

    void showLoading();

    void showAfterSale(AfterSaleModel afterSaleModels);

    void  appendAfterSale(AfterSaleModel afterSaleModel);

    void hideLoading();
    void showEmpty();

}
