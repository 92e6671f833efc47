/*
 * Declares three data callbacks with no loading hooks: a MyAddressModel list, a MoneyScoreModel,
 * and one ShopCarOrWaresJumpToConfirmOrderModel.
 */
package com.hc.shop.view;

import com.hc.shop.model.MoneyScoreModel;
import com.hc.shop.model.MyAddressModel;
import com.hc.shop.model.ShopCarOrWaresJumpToConfirmOrderModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface MoneyScoreAddressView extends MvpView {
    void showMyAddresses(List<MyAddressModel> myAddressModel);
    void showMoneyScore(MoneyScoreModel newMoneyScoreModel);
    void showConfirmOrderJump(ShopCarOrWaresJumpToConfirmOrderModel shopCarOrWaresJumpToConfirmOrderModel);
}
