/*
 * Extends DataView with a no-argument showGoods and a showGoodsDetail that takes a String ID.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 商品Interactor
 */
public interface GoodsInteractor extends DataView {
    void showGoods();
    void showGoodsDetail(String ID);
}
