/*
 * Extends DataView with three void loads that each take custId, and loadNextPage places an int
 * itemCount before it.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 物流消息Interactor
 */
public interface MessageLogisticsInteractor extends DataView {
    void loadFirstPage(String custId, String currentPage);
    void loadNextPage(int itemCount, String custId, String currentPage);
    void loadFirstLogisticsPage(String custId, String type);
}
