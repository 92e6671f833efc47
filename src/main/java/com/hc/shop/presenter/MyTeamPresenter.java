/*
 * Requests the team data for the UserSession customer code and shows the whole model on MyTeamView
 * when its code matches.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.TeamContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.MyTeamView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class MyTeamPresenter extends BasePresenter<MyTeamView> implements TeamContract {

    public MyTeamPresenter(MyTeamView view, MvpView mv) {
        super(view, mv);
    }

    @Override
    public void loadMyTeam() {
        addSubscription(RequestHelper.getMyTeam(UserSession.getCustCode2())
                .a(mModel -> {
                    // Instead of checkResult, the lambda checks for a non-null model whose code
                    // equals "000000"; any other model is dropped.
                    if (null != mModel && "000000".equals(mModel.getCode())) {
                        getView().showMyTeam(mModel);
                    }
                }).a(createCallback()));
    }

    @Override
    protected void onLoadFailed() {

    }

}
