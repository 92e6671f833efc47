/*
 * Fetches invited friends and invitation records through an inner presenter and passes the results
 * to the screen as a new list or an appended one. loadData does nothing, so the screen has to call
 * loadInvitations or loadMoreFriends itself.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.InvitationFriendModel;
import com.hc.shop.contract.InvitationFriendInteractor;
import com.hc.shop.view.InvitationFriendView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class InvitationFriendPresenter extends PresenterWrapper<com.hc.shop.ui.view.InvitationFriendView> implements InvitationFriendView{

    private InvitationFriendInteractor model;

    public InvitationFriendPresenter(com.hc.shop.ui.view.InvitationFriendView callback) {
        super(callback);
        model = (InvitationFriendInteractor) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.InvitationFriendPresenter(this,this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void showInvitationFriends(List<InvitationFriendModel> models) {
        getCallback().showFriends(models);
    }

    @Override
    public void appendInvitationFriends(List<InvitationFriendModel> models) {
        getCallback().appendFriends(models);
    }

    public void loadInvitations(){
        // Called with no arguments, so nothing from the screen shapes this request.
        model.loadInvitedFriends();
    }

    public void loadMoreFriends(){
        // Requests invitation records, which is a different interactor call from the one
        // loadInvitations makes.
        model.loadInvitationRecords();
    }
}
