/*
 * Declares argument-free loading toggles and two callbacks that both take lists of the same goods
 * list model.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.WaresListModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface WaresListView extends FragmentLifecycleView {
    void showLoading();

    void hideLoading();

    void showWaresList(List<WaresListModel> waresList);
    void showMoreWaresList(List<WaresListModel> waresList);
}
