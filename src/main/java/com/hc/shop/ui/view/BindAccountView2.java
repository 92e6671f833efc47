/*
 * Delivers bind results as four strings, a separate error message, or a boolean switch state.
 */
package com.hc.shop.ui.view;

import com.library.base_mvp.view.FragmentLifecycleView;

public interface BindAccountView2 extends FragmentLifecycleView {
    void showBindResult(String errorCode, String errorInfo, String qq, String weChat);
    void showErrorMessage(String errorMessage);
    void showSwitchState(boolean state);
}
