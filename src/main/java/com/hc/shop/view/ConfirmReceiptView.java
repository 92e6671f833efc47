/*
 * Receipt confirmation contract with two callbacks, one taking a ConfirmReceiptModel and the other
 * an OrderDetailModel2.
 */
package com.hc.shop.view;

import com.hc.shop.model.ConfirmReceiptModel;
import com.hc.shop.model.OrderDetailModel2;
import com.library.base_mvp.activity.view.MvpView;

/**
 * 确认收货
 */

public interface ConfirmReceiptView extends MvpView {
    void showConfirmReceipt(ConfirmReceiptModel confirmReceiptModels);
    void showOrderDetail(OrderDetailModel2 orderDetailModel2);
}
