/*
 * Extends MvpView with only no-argument showLoading and hideLoading hooks.
 */
package com.hc.shop.view;

import com.library.base_mvp.activity.view.MvpView;

public interface ToggleView extends MvpView {
    void showLoading();

    void hideLoading();
}
