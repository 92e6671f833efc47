/*
 * Search screen contract: conditions come as the nested ScreenConditionBySearch.Rows type, wares
 * as WaresListAfterHotBrandModel lists through show and append, plus loading, hide and empty
 * hooks.
 */
package com.hc.shop.view;

import com.hc.shop.model.ScreenConditionBySearch;
import com.hc.shop.model.WaresListAfterHotBrandModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface ScreenSearchView extends MvpView {
    void showLoading();

    void showScreenConditions(List<ScreenConditionBySearch.Rows> screenConditionModels);

    void showWaresList(List<WaresListAfterHotBrandModel> waresModels);

    void hideLoading();

    void  appendWaresList(List<WaresListAfterHotBrandModel> waresModels);
    void showEmpty();
}
