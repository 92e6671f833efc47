/*
 * Ware detail contract: the main WaresDetailModel, GroupProdModel and FullDownModel lists, and
 * HasStockBean stock status each arrive through a separate callback, alongside loading, empty and
 * error hooks.
 */
package com.hc.shop.view;

import com.hc.shop.bean.HasStockBean;
import com.hc.shop.model.FullDownModel;
import com.hc.shop.model.GroupProdModel;
import com.hc.shop.model.WaresDetailModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface WaresDetailView  extends MvpView{
    void showLoading();

    void showWaresDetail(WaresDetailModel waresDetailModel);

    void showGroupProds(List<GroupProdModel> groupProdModels);

    void showFullDowns(List<FullDownModel> fullDownModels);

    void hideLoading();

    void showStockStatus(List<HasStockBean> hasStockBeanList);
    void showEmpty();
    void showWaresError();

}
