package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 提现Contract
 */
public interface WithdrawalContract extends DataView {
    void showWithdrawal();
    void showWithdrawalAmount(String balance);
    /**
     * The three String arguments are positional.
     */
    void showWithdrawalResult(String wizardId, String roles, String carbon);
}
