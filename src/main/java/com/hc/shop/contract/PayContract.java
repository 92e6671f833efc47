/*
 * Adds to DataView payment by Alipay, WeChat or balance, and a query for the pay result. The
 * WeChat call takes a WeChat code with the promotion code; the others take a customer code.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 支付Contract
 */
public interface PayContract extends DataView {
    void payByAlipay(String promotionCode, String custCode);
    void payByWechat(String wechatCode, String promotionCode);
    void payByBalance(String promotionCode, String custCode);
    void queryPayResult(String promotionCode, String custCode);
}
