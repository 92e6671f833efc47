/*
 * Declares callbacks for a filterable goods list: filter condition models, goods models arriving
 * with a query string, a further same-typed list, and loading toggles.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.ScreenConditionByHotCategoryModel2;
import com.hc.shop.model.WaresListAfterHotCategoryModel2;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface HotCategoryWaresView extends FragmentLifecycleView {
    /**
     * 更新筛选分类
     */
    void showScreenConditions(List<ScreenConditionByHotCategoryModel2> screenConditions);

    /**
     * 更新商品列表
     */
    void showWaresListWithTitle(List<WaresListAfterHotCategoryModel2> waresList, String queryField);

    /**
     * Unlike showWaresListWithTitle this call takes no queryField, so only that first callback
     * carries the string.
     */
    void showMoreWaresList(List<WaresListAfterHotCategoryModel2> waresList);

    void showLoading();

    void hideLoading();
}
