/*
 * Adds a single no-argument void loadGroupPurchase call to the DataView type.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 团购Contract
 */
public interface GroupPurchaseContract extends DataView{
    void loadGroupPurchase();
}
