/*
 * Adds to DataView the order-payment calls: commit an order from cart ids, load its pay price, pay
 * by WeChat, check payment and pay status, complete payment, and load pay results. Every call
 * except commitOrder takes an order number.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 下单支付Contract
 */
public interface PayOrderContract extends DataView {
    void payByWechat(String orderNo);
    void commitOrder(String cusId, String cartIds);
    void loadPayResult(String orderNo);
    void completePay(String orderNo, String payType);
    void loadPayPrice(String custCode, String orderNo);
    void checkPayment(String orderNo, String payType);
    void checkPayStatus(String orderNo, String payType);
    void loadWechatPayResult(String payTypeId, String orderNo);
}
