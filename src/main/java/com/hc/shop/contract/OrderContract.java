/*
 * Adds to DataView calls that load one order's detail using a customer code and a token, and
 * operate on an order.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 订单Contract
 */
public interface OrderContract extends DataView {
    void loadOrderDetail(String custCode, String token, String orderCode);
    void operateOrder(String custCode);
}
