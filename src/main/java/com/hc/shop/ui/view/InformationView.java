package com.hc.shop.ui.view;

import com.hc.shop.model.InformatioinModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface InformationView extends FragmentLifecycleView {
    /**
     * 显示加载
     */
    void showLoading();
    /**
     * 显示讯息
     */
    void showInformation(List<InformatioinModel> model);


    void showMessage(String message);
    /**
     * setHomeIndicator and showTabIndex both take a position, and showMoreInformation delivers
     * further items.
     */
    void setHomeIndicator(int position);
    void showMoreInformation(List<InformatioinModel> model);
    void hideLoading();
    void showTabIndex(int position);
}
