/*
 * Adds a single no-argument showProgress callback to the MvpView contract.
 */
package com.hc.shop.view;

import com.library.base_mvp.activity.view.MvpView;

public interface ProgressView extends MvpView{
    void showProgress();
}
