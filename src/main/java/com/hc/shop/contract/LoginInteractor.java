/*
 * Extends DataView with four void login calls that take only Strings. requestVerifyCode takes one,
 * loginByPassword and loginByVerifyCode take two, and loginByThirdParty takes four.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 登陆Interactor
 */
public interface LoginInteractor extends DataView{
    void requestVerifyCode(String action);
    void loginByPassword(String phone, String password);
    void loginByThirdParty(String phone, String password, String action, String s1);
    void loginByVerifyCode(String account,String password);
}
