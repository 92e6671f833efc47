/*
 * Extends DataView with four void return-flow show calls, each taking exactly two Strings. None of
 * them returns a value to its caller.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 退货Interactor
 */
public interface ReturnInteractor extends DataView{
    void showReturn(String shippingAddress, String voIPPushManager);
    void showReturnStatus(String address, String orderRefundData);
    void showReturnLog(String graphId, String strategyState);
    void showReturnImage(String graphId, String url);
}
