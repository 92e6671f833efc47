/*
 * Adds to DataView a single call that loads the products to verify for an order and a customer.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 验证商品Contract
 */
public interface VerifyProdContract extends DataView {
    void loadVerifyProd(String orderId, String cusId);
}
