/*
 * Adds to DataView calls that load stock detail for an int id and load more after an item count.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 库存明细Contract
 */
public interface StockDetailContract extends DataView {
    void loadMyStockDetail(int id);
    void loadMoreMyStockDetail(int itemCount, int id);
}
