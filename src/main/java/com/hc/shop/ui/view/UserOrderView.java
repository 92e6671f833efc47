/*
 * Declares order list callbacks whose show and append variants also take an int hasMore. It adds a
 * result message with JSON, loading toggles and an empty state.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.UserOrderHeaderModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface UserOrderView extends FragmentLifecycleView {
    void showOrders(List<UserOrderHeaderModel> headerModels, int hasMore);
    void showResult(String message, String responseJson);
    void appendOrders(List<UserOrderHeaderModel> headerModels, int hasMore);
    void showLoading();
    void hideLoading();
    void showEmpty();
}
