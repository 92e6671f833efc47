/*
 * Requests the share data for the UserSession customer code and passes the whole model to
 * showMyShare, but only when it passes checkResult.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.ShareContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.MyShareView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class MySharePresenter extends BasePresenter<MyShareView> implements ShareContract {

    public MySharePresenter(MyShareView view, MvpView mv) {
        super(view, mv);
    }

    @Override
    public void loadMyShare() {
        addSubscription(RequestHelper.getMyShare(UserSession.getCustCode2())
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        getView().showMyShare(mModel);
                    }
                }).a(createCallback()));
    }

    /**
     * The body is empty, so this presenter adds no reaction of its own to a failed load.
     */
    @Override
    protected void onLoadFailed() {

    }

}
