/*
 * Extends MvpView with one no-argument showProgress callback and nothing else.
 */
package com.hc.shop.view;

import com.library.base_mvp.activity.view.MvpView;

public interface RefreshView extends MvpView {
    void showProgress();
}
