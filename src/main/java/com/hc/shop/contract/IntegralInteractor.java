/*
 * Extends DataView with two void calls: loadIntegral takes one int and updateIntegral takes two.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 积分Interactor
 */
public interface IntegralInteractor extends DataView{
    void loadIntegral(int size);
    void updateIntegral(int offsetX, int viewPagerId);
}
