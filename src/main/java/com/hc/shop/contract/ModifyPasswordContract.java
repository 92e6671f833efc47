/*
 * Adds to DataView calls that request a verification code for a phone and change the password
 * using that code.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 修改密码Contract
 */
public interface ModifyPasswordContract extends DataView {
    void modifyPassword(String phone, String pwd, String code);
    void requestVerifyCode(String phone);
}
