/*
 * Takes the same MyProfitRankingModel list as MyProfitRankingListView but builds on
 * FragmentLifecycleView instead of MvpView.
 */
package com.hc.shop.view;

import com.hc.shop.model.MyProfitRankingModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface MyProfitRankingView extends FragmentLifecycleView {
    void showProfitRanking(List<MyProfitRankingModel> myProfitRankingModels);
}
