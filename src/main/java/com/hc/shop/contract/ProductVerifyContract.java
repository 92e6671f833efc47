package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * Contract for product verification
 */
public interface ProductVerifyContract extends DataView {
    void showVerify(String sign, String code);
    /**
     * This repeats sign and code from showVerify and adds two more Strings after them.
     */
    void showVerifyResult(String sign, String code, String callback, String handle);
}
