/*
 * Sends the current customer's code with the supplied nickname string through
 * RequestHelper.updateRefundStatus. When checkResult accepts the reply, it calls showLoading on
 * the RefreshableView.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.NickNameInteractor;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.RefreshableView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class BindAccountPresenter
        extends BasePresenter<RefreshableView>
        implements NickNameInteractor {

    public BindAccountPresenter(RefreshableView viewState,MvpView iView) {
        super(viewState,iView);
    }

    @Override
    public void bindAccount(String nickname) {
        // The code comes from UserSession at call time, not from a stored field.
        String custId = UserSession.getCustCode();
        execute(RequestHelper.updateRefundStatus(custId,nickname)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showLoading();
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    protected void onStateReset() {

    }
}
