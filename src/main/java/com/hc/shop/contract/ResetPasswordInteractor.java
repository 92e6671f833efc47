/*
 * Adds to DataView one void submitFeedback call that takes an email String.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 重置密码Interactor
 */
public interface ResetPasswordInteractor extends DataView{
    void submitFeedback(String email);
}
