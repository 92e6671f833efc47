/*
 * Extends DataView with three void loads. page is an int in loadSearchHotBrand and
 * loadWaresNextPage, but in loadWaresFirstPage it is an Integer that may be null.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 热门品牌商品Model
 */
public interface HotBrandWaresModel extends DataView {
    void loadSearchHotBrand(int page);
    void loadWaresNextPage(int page, Integer id, Integer size, String sort, String keyword, String s2);
    void loadWaresFirstPage(Integer page, Integer size, String sort, String keyword, String s2);
}
