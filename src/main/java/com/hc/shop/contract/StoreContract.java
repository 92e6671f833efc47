/*
 * Extends DataView with three void store calls. showStoreInfo takes three Strings, and
 * showStoreDetail takes six that end with the same mobileNumber and typeName.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 门店Contract
 */
public interface StoreContract extends DataView{
    void showStore();
    void showStoreInfo(String shopPic, String mobileNumber, String typeName);
    void showStoreDetail(String componentId, String address, String tenantId, String cachedMarketId, String mobileNumber, String typeName);
}
