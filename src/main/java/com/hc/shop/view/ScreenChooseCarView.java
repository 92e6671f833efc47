/*
 * Choose-car screen contract: ScreenConditionByChooseCarModel items carry the conditions, and
 * WaresListAfterChooseCarModel lists come through show and append callbacks, with loading and
 * empty-state hooks.
 */
package com.hc.shop.view;

import com.hc.shop.model.ScreenConditionByChooseCarModel;
import com.hc.shop.model.WaresListAfterChooseCarModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface ScreenChooseCarView extends MvpView {
    void showLoading();

    void showScreenConditions(List<ScreenConditionByChooseCarModel> screenConditionModels);

    void showWaresList(List<WaresListAfterChooseCarModel> waresModels);

    void hideLoading();

    void  appendWaresList(List<WaresListAfterChooseCarModel> waresModels);
    void showEmpty();
}
