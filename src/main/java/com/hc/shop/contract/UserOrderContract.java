/*
 * Adds to DataView order-list loading in two forms: plain by state, and filtered by input keys and
 * an invite flag. Each form has a first load and a load-more that takes the count already loaded.
 * It also declares querying an order's status, checking an update to a next status, a
 * parameterless reload, and submitting feedback with a reason id, reason name and text.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 我的订单Contract
 */
public interface UserOrderContract extends DataView {
    void loadOrders(String cusId, String orderState);
    void loadPagedOrders(String cusId, String inputKeys, String orderState, String isInvite);
    void loadMoreOrders(int itemCount, String cusId, String orderState);
    void loadMoreFilteredOrders(int itemCount, String cusId, String inputKeys, String orderState, String isInvite);
    void queryOrderStatus(String orderno, String uid);
    void checkUpdate(String orderNo, String nextStatus);
    void reload2();
    void submitFeedback(String orderType, String orderNo, int reasonId, String reasonName, String feedbackInfo);
}
