/*
 * Extends MvpView with a no-argument showLoading and hideLoading pair only.
 */
package com.hc.shop.view;

import com.library.base_mvp.activity.view.MvpView;

public interface SettingsView extends MvpView {
    void showLoading();

    void hideLoading();
}
