package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 所有品牌商品Model
 */
public interface AllBrandWaresModel extends DataView {
    /**
     * Integer and Integer[] parameters may be null, and array elements may be null too; page is an
     * int here but an Integer in loadBrandFilter.
     */
    void loadWaresNextPage(int page, Integer[] prices, Integer size, Integer[] delNum, String sort, String keyword, String s2);
    void loadBrandFilter(Integer[] ids, Integer page);
    /**
     * The three Strings come in a different order here than in loadWaresNextPage, where sort precedes
     * keyword.
     */
    void loadWaresFirstPage(Integer[] prices, Integer brandNo, Integer[] delNum, String keyword, String sort, String s2);
}
