/*
 * Adds a single no-argument showLoading callback to the MvpView contract.
 */
package com.hc.shop.view;

import com.library.base_mvp.activity.view.MvpView;

public interface ActionView extends MvpView {
    void showLoading();
}
