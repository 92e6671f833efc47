/*
 * Declares callbacks for a filterable goods list screen: filter condition models, goods models
 * through two callbacks, and argument-free loading toggles.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.ScreenConditionByChooseCarModel;
import com.hc.shop.model.WaresListAfterChooseCarModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface ChooseCarWaresView extends FragmentLifecycleView {
    /**
     * 更新筛选分类
     */
    void showScreenConditions(List<ScreenConditionByChooseCarModel> screenConditions);

    /**
     * 更新商品列表
     */
    void showWaresList(List<WaresListAfterChooseCarModel> waresList);

    /**
     * Takes the same element type as showWaresList, so both calls can feed one list.
     */
    void showMoreWaresList(List<WaresListAfterChooseCarModel> waresList);

    void showLoading();

    void hideLoading();
}
