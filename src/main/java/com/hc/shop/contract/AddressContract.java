package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 地址Contract
 */
public interface AddressContract extends DataView{
    void showAddresses();
    /**
     * The two String arguments are positional.
     */
    void showAddressDetail(String imageUrl, String productSN);
    void showEmptyAddress();
}
