/*
 * Callbacks for a paged information list: the first page, appended pages, an empty state, a
 * message string, and hooks for loading, refreshing, completion and showing content.
 */
package com.hc.shop.view;

import com.hc.shop.model.InformatioinModel;
import com.library.base_mvp.mvp.view.MvpView;

import java.util.List;

public interface InformationView extends MvpView{

    void showInformations(List<InformatioinModel> informations);

    void showEmptyInformation();

    void appendInformations(List<InformatioinModel> informations);

    void showMessage3(String message);

    void showLoading();

    void hideLoading();

    void onLoadComplete();

    void showContent();
    void showRefreshing();
}
