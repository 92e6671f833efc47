/*
 * Adds to DataView a single call that loads the profit ranking.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 收益排行Contract
 */
public interface ProfitRankingContract extends DataView {
    void loadProfitRanking();
}
