/*
 * Order detail contract: one OrderDetailModel callback with showLoading and dismissLoading hooks
 * alongside it.
 */
package com.hc.shop.view;

import com.hc.shop.model.OrderDetailModel;
import com.library.base_mvp.activity.view.MvpView;

public interface OrderDetailView extends MvpView {
    void showLoading();
    void dismissLoading();
    void showOrderDetail(OrderDetailModel orderDetailModels);

}
