/*
 * Extends DataView with three void order calls, where only showOrderStatus takes an int, orderId,
 * ahead of two Strings.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 订单Interactor
 */
public interface OrderInteractor extends DataView{
    void showOrders();
    void showOrderStatus(int orderId, String status, String commentStatus);
    void showOrderError(String successMsg);
}
