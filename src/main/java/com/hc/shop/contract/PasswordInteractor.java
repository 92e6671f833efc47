/*
 * Extends DataView with a void showError that takes one String and a showChange that takes three
 * password Strings.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 密码修改Interactor
 */
public interface PasswordInteractor extends DataView{
    void showError(String successMsg);
    void showChange(String oldPassword, String rePassword, String newPassword);
}
