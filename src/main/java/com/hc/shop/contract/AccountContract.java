package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 账户Contract
 */
public interface AccountContract extends DataView{
    /**
     * isBindBankCard is an int, not a boolean, so the signature does not limit it to two values.
     */
    void showAccount(String bankCardNo, String bankName, int isBindBankCard);
}
