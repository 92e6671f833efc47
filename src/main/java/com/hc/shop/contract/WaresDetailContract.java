/*
 * Extends DataView with eight void ware calls. goodsId is an int in loadWaresByCategory,
 * collectWares and submitWaresRating, but a String in updateWares and loadWaresRecommend.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 商品详情Contract
 */
public interface WaresDetailContract extends DataView{
    void loadWaresByCategory(int goodsId, int minClassId, String custCode);
    void updateWares(String custCode, String goodsId, int goodsCount);
    void loadWaresList(int skuId, int discountType);
    void loadWaresDetail();
    void collectWares(int goodsId, String userId);
    void loadWaresRecommend(String goodsId, String userId);
    void submitWaresRating(int goodsId, String content, int toPage);
    void loadWaresBean(String coder);
}
