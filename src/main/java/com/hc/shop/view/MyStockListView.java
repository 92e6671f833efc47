/*
 * Stock list contract: show and append each take a whole MyStockListModel rather than a list, plus
 * loading and empty hooks.
 */
package com.hc.shop.view;

import com.hc.shop.model.MyStockListModel;
import com.library.base_mvp.activity.view.MvpView;

public interface MyStockListView extends MvpView {
    void showLoading();

    void showStockList(MyStockListModel myStockListModels);

    void  appendStockList(MyStockListModel myStockListModel);

    void hideLoading();

    void showEmpty();
}
