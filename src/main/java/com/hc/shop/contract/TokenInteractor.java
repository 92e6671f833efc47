/*
 * Adds a single no-argument void showToken call to the DataView type.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 令牌Interactor
 */
public interface TokenInteractor extends DataView{
    void showToken();
}
