/*
 * Logistics message contract: showMessageLogistics takes only a list, while the page variants also
 * receive an int page; loading, empty and no-more-data hooks complete it.
 */
package com.hc.shop.view;

import com.hc.shop.model.MessageLogisticsInfoModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface MessageLogisticsView extends MvpView {
    void showLoading();
    void showMessageLogistics(List<MessageLogisticsInfoModel> shopCarModels);
    void showMessageLogisticsPage(List<MessageLogisticsInfoModel> shopCarModels, int page);
    void  appendMessageLogisticsPage(List<MessageLogisticsInfoModel> shopCarModels, int page);
    void hideLoading();
    void showEmpty();
    void showNoMoreData();

}
