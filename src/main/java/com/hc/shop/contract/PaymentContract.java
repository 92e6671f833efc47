package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 支付Contract
 */
public interface PaymentContract extends DataView{
    /**
     * The three String arguments are positional and share a type.
     */
    void showPayment(String url, String wechat, String alipay);
}
