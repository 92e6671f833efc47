/*
 * Extends the base view contract with toasts, messages and loading indicators, taking text or
 * string resource ids.
 */
package com.library.base_mvp.view;

import android.support.annotation.StringRes;

public interface MvpView extends com.library.base_mvp.ui.view.MvpView {

    void showToastRes(@StringRes int res);

    void showLoadingRes(@StringRes int res);

    void showToast(String msg);

    void showMessage(String msg);

    void hideLoading();

    void showLoading();
}
