/*
 * An implementing screen receives one withdrawals model, plus argument-free show and hide loading
 * signals.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.WithdrawalsModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface WithdrawalView extends FragmentLifecycleView {
    void showWithdrawal(WithdrawalsModel program);

    void showLoading();

    void hideLoading();
}
