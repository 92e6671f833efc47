/*
 * Adds to DataView calls that load shared red bags and load more after an item count.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 分享红包Contract
 */
public interface ShareRedBagContract extends DataView {
    void loadMyShareRedBag();
    void loadMoreMyShareRedBag(int itemCount);
}
