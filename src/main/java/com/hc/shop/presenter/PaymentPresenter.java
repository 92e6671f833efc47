/*
 * Drives the order and payment steps: committing an order, fetching payment strings, prices and
 * results, and checking payment status. Each public method sends one RequestHelper request and
 * forwards what comes back to a CommitOrderView method. No state is kept between calls, so the
 * order of the steps is up to the caller.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.PayOrderContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.CommitOrderView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class PaymentPresenter extends BasePresenter<CommitOrderView>
        implements PayOrderContract {

    public PaymentPresenter(CommitOrderView view, MvpView mv) {
        super(view, mv);
    }

    @Override
    public void payByWechat(String orderNo) {
        // Sends commitOrder with the UserSession customer code and the order number. The returned
        // value goes to showCommitOrder.
        addSubscription(RequestHelper.commitOrder(UserSession.getCustCode2(), orderNo)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        getView().showCommitOrder(mModel.getValue());
                    }
                }).a(createCallback()));
    }

    @Override
    public void commitOrder(String cusId, String cartIds) {
        // The customer id comes from the caller here, not from UserSession.
        addSubscription(RequestHelper.commitCartOrder(cusId, cartIds)
                .a(mModel -> {
                    if(checkResult(mModel)) {
                        getView().showCommitOrder(mModel.getValue());
                    }
                }).a(createCallback()));
    }

    @Override
    public void loadPayResult(String orderNo) {
        // The whole checked model goes to appendCommitOrder, not just its value.
        addSubscription(RequestHelper.commitOrderByIds(orderNo)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        getView().appendCommitOrder(mModel);
                    }
                }).a(createCallback()));
    }

    @Override
    public void completePay(String orderNo, String payType) {
        addSubscription(RequestHelper.getPaymentString(orderNo, payType)
                .a(mModel -> {
                    // No checkResult here: any model the lambda gets goes straight to showOrderId.
                    getView().showOrderId(mModel);
                }).a(createCallback()));
    }

    @Override
    public void loadPayPrice(String custCode, String orderNo) {
        // Requests getWechatPayResult and shows its value through showWechatPayResult.
        addSubscription(RequestHelper.getWechatPayResult(custCode, orderNo)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        getView().showWechatPayResult(mModel.getValue());
                    }
                }).a(createCallback()));
    }

    @Override
    public void checkPayment(String orderNo, String payType) {
        // The lambda ignores the model and calls showPaySuccess(true) whenever it runs.
        addSubscription(RequestHelper.getAlipayString(orderNo, payType, UserSession.getCustCode2())
                .a(mModel -> {
                    getView().showPaySuccess(true);
                }).a(createCallback()));
    }

    @Override
    public void checkPayStatus(String orderNo, String payType) {
        addSubscription(RequestHelper.getCompletePayResult(orderNo, payType)
                .a(mModel -> {
                    // Reports true only when the code equals "000000" and false for any other
                    // code.
                    if ("000000".equals(mModel.getCode())) {
                        getView().showPaySuccess(true);
                    } else {
                        getView().showPaySuccess(false);
                    }
                }).a(createCallback()));
    }

    @Override
    public void loadWechatPayResult(String payTypeId, String orderNo) {
        // The whole model goes to showPayPrice after checkResult passes.
        addSubscription(RequestHelper.getPayPrice(payTypeId, orderNo)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        getView().showPayPrice(mModel);
                    }
                }).a(createCallback()));
    }

    @Override
    protected void onLoadFailed() {

    }

}
