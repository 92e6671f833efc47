/*
 * Stock detail contract: show and append each take one MyStockDetailModel, plus loading, hide and
 * empty-state hooks.
 */
package com.hc.shop.view;

import com.hc.shop.model.MyStockDetailModel;
import com.library.base_mvp.activity.view.MvpView;

public interface MyStockDetailView extends MvpView {

    void showLoading();

    void showStockDetail(MyStockDetailModel myStockDetailModel);

    void  appendStockDetail(MyStockDetailModel myStockDetailModel);

    void hideLoading();
    void showEmpty();
}
