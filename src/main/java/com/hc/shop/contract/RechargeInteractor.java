/*
 * Adds to DataView one void showRecharge call that takes a balance String.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 充值Interactor
 */
public interface RechargeInteractor extends DataView {
    void showRecharge(String balance);
}
