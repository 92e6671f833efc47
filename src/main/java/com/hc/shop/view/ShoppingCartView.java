/*
 * Cart contract: cart contents arrive as ShoppingCartModel items, computed amounts as
 * CalcAmountModel items and stock status as HasStockBean items, each through its own callback,
 * with loading hooks.
 */
package com.hc.shop.view;

import com.hc.shop.bean.HasStockBean;
import com.hc.shop.model.CalcAmountModel;
import com.hc.shop.model.ShoppingCartModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface ShoppingCartView extends MvpView {

    void showLoading();

    void showShoppingCart(List<ShoppingCartModel> shopCarModels);

    void showCalcAmount(List<CalcAmountModel> CalcAmountModels);

    void hideLoading();

    void showStockStatus(List<HasStockBean> hasStockBeans);
}
