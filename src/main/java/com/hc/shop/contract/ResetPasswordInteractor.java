package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 重置密码Interactor
 */
public interface ResetPasswordInteractor extends DataView{
    /**
     * This takes a single String and returns nothing to the caller.
     */
    void showResult(String mobile);
}
