/*
 * Car search contract: saveSearchHistory takes a keyword and int type, and getSearchHistory
 * returns the view's VinBrandCarSearchHistoryModel list rather than receiving data.
 */
package com.hc.shop.view;

import com.hc.shop.model.CarSearchModel;
import com.hc.shop.model.VinBrandCarSearchHistoryModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface VinBrandCarSearchView extends MvpView {
    void showLoading();

    void saveSearchHistory(String keyword, int type);

    void showCarSearchResults(List<CarSearchModel> carModels);
    List<VinBrandCarSearchHistoryModel> getSearchHistory();
}
