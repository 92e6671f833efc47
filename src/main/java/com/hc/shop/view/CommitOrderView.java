/*
 * Order-commit contract covering the order model, pay price, WeChat pay result, order id, a
 * boolean success flag and a message-carrying pay error; showCommitOrder and appendCommitOrder
 * share CommitOrderModel.
 */
package com.hc.shop.view;

import com.hc.shop.model.CommitOrderModel;
import com.hc.shop.model.PayPriceModel;
import com.hc.shop.model.WechatPayResultModel;
import com.library.base_mvp.activity.view.MvpView;

public interface CommitOrderView extends MvpView {
    void showCommitOrder(CommitOrderModel commitOrderModels);
    void showPayPrice(PayPriceModel payPriceModel);
    void showWechatPayResult(WechatPayResultModel payResult);

    void showOrderId(String orderId);
    void showPaySuccess(boolean result);
    void appendCommitOrder(CommitOrderModel commitOrderModels);
    void showPayError(String message);

}
