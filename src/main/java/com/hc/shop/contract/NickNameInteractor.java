package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 昵称Interactor
 */
public interface NickNameInteractor extends DataView {
    /**
     * The nickname is passed as a single String that this signature does not require to be
     * non-null.
     */
    void showNickName(String nickName);
}
