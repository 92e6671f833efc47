/*
 * Adds only argument-free show and hide loading signals to the lifecycle contract.
 */
package com.hc.shop.ui.view;

import com.library.base_mvp.view.FragmentLifecycleView;

public interface RefreshView2 extends FragmentLifecycleView {
    void showLoading();

    void hideLoading();
}
