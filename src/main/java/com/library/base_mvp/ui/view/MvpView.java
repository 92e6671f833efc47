package com.library.base_mvp.ui.view;

import android.support.annotation.StringRes;

/**
 * Feedback a presenter asks of the screen: toasts, messages and the loading dialog.
 */
public interface MvpView {
    void showToast(String message);

    void showToastRes(@StringRes int resId);

    void showLoadingRes(@StringRes int resId);

    void showLoadingDialog();

    void hideLoadingDialog();

    void showMessage(String msg);
}
