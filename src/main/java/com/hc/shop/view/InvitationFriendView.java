/*
 * Declares show and append callbacks that both take an InvitationFriendModel list; the interface
 * adds nothing else to MvpView.
 */
package com.hc.shop.view;

import com.hc.shop.model.InvitationFriendModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

/**
 * 分享好友邀请记录
 */

public interface InvitationFriendView extends MvpView {
    void showInvitationFriends(List<InvitationFriendModel> invitationFriend);
    void appendInvitationFriends(List<InvitationFriendModel> invitationFriend);

}
