/*
 * Declares a result callback carrying a message and a raw response JSON string, plus showLoading.
 */
package com.hc.shop.ui.view;

import com.library.base_mvp.view.FragmentLifecycleView;

public interface BindAccountView extends FragmentLifecycleView {
    void showResult(String message, String responseJson);
    void showLoading();
}
