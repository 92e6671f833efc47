/*
 * Declares paired show and append callbacks, each taking a list of InvitationFriendModel, with no
 * loading state.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.InvitationFriendModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface InvitationFriendView extends FragmentLifecycleView {
    void showFriends(List<InvitationFriendModel> friendModels);
    void appendFriends(List<InvitationFriendModel> friendModels);
}
