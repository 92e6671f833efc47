/*
 * Declares a login-success hook and a callback receiving two strings.
 */
package com.hc.shop.view;

import com.library.base_mvp.activity.view.MvpView;

public interface PairResultView extends MvpView {
    void onLoginSuccess();
    void showResult(String keyStr ,String ValueStr);
}
