/*
 * Adds to DataView a call that loads refund details for a customer code, plus parameterless
 * actions: cancel, modify, submit logistics, contact service, request arbitration and delete.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 退款/退货详情Contract
 */
public interface RefundDetailsContract extends DataView {
    void loadRefundDetails(String custCode);
    void cancelApplication();
    void modifyApplication();
    void submitLogistics();
    void contactService();
    void requestArbitration();
    void deleteApplication();
}
