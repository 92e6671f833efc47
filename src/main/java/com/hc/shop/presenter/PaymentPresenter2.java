/*
 * Sends a payment request for the current customer and discards the reply.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.PaymentContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.StringView;
import com.library.base_mvp.net.DataListener;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.model.BaseModel;
import com.library.base_mvp.view.base.MvpView;

public class PaymentPresenter2 extends BasePresenter<StringView> implements PaymentContract {

    public PaymentPresenter2(StringView stringView, MvpView mvpView) {
        super(stringView, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void pay(String groupBuyId, String payway, String signStr) {
        // The customer code comes from UserSession.getCustCode2(), not from the caller;
        // groupBuyId, payway and signStr are passed on unchanged.
        addSubscription(RequestHelper.requestPayment(UserSession.getCustCode2(), groupBuyId, payway, signStr)
            .listen(new DataListener<BaseModel>() {

                @Override
                public void onData(BaseModel baseModel) {
                }
            }).subscribe(createCallback()));
    }

}
