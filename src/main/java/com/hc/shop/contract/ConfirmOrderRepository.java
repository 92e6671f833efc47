/*
 * Extends DataView with three void loads, where only loadConfirmOrder takes arguments: a String
 * skuId followed by three ints.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 确认订单Repository
 */
public interface ConfirmOrderRepository extends DataView{
    void loadMoneyScore();
    void loadConfirmOrder(String skuId, int productQuantity, int itemId, int electronicCouponQo);
    void loadAddresses();
}
