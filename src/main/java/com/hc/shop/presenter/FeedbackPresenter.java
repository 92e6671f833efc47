/*
 * Sends the current customer's code and the supplied string through RequestHelper.changeEmail, and
 * calls showProgress on the RefreshView once checkResult accepts the reply. A rejected reply
 * leaves the view unchanged.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.ResetPasswordInteractor;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.RefreshView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class FeedbackPresenter
        extends BasePresenter<RefreshView>
        implements ResetPasswordInteractor {

    public FeedbackPresenter(RefreshView viewState,MvpView iView) {
        super(viewState,iView);
    }

    @Override
    public void submitFeedback(String email) {
        // The string is passed as given; no format check happens before the request.
        execute(RequestHelper.changeEmail(UserSession.getCustCode(),email)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showProgress();
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    protected void onStateReset() {

    }
}
