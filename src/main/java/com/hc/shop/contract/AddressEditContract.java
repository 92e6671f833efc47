package com.hc.shop.contract;

import com.hc.shop.manager.bean.MyAddress;
import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 添加地址Contract
 */
public interface AddressEditContract extends DataView{
    void loadAreas();
    /**
     * addAddress and updateAddress take the same MyAddress type, so only the method name separates
     * the two calls.
     */
    void addAddress(MyAddress address);
    void updateAddress(MyAddress address);
}
