/*
 * Adds to DataView calls that send a verification code to a phone and register with that code, a
 * key, a password and a name.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 注册Contract
 */
public interface RegisterContract extends DataView {
    void register(String phone, String key, String verifyCode, String password, String name);
    void sendVerifyCode(String phone);
}
