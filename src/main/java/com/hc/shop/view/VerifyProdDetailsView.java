/*
 * Single callback delivering one GetVerifyProdDetialsModel, the same model type ProdDetailView
 * receives.
 */
package com.hc.shop.view;

import com.hc.shop.model.GetVerifyProdDetialsModel;
import com.library.base_mvp.activity.view.MvpView;

/**
 * 验证商品详情
 */

public interface VerifyProdDetailsView extends MvpView {

    void showVerifyProdDetails(GetVerifyProdDetialsModel verifyProdDetialsModels);
}
