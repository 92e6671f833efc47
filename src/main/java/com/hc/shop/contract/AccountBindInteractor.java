/*
 * Adds to DataView the phone-binding calls: request a verification code, change the phone with a
 * code, or verify a change with an openid and name.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 手机绑定Interactor
 */
public interface AccountBindInteractor extends DataView {
    void modifyPhone(String phone, String code);
    void requestVerifyCode(String phone);
    void verifyModifyPhone(String openid, String phone, String code, String name);
}
