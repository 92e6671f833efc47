/*
 * Handles payment for a promotion by Alipay, WeChat or balance, and polls whether payment
 * completed. The Alipay and WeChat paths pass the full response to the view without checkResult.
 * The balance path checks the response and passes only its value.
 */
package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.CompletePayResultModel;
import com.hc.shop.contract.PayContract;
import com.hc.shop.view.WechatPayView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class PayResultPresenter extends BasePresenter<WechatPayView> implements PayContract {

    public PayResultPresenter(WechatPayView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void payByAlipay(String promotionCode, String custCode) {
        addSubscription(RequestHelper.getPayMessage(promotionCode, custCode)
                .onSuccess(model ->{
                    // The whole model goes to showMessage2, while the balance path sends only
                    // model.getValue() to the same method.
                    getView().showMessage2(model);
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void payByWechat(String wechatCode, String promotionCode) {
        // The customer code comes from UserSession, not from a parameter. Any successful response
        // starts the WeChat payment.
        addSubscription(RequestHelper.submitWechatPay(wechatCode, promotionCode, UserSession.getCustCode2())
                .onSuccess(model ->{
                    getView().showWechatPayResult(model);
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void payByBalance(String promotionCode, String custCode) {
        // The balance request uses the caller's customer code, unlike the WeChat path.
        addSubscription(RequestHelper.getPayValue(promotionCode, custCode)
                .onSuccess(model -> {
                    if(checkResult(model)){
                        getView().showMessage2(model.getValue());
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void queryPayResult(String promotionCode, String custCode) {
        addSubscription(RequestHelper.completePay(promotionCode, custCode)
                .onSuccess((CompletePayResultModel model) -> {
                    // A response code of exactly "000000" sets loading to true; any other code,
                    // null included, sets it to false.
                    if ("000000".equals(model.getCode())){
                        getView().setLoading(true);
                    } else {
                        getView().setLoading(false);
                    }
                })
                .subscribe(defaultCallback()));
    }
}
