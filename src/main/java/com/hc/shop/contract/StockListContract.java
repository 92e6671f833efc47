/*
 * Adds to DataView calls that load the stock list for a time string and load more after an item
 * count.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 库存列表Contract
 */
public interface StockListContract extends DataView {
    void loadMyStockList(String time);
    void loadMoreMyStockList(int itemCount, String time);
}
