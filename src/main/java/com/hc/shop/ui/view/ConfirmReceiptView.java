/*
 * Declares two callbacks. One takes a ConfirmReceiptModel; the other takes order detail as an
 * OrderDetailModel2, its header list and a float order amount.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.ConfirmReceiptModel;
import com.hc.shop.model.OrderDetailHeaderModel;
import com.hc.shop.model.OrderDetailModel2;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface ConfirmReceiptView extends FragmentLifecycleView {
    void showConfirmReceipt(ConfirmReceiptModel confirmReceiptModel);

    void showOrderDetail(OrderDetailModel2 model2, List<OrderDetailHeaderModel> modelHeaders, float orderAmount);
}
