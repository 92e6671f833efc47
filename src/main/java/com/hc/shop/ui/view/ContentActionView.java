/*
 * Declares just show and hide loading callbacks over FragmentLifecycleView.
 */
package com.hc.shop.ui.view;

import com.library.base_mvp.view.FragmentLifecycleView;

public interface ContentActionView extends FragmentLifecycleView {
    void showLoading();
    void hideLoading();
}
