/*
 * Declares what an implementing screen needs for a filterable goods list: filter condition models,
 * goods list models through two same-typed callbacks, and loading toggles.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.ScreenConditionByAllBrandModel;
import com.hc.shop.model.WaresListAfterAllBrandModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface AllBrandWaresView extends FragmentLifecycleView {
    /**
     * 更新筛选分类
     */
    void showScreenConditions(List<ScreenConditionByAllBrandModel> screenConditions);

    /**
     * 更新商品列表
     */
    void showWaresList(List<WaresListAfterAllBrandModel> waresList);

    /**
     * 更多商品列表
     */
    void showMoreWaresList(List<WaresListAfterAllBrandModel> waresList);

    /**
     * The loading toggles take no arguments, so they identify no request.
     */
    void showLoading();

    void hideLoading();
}
