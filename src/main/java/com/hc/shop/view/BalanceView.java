/*
 * Balance history contract: showBalances and appendBalances both take a BalanceModel list, plus
 * loading, hide and empty-state hooks.
 */
package com.hc.shop.view;

import com.hc.shop.model.BalanceModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface BalanceView extends MvpView {
    void showLoading();

    void showBalances(List<BalanceModel> balanceModel);

    void  appendBalances(List<BalanceModel> balanceModel);

    void hideLoading();
    void showEmpty();
}
