/*
 * Extends DataView with two void show calls: showDiscount takes one int and showDiscountRange
 * takes two.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 优惠券Interactor
 */
public interface DiscountInteractor extends DataView{
    void showDiscount(int size);
    void showDiscountRange(int chooseVisiableInc, int visiableTypeInc);
}
