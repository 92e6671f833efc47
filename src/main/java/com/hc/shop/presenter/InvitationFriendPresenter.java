/*
 * Fetches two lists for the current customer and passes them to an InvitationFriendView.
 * loadInvitedFriends sends the reply of getInvitationFriends to showInvitationFriends.
 * loadInvitationRecords sends the reply of getInvitedFriends to appendInvitationFriends. Each
 * method acts only when checkResult accepts its reply.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.InvitationFriendInteractor;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.InvitationFriendView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class InvitationFriendPresenter
        extends BasePresenter<InvitationFriendView>
        implements InvitationFriendInteractor {
    public InvitationFriendPresenter(InvitationFriendView viewState, MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {

    }

    @Override
    public void loadInvitedFriends() {
        execute(RequestHelper.getInvitationFriends(UserSession.getCustCode())
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showInvitationFriends(model.getData());
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void loadInvitationRecords() {
        // The two loads are independent requests; either may finish first, so the view can receive
        // the appended list before the shown one.
        execute(RequestHelper.getInvitedFriends(UserSession.getCustCode())
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().appendInvitationFriends(model.getData());
                    }
                })
                .subscribe(createCallback()));
    }
}
