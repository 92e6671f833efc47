/*
 * Extends LoadingView with three callbacks: results as ModifyPhoneModel or ThirdLoginModel, and an
 * argument-free showError.
 */
package com.hc.shop.view;

import com.hc.shop.model.ModifyPhoneModel;
import com.hc.shop.model.ThirdLoginModel;
import com.library.base_mvp.mvp.view.LoadingView;

public interface AccountBindView extends LoadingView {
    void showModifyPhone(ModifyPhoneModel modifyPhoneModel);
    void showThirdLogin(ThirdLoginModel thirdLoginModel);
    void showError();
}
