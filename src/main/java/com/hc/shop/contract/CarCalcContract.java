/*
 * Adds one void loadCarDetail call, taking a single String, to DataView.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 计算Contract
 */
public interface CarCalcContract extends DataView{
    void loadCarDetail(String wechatCarToPayModel);
}
