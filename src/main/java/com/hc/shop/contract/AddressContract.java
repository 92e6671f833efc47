/*
 * Extends DataView with three void loads, where only loadMoneyScore takes arguments: imageUrl and
 * productSN, both Strings.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 地址Contract
 */
public interface AddressContract extends DataView{
    void loadConfirmOrderData();
    void loadMoneyScore(String imageUrl, String productSN);
    void loadMyAddress();
}
