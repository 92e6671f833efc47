/*
 * Gives an implementing screen balance model lists through two same-typed callbacks, plus
 * argument-free loading toggles.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.BalanceModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface BalanceView extends FragmentLifecycleView {
    void showBalances(List<BalanceModel> balances);

    void showMoreBalances(List<BalanceModel> balances);
    void showLoading();
    void hideLoading();
}
