/*
 * Extends DataView with two void page loads, where only loadNextPage takes an int size.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 收藏Interactor
 */
public interface InformationCollectionInteractor extends DataView {
    void loadNextPage(int size, String todayMoney);
    void loadFirstPage(String totalMoney);
}
