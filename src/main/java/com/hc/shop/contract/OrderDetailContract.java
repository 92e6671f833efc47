/*
 * Adds to DataView two ways to load an order's detail: with customer and invite values, or by
 * order number alone.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 订单详情Contract
 */
public interface OrderDetailContract extends DataView {
    void loadOrderDetail(String orderNo, String cusId, String isInvite);
    void loadOrderDetailByNo(String orderNo);
}
