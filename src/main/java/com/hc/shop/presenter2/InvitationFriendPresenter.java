package com.hc.shop.presenter2;

import com.hc.shop.model.InvitationFriendModel;
import com.hc.shop.contract.InvitationFriendInteractor;
import com.hc.shop.mvp.interactor.impl.InvitationFriendInteractorImpl;
import com.hc.shop.mvp.view.InvitationFriendView;
import com.hc.shop.ui.view.InvitationFriendScreen;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

/**
 * Presenter for the invited friends list.
 */
public class InvitationFriendPresenter extends PresenterWrapper<InvitationFriendScreen> implements InvitationFriendView{

    private InvitationFriendInteractor model;

    public InvitationFriendPresenter(InvitationFriendScreen callback) {
        super(callback);
        model = (InvitationFriendInteractor) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new InvitationFriendInteractorImpl(this,this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void showInvitationFriends(List<InvitationFriendModel> models) {
        getCallback().showFriends(models);
    }

    /**
     * Adds the next batch to the shown friends.
     */
    @Override
    public void appendInvitationFriends(List<InvitationFriendModel> models) {
        getCallback().appendFriends(models);
    }

    public void loadInvitations(){
        model.loadInvitations();
    }

    /**
     * Takes no page argument; the interactor is asked for more friends directly.
     */
    public void loadMoreFriends(){
        model.loadMoreFriends();
    }
}
