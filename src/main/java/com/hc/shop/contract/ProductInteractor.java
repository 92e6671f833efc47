/*
 * Extends DataView with eight void product show calls. showProducts is the only one with no
 * arguments, and the rest mix ints and Strings.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 产品Interactor
 */
public interface ProductInteractor extends DataView{
    void showProducts();
    void showProduct(int id, String count, String success);
    void showProductDetail(int countTotal, String taxPrice, String realPrice, String defaultActionName, String mPageName);
    void showSku(String success, String result);
    /**
     * each_limit_num is the only int in this call and sits third among four Strings.
     */
    void showStock(String result, String success, int each_limit_num, String hotProductsString, String sourcesMobile);
    void showPrice(String count, String str, String sourcesMobile, String flag);
    void showBrand(String result, String success);
    void showTag(String productSpeTaxPrice, String serialForm);
}
