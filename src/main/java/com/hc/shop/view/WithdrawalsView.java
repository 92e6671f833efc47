/*
 * Declares loading hooks and a callback receiving one WithdrawalsModel rather than a list.
 */
package com.hc.shop.view;

import com.hc.shop.model.WithdrawalsModel;
import com.library.base_mvp.activity.view.MvpView;

public interface WithdrawalsView extends MvpView {
    void showLoading();

    void showWithdrawals(WithdrawalsModel withdrawalsModels);

    void hideLoading();
}
