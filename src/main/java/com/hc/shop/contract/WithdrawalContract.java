/*
 * Extends DataView with three void withdrawal calls, where applyWithdrawal takes payee, cardNumber
 * and amount, all as Strings.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 提现Contract
 */
public interface WithdrawalContract extends DataView {
    void withdraw(String mobile);
    void applyWithdrawal(String payee, String cardNumber, String amount);
    void loadWithdrawalLimit();
}
