/*
 * Adds to DataView the same two refund calls RefundContract declares, with identical signatures,
 * plus uploading a list of proof image strings with a reason.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

import java.util.List;

/**
 * 退换货凭证Contract
 */
public interface UploadProveContract extends DataView {
    void loadRefundProducts(String oid, String uid, String invitedBy);
    void applyRefund(String reason, String oids);
    void uploadProveImages(List<String> images, String reason);
}
