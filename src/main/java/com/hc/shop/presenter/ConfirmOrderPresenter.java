/*
 * Supplies the order confirmation screen with three independent results: the order summary for the
 * given goods, the customer's money score and the customer's address list. The latter two take the
 * customer code from UserSession, while the confirmation takes it from the caller.
 */
package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.contract.ConfirmOrderRepository;
import com.hc.shop.view.CheckoutView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class ConfirmOrderPresenter extends BasePresenter<CheckoutView> implements ConfirmOrderRepository {

    public ConfirmOrderPresenter(CheckoutView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadConfirmOrder(String custCode, int singlebuy, int commodityId, int commodityCount) {
        // All four arguments are passed through unchanged to the request.
        addSubscription(RequestHelper.getConfirmOrder(custCode, singlebuy, commodityId, commodityCount)
                .onSuccess(model -> {
                    if (checkResult(model)) {
                        getView().showConfirmOrder(model.getValue());
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void loadMoneyScore() {
        addSubscription(RequestHelper.getMoneyScore(UserSession.getCustCode2())
                .onSuccess(model -> {
                    // Unlike the other two loads, this one checks the response code against
                    // "000000" directly instead of using checkResult.
                    if ("000000".equals(model.getCode())) {
                        getView().showMoneyScore(model.getValue());
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void loadAddresses() {
        addSubscription(RequestHelper.getAddresses(UserSession.getCustCode2())
                .onSuccess(model -> {
                    // Addresses are shown only when checkResult accepts the model.
                    if (checkResult(model)) {
                        getView().showAddresses(model.getData());
                    }
                })
                .subscribe(defaultCallback()));
    }
}
