/*
 * Declares three separate callbacks: one for a MoneyScoreModel, one for a RecommendFriendModel and
 * one for a list of OrderSumModel.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.MoneyScoreModel;
import com.hc.shop.model.OrderSumModel;
import com.hc.shop.model.RecommendFriendModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface ScoreSummaryView extends FragmentLifecycleView {
    void showMoneyScore(MoneyScoreModel score);
    void showRecommendFriend(RecommendFriendModel model);
    void showOrderSums(List<OrderSumModel> sumModels);
}
