/*
 * Declares the same single GetVerifyProdDetialsModel callback as VerifyProdDetailsView, under a
 * separate type.
 */
package com.hc.shop.view;

import com.hc.shop.model.GetVerifyProdDetialsModel;
import com.library.base_mvp.activity.view.MvpView;

/**
 * 验证商品详情
 */

public interface VerifyProdDetailsView2 extends MvpView {

    void showVerifyProdDetails(GetVerifyProdDetialsModel verifyProdDetialsModels);
}
