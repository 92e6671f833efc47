/*
 * Car search contract: unlike the show callbacks, getSearchHistory returns data, so the
 * implementing view supplies its SearchHistoryModel list when asked.
 */
package com.hc.shop.view;

import com.hc.shop.model.CarSearchModel;
import com.hc.shop.model.SearchHistoryModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface CarSearchHistoryView extends MvpView {
    void showLoading();

    void showSearchKeyword(String keyword, int type);

    void showCarSearchResults(List<CarSearchModel> carModels);
    List<SearchHistoryModel> getSearchHistory();
}
