/*
 * Declares two view callbacks on top of FragmentLifecycleView, one receiving a ModifyPhoneModel
 * and one a ThirdLoginModel.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.ModifyPhoneModel;
import com.hc.shop.model.ThirdLoginModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface AccountView extends FragmentLifecycleView {
    void showPhoneModified(ModifyPhoneModel phoneModel);
    void showThirdLogin(ThirdLoginModel loginModel);
}
