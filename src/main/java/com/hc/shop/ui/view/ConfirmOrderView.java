/*
 * Declares callbacks for a money score, a list of addresses and the order confirmation data.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.ConfirmOrderHeaderModel;
import com.hc.shop.model.MoneyScoreModel;
import com.hc.shop.model.MyAddressModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface ConfirmOrderView extends FragmentLifecycleView {
    void showMoneyScore(MoneyScoreModel scoreModel);

    void showAddresses(List<MyAddressModel> addressModels);

    /**
     * discountTotal is a boxed Float, so it may be null, unlike the primitive total and id.
     */
    void showConfirmOrder(List<ConfirmOrderHeaderModel> modelHeaders, int total, Float discountTotal,
                          String errorType, int id);
}
