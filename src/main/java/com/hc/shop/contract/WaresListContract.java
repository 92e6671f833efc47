/*
 * Extends DataView with two void page loads. loadWaresNextPage starts with an int loadedCount and
 * then takes the same five argument types as loadWaresFirstPage.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 商品列表Contract
 */
public interface WaresListContract extends DataView{
    void loadWaresFirstPage(String custCode, String[] group, String sortCode, String brandId, String promotionId);
    void loadWaresNextPage(int loadedCount, String custCode, String[] modelId, String sortCode, String brandId, String promotionId);
}
