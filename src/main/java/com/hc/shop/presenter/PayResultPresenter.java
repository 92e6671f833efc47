package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.CompletePayResultModel;
import com.hc.shop.mvp.presenter.WechatPayContract;
import com.hc.shop.view.WechatPayView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

/**
 * Presenter for payment messages, values and results on the WeChat pay view.
 */
public class PayResultPresenter extends BasePresenter<WechatPayView> implements WechatPayContract {

    public PayResultPresenter(WechatPayView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadPayMessage(String promotionCode, String custCode) {
        // The whole model goes to showMessage2 without a checkResult test.
        addSubscription(RequestHelper.getPayMessage(promotionCode, custCode)
                .onSuccess(model ->{
                    getView().showMessage2(model);
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void submitWechatPay(String wechatCode, String promotionCode) {
        // The customer code comes from UserSession, not from a parameter. Any successful response
        // sets loading to true.
        addSubscription(RequestHelper.submitWechatPay(wechatCode, promotionCode, UserSession.getCustCode2())
                .onSuccess(model ->{
                    getView().setLoading(true);
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void loadPayValue(String promotionCode, String custCode) {
        // Unlike loadPayMessage, this shows only the value of an accepted result.
        addSubscription(RequestHelper.getPayValue(promotionCode, custCode)
                .onSuccess(model -> {
                    if(checkResult(model)){
                        getView().showMessage2(model.getValue());
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void completePay(String promotionCode, String custCode) {
        addSubscription(RequestHelper.completePay(promotionCode, custCode)
                .onSuccess((CompletePayResultModel model) -> {
                    // Only the exact code string "000000" sets loading to true. Any other code,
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
