/*
 * Extends DataView with three void search loads. loadWaresNextPage repeats the six arguments of
 * loadWaresFirstPage after a leading int loadedCount, and its Integer ids may be null.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 搜索商品Model
 */
public interface SearchWaresModel extends DataView {
    void loadSearchResults(String keyword);
    void loadWaresFirstPage(String keyword, Integer minClassId, Integer brandId, String orderBy, String custCode, String promotionId);
    void loadWaresNextPage(int loadedCount, String keyword, Integer minClassId, Integer brandId, String orderBy, String custCode, String promotionId);
}
