/*
 * Extends DataView with two void show calls: showPayPassword takes one String and showPayResult
 * takes three.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 支付密码Interactor
 */
public interface PayPasswordInteractor extends DataView{
    void showPayPassword(String strategyState);
    void showPayResult(String graphId, String policyDirectiveMap, String onsTypeOpenBizLine);
}
