/*
 * Extends DataView with three no-argument void loads: money score, order summary and recommended
 * friends.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 我的信息Interactor
 */
public interface MeInteractor extends DataView{
    void loadMoneyScore();
    void loadOrderSummary();
    void loadRecommendFriends();
}
