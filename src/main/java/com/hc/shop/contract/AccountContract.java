/*
 * Adds to DataView a single void submitRequest that takes name, phone and an int authentication.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 账户Contract
 */
public interface AccountContract extends DataView{
    void submitRequest(String name, String phone, int authentication);
}
