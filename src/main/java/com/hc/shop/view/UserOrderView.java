/*
 * Order list contract: show and append both pass an int type with the UserOrderModel list, and
 * showOrderAction takes a json string and title; loading, empty, error and refresh hooks follow.
 */
package com.hc.shop.view;

import com.hc.shop.model.UserOrderModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

/**
 * 我的订单
 */

public interface UserOrderView extends MvpView {
    void showLoading();
    void showUserOrders(List<UserOrderModel> userOrderModels, int type);
    void showOrderAction(String json, String title);
    void  appendUserOrders(List<UserOrderModel> userOrderModels, int type);
    void hideLoading();
    void showEmpty();
    void showOrderError();
    void onRefreshComplete();

}
