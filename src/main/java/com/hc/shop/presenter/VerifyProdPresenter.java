/*
 * Requests product verification details for an order and customer id and shows the checked value
 * on VerifyProdDetailsView2; onLoadFailed has an empty body, so failures get no extra handling.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.VerifyProdContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.VerifyProdDetailsView2;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class VerifyProdPresenter extends BasePresenter<VerifyProdDetailsView2>
                                implements VerifyProdContract {

    public VerifyProdPresenter(VerifyProdDetailsView2 view, MvpView mv) {
        super(view, mv);
    }

    @Override
    public void loadVerifyProd(String orderId, String cusId) {
        // The customer id goes in as the request's second argument, the position
        // VerifyProdDetailsPresenter uses for its type key.
        addSubscription(RequestHelper.getVerifyProductDetails(orderId, cusId)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        getView().showVerifyProdDetails(mModel.getValue());
                    }
                }).a(createCallback()));
    }


    @Override
    protected void onLoadFailed() {

    }
}
