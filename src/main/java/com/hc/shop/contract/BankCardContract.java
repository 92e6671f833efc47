/*
 * Extends DataView with three void bank-card calls. loadBankCards takes no argument, and the other
 * two take only Strings.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 银行卡Contract
 */
public interface BankCardContract extends DataView{
    void loadBankCards();
    void loadBankDetail(String bankCard);
    void bindBank(String codeStr, String delayedSettlementId);
}
