/*
 * Extends MvpView rather than FragmentLifecycleView and declares one string message callback.
 */
package com.hc.shop.ui.view;

import com.library.base_mvp.view.MvpView;

public interface MessageView extends MvpView {
    void showMessage5(String message);
}
