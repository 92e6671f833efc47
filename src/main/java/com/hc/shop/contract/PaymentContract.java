/*
 * Adds one void pay call, taking three Strings, to the DataView type.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 支付Contract
 */
public interface PaymentContract extends DataView{
    void pay(String groupBuyId, String payway, String signStr);
}
