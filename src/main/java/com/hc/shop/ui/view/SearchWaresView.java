/*
 * Declares callbacks for a searchable goods list: filter rows, goods models through two same-typed
 * callbacks, and argument-free loading toggles.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.ScreenConditionBySearch;
import com.hc.shop.model.WaresListModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

/**
 * Its goods list callbacks use WaresListModel, the same element type WaresListView takes, and its
 * filter rows match HotBrandWaresView.
 */
public interface SearchWaresView extends FragmentLifecycleView {
    /**
     * 更新筛选分类
     */
    void showScreenConditions(List<ScreenConditionBySearch.Rows> screenConditions);

    /**
     * 更新商品列表
     */
    void showWaresList(List<WaresListModel> waresList);

    /**
     * 更多商品列表
     */
    void showMoreWaresList(List<WaresListModel> waresList);

    void showLoading();

    void hideLoading();
}
