/*
 * Requests product verification details for an order id and type key and shows the model's value
 * on VerifyProdDetailsView when it passes checkResult; a failed load has no handling of its own
 * here.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.VerifyProdDetailsContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.VerifyProdDetailsView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class VerifyProdDetailsPresenter extends BasePresenter<VerifyProdDetailsView>
        implements VerifyProdDetailsContract {

    public VerifyProdDetailsPresenter(VerifyProdDetailsView view, MvpView mv) {
        super(view, mv);
    }

    @Override
    public void loadVerifyProdDetails(String oId, String oTypeKey) {
        addSubscription(RequestHelper.getVerifyProductDetails(oId, oTypeKey)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        // Only the value of a checked model reaches the view; a failing model is
                        // dropped.
                        getView().showVerifyProdDetails(mModel.getValue());
                    }
                }).a(createCallback()));
    }

    @Override
    protected void onLoadFailed() {

    }
}
