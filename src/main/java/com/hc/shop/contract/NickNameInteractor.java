/*
 * Adds to DataView one void bindAccount call that takes a single nickname String.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 昵称Interactor
 */
public interface NickNameInteractor extends DataView {
    void bindAccount(String nickname);
}
