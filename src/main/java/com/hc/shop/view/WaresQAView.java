/*
 * Q&A contract: showWaresQA takes only WaresQADetailModel items, while showWaresQAPage also gets
 * an int pageIndex; loading, empty and error hooks are declared too.
 */
package com.hc.shop.view;

import com.hc.shop.model.WaresQADetailModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface WaresQAView extends MvpView {
    void showLoading();

    void showWaresQA(List<WaresQADetailModel> waresQAModels);

    void  showWaresQAPage(List<WaresQADetailModel> waresQAModels, int pageIndex);

    void hideLoading();
    void showEmpty();
    void showWaresQAError();

}
