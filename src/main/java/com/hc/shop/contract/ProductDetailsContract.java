/*
 * Adds to DataView calls that load product details and product HTML. The two calls take the ware
 * id and the type in opposite order.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 商品详情Contract
 */
public interface ProductDetailsContract extends DataView {
    void loadProductDetails(int wareID, int type);
    void loadProductHtml(int type, int wareID);
}
