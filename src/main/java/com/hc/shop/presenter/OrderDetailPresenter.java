/*
 * Loads one order's details and sends the receipt confirmation for an order, passing each checked
 * result to ConfirmReceiptView. The two methods keep no shared state.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.OrderDetailContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.ConfirmReceiptView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class OrderDetailPresenter extends BasePresenter<ConfirmReceiptView>
        implements OrderDetailContract {


    public OrderDetailPresenter(ConfirmReceiptView view, MvpView mv) {
        super(view, mv);
    }

    @Override
    public void loadOrderDetail(String orderNo, String cusId, String isInvite) {
        addSubscription(RequestHelper.getOrderDetailV2(orderNo, cusId, isInvite)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        // Only the model's value is shown, and only after checkResult passes.
                        getView().showOrderDetail(mModel.getValue());
                    }
                }).a(createCallback()));
    }

    @Override
    public void loadOrderDetailByNo(String orderNo) {
        // Uses the UserSession customer code and the fixed client string "android"; the whole
        // model goes to showConfirmReceipt.
        addSubscription(RequestHelper.confirmReceipt(UserSession.getCustCode2(), orderNo, "android")
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        getView().showConfirmReceipt(mModel);
                    }
                }).a(createCallback()));
    }

    @Override
    protected void onLoadFailed() {

    }

}
