/*
 * Adds a single no-argument void showShipping call to the DataView type.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 配送Contract
 */
public interface ShippingContract extends DataView{
    void showShipping();
}
