/*
 * Declares callbacks for MessageLogisticsInfoModel lists, plus show and hide loading.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.MessageLogisticsInfoModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface MessageLogisticsView extends FragmentLifecycleView {
    void showLogisticsInfo(List<MessageLogisticsInfoModel> logisticsInfoModels);
    /**
     * The page and append variants also take an int hasMore, which the plain showLogisticsInfo
     * lacks.
     */
    void showLogisticsInfoPage(List<MessageLogisticsInfoModel> logisticsInfoModels, int hasMore);
    void appendLogisticsInfo(List<MessageLogisticsInfoModel> logisticsInfoModels, int hasMore);
    void showLoading();
    void hideLoading();
}
