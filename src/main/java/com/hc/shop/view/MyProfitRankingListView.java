/*
 * Single callback delivering the MyProfitRankingModel list; it extends MvpView rather than
 * FragmentLifecycleView.
 */
package com.hc.shop.view;

import com.hc.shop.model.MyProfitRankingModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface MyProfitRankingListView extends MvpView {
    void showProfitRankingList(List<MyProfitRankingModel> myProfitRankingModels);
}
