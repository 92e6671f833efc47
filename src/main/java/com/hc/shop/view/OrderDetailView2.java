/*
 * Callbacks for an order-detail screen: the order data, its delivery list, the start and end of
 * loading, and the end of a refresh.
 */
package com.hc.shop.view;

import com.hc.shop.model.DeliveryModel;
import com.hc.shop.model.OrderDetailModel2;
import com.library.base_mvp.mvp.view.MvpView;

import java.util.List;

public interface OrderDetailView2 extends MvpView{

    void showLoadingState();
    void dismissLoading();

    void showDeliveries(List<DeliveryModel> deliveries);

    void showOrderDetail(OrderDetailModel2 orderDetail);

    void onRefreshComplete();
}
