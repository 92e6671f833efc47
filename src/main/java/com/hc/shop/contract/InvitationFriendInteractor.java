/*
 * Extends DataView with two void, no-argument loads for invited friends and invitation records.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 邀请码Interactor
 */
public interface InvitationFriendInteractor extends DataView{
    void loadInvitedFriends();
    void loadInvitationRecords();
}
