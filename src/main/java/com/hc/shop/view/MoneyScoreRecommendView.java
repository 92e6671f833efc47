/*
 * Three data callbacks: a single MoneyScoreModel, an OrderSumModel list and a RecommendFriendModel
 * list; showMoneyScore matches the same signature in MoneyScoreAddressView.
 */
package com.hc.shop.view;

import com.hc.shop.model.MoneyScoreModel;
import com.hc.shop.model.OrderSumModel;
import com.hc.shop.model.RecommendFriendModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface MoneyScoreRecommendView extends MvpView {


    void showMoneyScore(MoneyScoreModel newMoneyScoreModel);
    void showOrderSums(List<OrderSumModel> orderSumModel);
    void showRecommendFriends(List<RecommendFriendModel> recommendFriendModel);

}
