/*
 * Asks the server whether a payment has completed and reports the answer to the view as a
 * refreshing flag.
 */
package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.CompletePayResultModel;
import com.hc.shop.contract.CompletePayContract;
import com.hc.shop.view.FlagView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class CompletePayPresenter extends BasePresenter<FlagView> implements CompletePayContract {

    public CompletePayPresenter(FlagView presenterView, MvpView mvpView) {
        super(presenterView, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void completePay(String promotionCode, String custCode) {
        addSubscription(RequestHelper.completePay(promotionCode, custCode)
                .onSuccess((CompletePayResultModel model) -> {
                    // Success is judged by the response code alone, not by checkResult: exactly
                    // "000000" gives true, and any other code, null included, gives false, since
                    // equals is called on the literal.
                    if ("000000".equals(model.getCode())) {
                        getView().setRefreshing(true);
                    } else {
                        getView().setRefreshing(false);
                    }
                })
                .subscribe(defaultCallback()));
    }
}
