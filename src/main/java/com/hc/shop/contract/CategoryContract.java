package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 分类Contract
 */
public interface CategoryContract extends DataView{
    void showCategories();
    /**
     * Both arguments are ints and can be swapped without a compile error.
     */
    void showCategoryPage(int visiableTypeInc, int tabLayoutHeight);
}
