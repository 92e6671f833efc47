/*
 * Wares list contract: show and append both take a WaresListModel list, plus loading, hide and
 * empty-state hooks.
 */
package com.hc.shop.view;

import com.hc.shop.model.WaresListModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface WaresListView extends MvpView {
    void showLoading();

    void showWaresList(List<WaresListModel> waresModels);

    void  appendWaresList(List<WaresListModel> waresModels);

    void hideLoading();
    void showEmpty();
}
