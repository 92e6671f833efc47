/*
 * Adds a single no-argument void showTabs call to the DataView type.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 首页标签Contract
 */
public interface HomeTabContract extends DataView{
    void showTabs();
}
