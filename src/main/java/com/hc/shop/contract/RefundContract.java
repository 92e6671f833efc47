/*
 * Adds to DataView calls that load refundable products for an order, a user and an inviter, and
 * apply for a refund with a reason.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 退款Contract
 */
public interface RefundContract extends DataView {
    void loadRefundProducts(String oid, String uid, String invitedBy);
    void applyRefund(String reason, String oids);
}
