/*
 * Declares callbacks for loading toggles, an empty state, a list of GroupProdModel, a message
 * string, one WaresDetailModel, and a HasStockBean list.
 */
package com.hc.shop.ui.view;

import com.hc.shop.bean.HasStockBean;
import com.hc.shop.model.GroupProdModel;
import com.hc.shop.model.WaresDetailModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface WaresDetailView extends FragmentLifecycleView {
    void showLoading();
    void hideLoading();
    void showEmptyState();
    void showGroupProds(List<GroupProdModel> groupProdModels);
    void showFullDownInfo(String message);
    void showWaresDetail(WaresDetailModel detailModel);
    void showStock(List<HasStockBean> stockBeans);
}
