/*
 * Extends MvpView with only a pair of no-argument loading hooks.
 */
package com.hc.shop.view;

import com.library.base_mvp.activity.view.MvpView;

public interface RefreshableView extends MvpView {
    void showLoading();

    void hideLoading();
}
