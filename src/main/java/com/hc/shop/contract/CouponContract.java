package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 优惠券Contract
 */
public interface CouponContract extends DataView{
    void showCoupon(String price, String type);
    void showCouponCount(String port, String chatParams, int dataTypeFresh);
    /**
     * This has the same signature as showCoupon, so only the method name separates the two.
     */
    void showCouponUse(String price, String type);
    void showCouponStatus(String error_content, String class_title);
}
