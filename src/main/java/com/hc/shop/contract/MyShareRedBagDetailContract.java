/*
 * Adds to DataView calls that load share red-bag details for a promotion code and load more from a
 * start position.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 分享红包详情Contract
 */
public interface MyShareRedBagDetailContract extends DataView {
    void loadShareRedBagDetail(String promotionCode);
    void loadMoreShareRedBagDetail(String promotionCode, int start);
}
