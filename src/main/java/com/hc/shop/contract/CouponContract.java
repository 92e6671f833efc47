/*
 * Extends DataView with four void coupon calls that each take two Strings, except submitCoupon,
 * which adds an int count after id and content.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 优惠券Contract
 */
public interface CouponContract extends DataView{
    void loadCoupons(String custCode2, String phone);
    void submitCoupon(String id, String content, int count);
    void useCoupon(String custCode, String cardId);
    void receiveCoupon(String code, String phone);
}
