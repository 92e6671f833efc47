/*
 * Extends DataView with two void calls that take only Strings: loadVerifyValue takes two and
 * verifyProduct takes four.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * Contract for product verification
 */
public interface ProductVerifyContract extends DataView {
    void loadVerifyValue(String waresId, String countCode);
    void verifyProduct(String orderId, String auditor, String auditExplain, String auditRemark);
}
