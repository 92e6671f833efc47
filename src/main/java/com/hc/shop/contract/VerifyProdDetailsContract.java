/*
 * Adds to DataView a single call that loads verification details by order id and type key.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 验证商品详情Contract
 */
public interface VerifyProdDetailsContract extends DataView {
    void loadVerifyProdDetails(String oId, String oTypeKey);
}
