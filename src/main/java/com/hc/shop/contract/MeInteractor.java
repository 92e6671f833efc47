package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 我的信息Interactor
 */
public interface MeInteractor extends DataView{
    /**
     * These three methods take no arguments, so an implementer must hold whatever it displays.
     */
    void showUserInfo();
    void showOrders();
    void showCoupon();
}
