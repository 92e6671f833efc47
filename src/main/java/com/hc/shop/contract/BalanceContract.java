/*
 * Adds two void loads to DataView: a first page sized by one int, and more entries driven by two
 * ints.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 余额Contract
 */
public interface BalanceContract extends DataView{
    void loadBalanceFirstPage(int size);
    void loadMoreBalance(int offsetX, int viewPagerId);
}
