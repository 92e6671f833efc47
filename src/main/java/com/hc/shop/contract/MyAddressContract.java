/*
 * Adds to DataView calls that load addresses, delete one by a string id, and set the default by an
 * int id with a mobile number and a receiver.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 地址列表Contract
 */
public interface MyAddressContract extends DataView{
    void loadAddressList();
    void deleteAddress(String invId);
    void setDefaultAddress(int invId, String mobile, String recieve);
}
