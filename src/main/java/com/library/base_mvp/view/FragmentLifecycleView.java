/*
 * Adds show, first-visible and hide callbacks to the view contract.
 */
package com.library.base_mvp.view;

public interface FragmentLifecycleView extends MvpView {

    void onShow();

    void onFirstVisible();

    void onHide();

}
