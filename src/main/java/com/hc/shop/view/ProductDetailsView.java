/*
 * Two callbacks: one receives the ProductDetailsModel, the other a plain product text string.
 */
package com.hc.shop.view;

import com.hc.shop.model.ProductDetailsModel;
import com.library.base_mvp.activity.view.MvpView;

public interface ProductDetailsView extends MvpView {

    void showProductDetails(ProductDetailsModel productDetailsModel);
    void showProductText(String productText);

}
