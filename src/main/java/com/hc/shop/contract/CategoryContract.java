/*
 * Extends DataView with a no-argument loadCategories and a loadSubCategories that takes two ints,
 * both void.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 分类Contract
 */
public interface CategoryContract extends DataView{
    void loadCategories();
    void loadSubCategories(int visiableTypeInc, int tabLayoutHeight);
}
