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
    void showInformations(List<InformatioinModel> model);


    void showMessage3(String message);
    /**
     * setHomeIndicator and showTabIndex both take a position, and appendInformations delivers
     * further items.
     */
    void setHomeIndicator(int position);
    void appendInformations(List<InformatioinModel> model);
    void finishLoadMore();
    void showError();
    void showTabIndex(int position);
}
