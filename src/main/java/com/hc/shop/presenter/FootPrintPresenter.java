/*
 * Loads the user's browsing footprints and clears them on request. Loading takes the customer code
 * from UserSession, while clearing uses the code passed by the caller.
 */
package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.contract.FootPrintContract;
import com.hc.shop.view.FootPrintView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class FootPrintPresenter extends BasePresenter<FootPrintView> implements FootPrintContract {

    public FootPrintPresenter(FootPrintView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    public void loadFootPrints() {
        addSubscription(RequestHelper.getFootPrints(UserSession.getCustCode2())
                .onSuccess(model -> {
                    if (checkResult(model)) {
                        getView().showFootPrints(model.getData());
                    }
                })
                .subscribe(defaultCallback()));
    }

    @Override
    public void clearFootPrints(String custCode) {
        addSubscription(RequestHelper.clearFootPrints(custCode)
                .onSuccess(model -> {
                    // Only an accepted result dismisses the loading indicator; a rejected one
                    // leaves the view as it is from this callback.
                    if (checkResult(model)) {
                        getView().dismissLoading();
                    }
                })
                .subscribe(defaultCallback()));
    }

    /**
     * Empty failure hook, so failed requests cause no view change here.
     */
    @Override
    protected void onLoadFailed() {
    }
}
