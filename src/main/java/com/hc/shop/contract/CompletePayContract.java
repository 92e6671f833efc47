/*
 * Adds to DataView one call that completes payment for a promotion code and a customer code.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 完成支付Contract
 */
public interface CompletePayContract extends DataView {
    void completePay(String promotionCode, String custCode);
}
