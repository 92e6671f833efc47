/*
 * Requests the current customer's integral details for a given isMinus flag and passes the reply's
 * data list to an IntegralView when checkResult accepts it.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.IntegralInteractor;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.IntegralView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class IntegralPresenter
        extends BasePresenter<IntegralView>
        implements IntegralInteractor {

    private int total = 0;

    public IntegralPresenter(IntegralView viewState, MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {

    }

    @Override
    public void loadIntegral(int isMinus) {
        // total is reset to 0 just before the call, so the second request argument is always 0,
        // and the following argument is fixed at 10.
        total = 0;
        execute(RequestHelper.getIntegralDetails(UserSession.getCustCode(),total,10,isMinus)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showIntegrals(model.getData());
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void updateIntegral(int invId, int naviVip) {

    }
}
