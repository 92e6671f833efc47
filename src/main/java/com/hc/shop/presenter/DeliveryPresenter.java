/*
 * Serves a delivery screen for an order: it loads the order's details, loads the list of available
 * deliveries, and submits the chosen delivery. Each request is independent, and the submit step
 * dismisses the view's loading indicator only after checkResult accepts the reply.
 */
package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.contract.DeliveryContract;
import com.hc.shop.view.OrderDetailView2;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class DeliveryPresenter extends BasePresenter<OrderDetailView2> implements DeliveryContract {

    public DeliveryPresenter(OrderDetailView2 view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadOrderDetail(String custCode, String token, String orderCode) {
        // The three strings go to the delivery-specific order detail request in the order given.
        addSubscription(RequestHelper.getDeliveryOrderDetail(custCode, token, orderCode)
                .onSuccess(model -> {
                    if (checkResult(model)) {
                        getView().showOrderDetail(model.getValue());
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void loadDeliveries() {
        addSubscription(RequestHelper.getDeliveries()
                .onSuccess(model -> {
                    if (checkResult(model)) {
                        getView().showDeliveries(model.getData());
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void submitDelivery(String logisticsId, String expressCode, String expressName, String custCode, String orderCode, String shipCustCode) {
        // The six strings are forwarded by position, so callers must keep their order; a swapped
        // pair would reach the wrong field with no check here.
        addSubscription(RequestHelper.submitDelivery(logisticsId, expressCode, expressName, custCode, orderCode, shipCustCode)
                .onSuccess(model -> {
                    if (checkResult(model)) {
                        getView().dismissLoading();
                    }
                })
                .subscribe(defaultCallback()));
    }
}
