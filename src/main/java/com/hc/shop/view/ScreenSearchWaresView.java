/*
 * Shares the condition type of ScreenSearchView, ScreenConditionBySearch.Rows, but its show and
 * append callbacks take WaresListModel lists; loading and empty hooks are also declared.
 */
package com.hc.shop.view;

import com.hc.shop.model.ScreenConditionBySearch;
import com.hc.shop.model.WaresListModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface ScreenSearchWaresView extends MvpView {
    void showLoading();

    void showScreenConditions(List<ScreenConditionBySearch.Rows> screenConditionModels);

    void showWaresList(List<WaresListModel> waresModels);

    void hideLoading();

    void  appendWaresList(List<WaresListModel> waresModels);
    void showEmpty();
}
