/*
 * Brand screen contract: screen conditions arrive as ScreenConditionByAllBrandModel items, wares
 * as WaresListAfterAllBrandModel items through show and append callbacks, alongside loading and
 * empty-state hooks.
 */
package com.hc.shop.view;

import com.hc.shop.model.ScreenConditionByAllBrandModel;
import com.hc.shop.model.WaresListAfterAllBrandModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface ScreenBrandView extends MvpView {
    void showLoading();

    void showScreenConditions(List<ScreenConditionByAllBrandModel> screenConditionModels);

    void showWaresList(List<WaresListAfterAllBrandModel> waresModels);

    void hideLoading();

    void  appendWaresList(List<WaresListAfterAllBrandModel> waresModels);
    void showEmpty();
}
