/*
 * An implementing screen receives an order detail model and a delivery model list through separate
 * calls, plus a loading signal.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.DeliveryModel;
import com.hc.shop.model.OrderDetailModel2;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface DeliveryView extends FragmentLifecycleView {
    void showOrderDetail(OrderDetailModel2 model);
    void showDeliveries(List<DeliveryModel> deliveries);
    void showLoading();
}
