/*
 * Declares a loading hook and a callback receiving one GetVerifyProdDetialsModel.
 */
package com.hc.shop.view;

import com.hc.shop.model.GetVerifyProdDetialsModel;
import com.library.base_mvp.activity.view.MvpView;

public interface ProdDetailView extends MvpView {
    void showLoading();

    void showProdDetail(GetVerifyProdDetialsModel prodDetailModel);
}
