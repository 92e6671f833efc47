/*
 * Loads one order's details by customer code, token and order code, and runs an order operation
 * keyed only by customer code. Both requests go through checkResult before touching the view.
 */
package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.contract.OrderContract;
import com.hc.shop.view.OrderDetailView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

/**
 * 订单详情
 */
public class OrderPresenter extends BasePresenter<OrderDetailView> implements OrderContract {

    public OrderPresenter(OrderDetailView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadOrderDetail(String custCode, String token, String orderCode) {
        addSubscription(RequestHelper.getOrderDetail(custCode, token, orderCode)
                .onSuccess(model -> {
                    if (checkResult(model)) {
                        getView().showOrderDetail(model.getValue());
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void operateOrder(String custCode) {
        // Only the customer code is sent, so which order is affected is not chosen here; success
        // only dismisses loading.
        addSubscription(RequestHelper.operateOrder(custCode)
                .onSuccess(model -> {
                    if (checkResult(model)) {
                        getView().dismissLoading();
                    }
                })
                .subscribe(defaultCallback()));
    }
}
