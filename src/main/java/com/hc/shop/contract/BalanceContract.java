package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 余额Contract
 */
public interface BalanceContract extends DataView{
    /**
     * size is a primitive int.
     */
    void showBalance(int size);
    void showBalanceRecord(int offsetX, int viewPagerId);
}
