/*
 * Declares cart callbacks for a float total price, an int count, lists of ShoppingCart,
 * CalcAmountModel and HasStockBean entries, and hideLoading.
 */
package com.hc.shop.ui.view;

import com.hc.shop.bean.HasStockBean;
import com.hc.shop.model.CalcAmountModel;
import com.hc.shop.model.ShoppingCart;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface ShoppingCartView extends FragmentLifecycleView {
    void showTotalPrice(float totalPrice);

    void showCartCount(int cartCount);
    void showCart(List<ShoppingCart> shoppingCart);
    void showAmount(List<CalcAmountModel> amountModels);

    void showStock(List<HasStockBean> isStocks);
    void hideLoading();
}
