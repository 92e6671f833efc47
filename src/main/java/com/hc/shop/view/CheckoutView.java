/*
 * Callbacks an order-confirmation screen receives: its address list, its money and points summary,
 * and the data for the order being confirmed.
 */
package com.hc.shop.view;

import com.hc.shop.model.MoneyScoreModel;
import com.hc.shop.model.MyAddressModel;
import com.hc.shop.model.ShopCarOrWaresJumpToConfirmOrderModel;
import com.library.base_mvp.mvp.view.MvpView;

import java.util.List;

public interface CheckoutView extends MvpView{

    void showAddresses(List<MyAddressModel> address);

    void showMoneyScore(MoneyScoreModel moneyScore);

    void showConfirmOrder(ShopCarOrWaresJumpToConfirmOrderModel confirmOrderModel);
}
