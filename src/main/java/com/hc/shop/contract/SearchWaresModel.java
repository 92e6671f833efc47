package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 搜索商品Model
 */
public interface SearchWaresModel extends DataView {
    /**
     * This takes seven positional arguments mixing int, Integer and String; the Integer values may
     * be null, but the int page may not.
     */
    void showSearchWares(int page, String topTabLayoutMarginLeft, Integer secTabLayoutMarginLeft, Integer secondaryTabLayoutMarginLeft, String secondaryTabLayoutMarginLeftStr, String str, String keyword);
    void showSearchKeyword(String pid);
    /**
     * The two Integer arguments may be null, and the four Strings are interchangeable to the
     * compiler.
     */
    void showSearchResult(String strategy, Integer menuTextColorNormalRes, Integer acc, String label, String sort, String keyword);
}
