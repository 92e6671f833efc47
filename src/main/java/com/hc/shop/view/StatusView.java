/*
 * Extends MvpView with a single no-argument showLoading callback only.
 */
package com.hc.shop.view;

import com.library.base_mvp.activity.view.MvpView;

public interface StatusView extends MvpView {
    void showLoading();
}
