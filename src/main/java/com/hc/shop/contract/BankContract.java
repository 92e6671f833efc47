/*
 * Extends DataView with a void verifyCode and a void submitBankInfo, whose five arguments are all
 * Strings.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 银行Contract
 */
public interface BankContract extends DataView{
    void verifyCode(String uid);
    void submitBankInfo(String betLimit, String cardNumber, String value, String signStr, String openBank);
}
