/*
 * Declares callbacks for a filterable goods list: filter rows, goods models through two same-typed
 * callbacks, and argument-free loading toggles.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.ScreenConditionBySearch;
import com.hc.shop.model.WaresListAfterHotBrandModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

/**
 * Filter rows use the Rows type nested in ScreenConditionBySearch, the same type SearchWaresView
 * takes.
 */
public interface HotBrandWaresView extends FragmentLifecycleView {
    /**
     * 更新筛选分类
     */
    void showScreenConditions(List<ScreenConditionBySearch.Rows> screenConditions);

    /**
     * 更新商品列表
     */
    void showWaresList(List<WaresListAfterHotBrandModel> waresList);

    /**
     * 更多商品列表
     */
    void showMoreWaresList(List<WaresListAfterHotBrandModel> waresList);

    void showLoading();

    void hideLoading();
}
