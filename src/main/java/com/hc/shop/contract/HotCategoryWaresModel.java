/*
 * Adds to DataView three hot-category loads that share one set of filter strings: first category,
 * brand, series, two model values, color, body and card. The paged pair also takes an order-by
 * field and a sort direction, and the next-page call takes the count already loaded as its first
 * argument.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 热门品类商品Model
 */
public interface HotCategoryWaresModel extends DataView {
    void loadHotCategory(String firstCategoryId, String brand, String series, String model, String model2, String color, String body, String card);
    void loadHotCategoryFirstPage(String firstCategoryId, String brand, String series, String model, String model2, String color, String body, String card, String orderBy, String sort);
    void loadHotCategoryNextPage(int loadedCount, String firstCategoryId, String brand, String series, String model, String model2, String color, String body, String card, String orderBy, String sort);
}
