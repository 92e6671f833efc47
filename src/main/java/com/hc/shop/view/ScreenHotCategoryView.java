/*
 * Hot-category screen contract: conditions come as ScreenConditionByHotCategoryModel2 items;
 * showWaresListByCategory also carries a secondClsId string, while appendWaresList takes only the
 * list; loading and empty hooks complete it.
 */
package com.hc.shop.view;

import com.hc.shop.model.ScreenConditionByHotCategoryModel2;
import com.hc.shop.model.WaresListAfterHotCategoryModel2;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface ScreenHotCategoryView extends MvpView {
    void showLoading();

    void showScreenConditions(List<ScreenConditionByHotCategoryModel2> screenConditionModels);

    void showWaresListByCategory(List<WaresListAfterHotCategoryModel2> waresModels, String secondClsId);

    void  appendWaresList(List<WaresListAfterHotCategoryModel2> waresModels);

    void hideLoading();
    void showEmpty();
}
