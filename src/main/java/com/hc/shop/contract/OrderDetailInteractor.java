/*
 * Extends DataView with two void show calls: showDetail takes one String and showDetailInfo takes
 * five Strings.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 订单详情Interactor
 */
public interface OrderDetailInteractor extends DataView {
    void showDetail(String order);
    void showDetailInfo(String giftProduct, String couponCode, String switchStatus, String usedDiscountCents, String extras);
}
