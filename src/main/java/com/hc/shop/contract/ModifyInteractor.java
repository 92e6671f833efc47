/*
 * Adds to DataView one void showModify call that takes oldPwd and verifyPwd Strings.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 修改密码Interactor
 */
public interface ModifyInteractor extends DataView{
    void showModify(String oldPwd, String verifyPwd);
}
